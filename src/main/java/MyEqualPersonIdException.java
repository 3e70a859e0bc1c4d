/*
 * Builds the duplicate-id error and prints "epi-", the count of these errors so far and how many
 * named this id, from a counter static to this class, apart from other error types' counts.
 */
import com.caldazo.spec1.exceptions.EqualPersonIdException;

public class MyEqualPersonIdException extends EqualPersonIdException {
    private static final Counter counter = new Counter();
    private final int excIdNow;

    public MyEqualPersonIdException(int id) {
        this.excIdNow = id;
        counter.addExc(id);
        counter.addSum();
    }

    @Override
    public void print() {
        System.out.println("epi-" + counter.getSum() + ", " + excIdNow + "-" +
                counter.getIdExcNum(excIdNow));
    }
}
