/*
 * Holds one person and their weighted links: acquaintances maps each linked id to its MyPerson,
 * and values maps the same id to the link weight. addLink, addValue and removeRelation touch both
 * maps so their keys match, which isLinked and queryValue rely on.
 */
import com.caldazo.spec1.main.Person;

import java.util.HashMap;

public class MyPerson implements Person {
    private final int id;
    private final String name;
    private final int age;
    private final HashMap<Integer, MyPerson> acquaintances = new HashMap<>();
    private final HashMap<Integer, Integer> values = new HashMap<>();

    public MyPerson(int id, String name, int age) {
        this.id = id;
        this.name = name;
        this.age = age;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getAge() {
        return age;
    }

    /**
     * True only when id, name and age all match.
     */
    public boolean strictEquals(Person person) {
        return id == person.getId() && name.equals(person.getName()) && age == person.getAge();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses the id alone, so two persons with different names or ages still compare
        // equal; strictEquals is the full check.
        if (obj instanceof MyPerson) {
            MyPerson p = (MyPerson) obj;
            return this.id == p.getId();
        } else {
            return false;
        }
    }

    @Override
    public boolean isLinked(Person person) {
        int id = person.getId();
        // Own id counts as linked even though no entry for it is stored.
        if (id == this.id) {
            return true;
        }
        return acquaintances.containsKey(id);
    }

    @Override
    public int queryValue(Person person)  {
        int personId = person.getId();
        // An id without an acquaintances entry returns 0, including one's own id, which isLinked
        // still reports as linked.
        if (acquaintances.containsKey(personId)) {
            return values.get(personId);
        }
        return 0;
    }

    public void addLink(MyPerson p, int value) {
        acquaintances.put(p.getId(), p);
        values.put(p.getId(), value);
    }

    public void addValue(int id, int value) {
        // Unboxing fails with NullPointerException when id has no stored value, so the link must
        // already exist.
        int old = values.get(id);
        values.put(id, old + value);
    }

    public void removeRelation(int id) {
        acquaintances.remove(id);
        values.remove(id);
    }
}
