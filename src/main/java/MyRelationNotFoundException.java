/*
 * Builds the "rnf" report for a missing relation: the constructor sorts the ids for printing and
 * bumps this class's own static Counter, whose totals print reads at the time it runs.
 */
import com.caldazo.spec1.exceptions.RelationNotFoundException;

public class MyRelationNotFoundException extends RelationNotFoundException {
    private static final Counter counter = new Counter();
    private final int excIdNowLow;
    private final int excIdNowHigh;

    public MyRelationNotFoundException(int id1, int id2) {
        if (id1 < id2) {
            this.excIdNowLow = id1;
            this.excIdNowHigh = id2;
        } else {
            this.excIdNowLow = id2;
            this.excIdNowHigh = id1;
        }
        // Both ids are incremented without an equality check, so id1 == id2 adds two to that id.
        counter.addExc(id1);
        counter.addExc(id2);
        counter.addSum();
    }

    @Override
    public void print() {
        System.out.println("rnf-" + counter.getSum() + ", " + excIdNowLow +
                "-" + counter.getIdExcNum(excIdNowLow) + ", " + excIdNowHigh
                + "-" + counter.getIdExcNum(excIdNowHigh));
    }
}
