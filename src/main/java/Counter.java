/*
 * Keeps a running event total plus a per-id count; each exception class holds one static instance,
 * so its tallies are shared by every exception of that type.
 */
import java.util.HashMap;

public class Counter {
    private int sum = 0;
    private final HashMap<Integer, Integer> idToExcNum = new HashMap<>();

    public void addExc(int id) {
        idToExcNum.put(id, idToExcNum.getOrDefault(id, 0) + 1);
    }

    public void addSum() {
        sum++;
    }

    public int getSum() {
        return sum;
    }

    public int getIdExcNum(int id) {
        return idToExcNum.getOrDefault(id, 0);
    }
}
