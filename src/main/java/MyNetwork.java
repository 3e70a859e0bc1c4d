/*
 * Keeps persons in a map by id and mirrors each person and relation into a UnionFindSet, from
 * which connectivity, block count and triangle count are read. Each pair operation runs checkIds,
 * then checks the link, and only then changes both persons and the set, so a thrown exception
 * leaves the network as it was.
 */
import com.caldazo.spec1.exceptions.EqualPersonIdException;
import com.caldazo.spec1.exceptions.EqualRelationException;
import com.caldazo.spec1.exceptions.PersonIdNotFoundException;
import com.caldazo.spec1.exceptions.RelationNotFoundException;
import com.caldazo.spec1.main.Network;
import com.caldazo.spec1.main.Person;

import java.util.HashMap;

/**
 * Persons and the union-find set change together, so blocks and triangles follow every relation.
 */
public class MyNetwork implements Network {
    /**
     * Written only by addPerson; an id maps to the first person added with it.
     */
    private final HashMap<Integer, MyPerson> persons = new HashMap<>();
    /**
     * Holds one node per added person and one edge per live relation.
     */
    private final UnionFindSet unionFindSet = new UnionFindSet();

    @Override
    public boolean containsPerson(int id) {
        return persons.containsKey(id);
    }

    @Override
    public MyPerson getPerson(int id) {
        return persons.get(id);
    }

    @Override
    public void addPerson(Person person) throws EqualPersonIdException {
        int id = person.getId();
        if (containsPerson(id)) {
            throw new MyEqualPersonIdException(id);
        }
        // The network holds only MyPerson; any other Person type fails this cast.
        persons.put(id, (MyPerson) person);
        unionFindSet.addNode(id);
    }

    /**
     * id1 is checked before id2, so only the first unknown id is reported.
     */
    private void checkIds(int id1, int id2) throws PersonIdNotFoundException {
        if (!containsPerson(id1)) {
            throw new MyPersonIdNotFoundException(id1);
        }
        if (!containsPerson(id2)) {
            throw new MyPersonIdNotFoundException(id2);
        }
    }

    @Override
    public void addRelation(int id1, int id2, int value)
            throws PersonIdNotFoundException, EqualRelationException {
        checkIds(id1, id2);
        MyPerson person1 = getPerson(id1);
        MyPerson person2 = getPerson(id2);
        // A person is linked to itself, so a relation with oneself is an equal relation.
        if (person1.isLinked(person2)) {
            throw new MyEqualRelationException(id1, id2);
        }
        // Both sides store the relation, so addRelation(1, 2, 5) then queryValue(2, 1) gives 5.
        person1.addLink(person2, value);
        person2.addLink(person1, value);
        unionFindSet.addEdge(id1, id2);
    }

    @Override
    public void modifyRelation(int id1, int id2, int value)
            throws PersonIdNotFoundException, EqualPersonIdException,
            RelationNotFoundException {
        checkIds(id1, id2);
        // Checked after checkIds, so modifyRelation(9, 9, 1) with no person 9 reports the unknown
        // id, not an equal id.
        if (id1 == id2) {
            throw new MyEqualPersonIdException(id1);
        }
        MyPerson person1 = getPerson(id1);
        MyPerson person2 = getPerson(id2);
        if (!person1.isLinked(person2)) {
            throw new MyRelationNotFoundException(id1, id2);
        }
        // A value that drops to 0 or below removes the relation.
        if (person1.queryValue(person2) + value > 0) {
            // Example: value 5 plus 3 gives 8 and is kept; 8 plus -8 gives 0 and goes to the
            // removal branch.
            person1.addValue(id2, value);
            person2.addValue(id1, value);
        } else {
            person1.removeRelation(id2);
            person2.removeRelation(id1);
            // Dropping the set's edge keeps isCircle and the counts in step with the removed
            // relation.
            unionFindSet.deleteEdge(id1, id2);
        }
    }

    @Override
    public int queryValue(int id1, int id2)
            throws PersonIdNotFoundException, RelationNotFoundException {
        checkIds(id1, id2);
        MyPerson person1 = getPerson(id1);
        MyPerson person2 = getPerson(id2);
        if (!person1.isLinked(person2)) {
            throw new MyRelationNotFoundException(id1, id2);
        }
        // With id1 equal to id2 the self link passes isLinked and the value is 0.
        return person1.queryValue(person2);
    }

    @Override
    public boolean isCircle(int id1, int id2) throws PersonIdNotFoundException {
        checkIds(id1, id2);
        // Equal roots mean one block, so a person is always in a circle with itself.
        return unionFindSet.findRoot(id1) == unionFindSet.findRoot(id2);
    }

    @Override
    public int queryBlockSum() {
        // Both sums take no ids and throw nothing; they only forward to the set.
        return unionFindSet.getBlockSum();
    }

    @Override
    public int queryTripleSum() {
        return unionFindSet.getTripleSum();
    }
}
