/*
 * Builds the unknown-id error and prints "pinf-", the count of these errors so far and how many
 * named this id, from a counter shared by every instance of this class.
 */
import com.caldazo.spec1.exceptions.PersonIdNotFoundException;

public class MyPersonIdNotFoundException extends PersonIdNotFoundException {
    private static final Counter counter = new Counter();
    private final int excIdNow;

    public MyPersonIdNotFoundException(int id) {
        this.excIdNow = id;
        counter.addExc(id);
        counter.addSum();
    }

    @Override
    public void print() {
        System.out.println("pinf-" + counter.getSum() + ", " + excIdNow + "-" +
                counter.getIdExcNum(excIdNow));
    }
}
