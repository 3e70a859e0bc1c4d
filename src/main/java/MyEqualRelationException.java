/*
 * Builds the "er" report for a duplicate relation: the constructor sorts the two ids and bumps a
 * class-wide Counter, and print reads that Counter when called, so later exceptions raise the
 * printed numbers.
 */
import com.caldazo.spec1.exceptions.EqualRelationException;

public class MyEqualRelationException extends EqualRelationException {
    private static final Counter counter = new Counter();
    private final int excIdNowLow;
    private final int excIdNowHigh;

    public MyEqualRelationException(int id1, int id2) {
        if (id1 < id2) {
            this.excIdNowLow = id1;
            this.excIdNowHigh = id2;
        } else {
            this.excIdNowLow = id2;
            this.excIdNowHigh = id1;
        }
        counter.addExc(excIdNowLow);
        // With equal ids only one increment is made, so a self-relation adds one to that id, not
        // two.
        if (excIdNowHigh != excIdNowLow) { counter.addExc(excIdNowHigh); }
        counter.addSum();
    }

    @Override
    public void print() {
        System.out.println("er-" + counter.getSum() + ", " + excIdNowLow + "-" +
                counter.getIdExcNum(excIdNowLow) + ", " + excIdNowHigh + "-" +
                counter.getIdExcNum(excIdNowHigh));
    }
}
