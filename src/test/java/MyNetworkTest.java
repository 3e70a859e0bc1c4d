/*
 * Checks MyNetwork's rules and counts one operation at a time. setUp builds a fresh network of
 * four unrelated persons 1 to 4 before each test, so every test starts with four blocks and no
 * relations. The block and triangle tests trace small graphs whose answers can be counted by hand.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MyNetworkTest {
    private MyNetwork network;

    @Before
    public void setUp() throws Exception {
        network = new MyNetwork();
        for (int id = 1; id <= 4; id++) {
            // Names p1 to p4 let a test see whether a person was replaced.
            network.addPerson(new MyPerson(id, "p" + id, 20 + id));
        }
    }

    @Test
    public void addPersonRejectsTakenId() {
        assertTrue(network.containsPerson(4));
        assertEquals("p4", network.getPerson(4).getName());
        assertThrows(MyEqualPersonIdException.class,
                () -> network.addPerson(new MyPerson(4, "other", 30)));
        // The failed add kept the first person, and the block count stays at 4.
        assertEquals("p4", network.getPerson(4).getName());
        assertEquals(4, network.queryBlockSum());
    }

    @Test
    public void addRelationLinksBothWaysAndRejectsBadPairs() throws Exception {
        network.addRelation(1, 2, 5);
        assertEquals(5, network.queryValue(2, 1));
        assertThrows(MyEqualRelationException.class, () -> network.addRelation(2, 1, 7));
        // A relation of a person with itself counts as an equal relation.
        assertThrows(MyEqualRelationException.class, () -> network.addRelation(3, 3, 1));
        assertThrows(MyPersonIdNotFoundException.class, () -> network.addRelation(9, 1, 1));
        // Covers the second-id branch of checkIds.
        assertThrows(MyPersonIdNotFoundException.class, () -> network.addRelation(1, 9, 1));
        assertEquals(5, network.queryValue(1, 2));
    }

    @Test
    public void modifyRelationAddsOrRemovesAtZero() throws Exception {
        network.addRelation(1, 2, 5);
        network.modifyRelation(2, 1, 3);
        assertEquals(8, network.queryValue(1, 2));
        assertThrows(MyEqualPersonIdException.class, () -> network.modifyRelation(1, 1, 1));
        assertThrows(MyRelationNotFoundException.class, () -> network.modifyRelation(1, 3, 1));
        assertThrows(MyPersonIdNotFoundException.class, () -> network.modifyRelation(1, 9, 1));
        // 8 plus -8 gives 0, so the relation is removed and 1 and 2 split back into separate
        // blocks.
        network.modifyRelation(1, 2, -8);
        assertThrows(MyRelationNotFoundException.class, () -> network.queryValue(1, 2));
        assertFalse(network.isCircle(1, 2));
        assertEquals(4, network.queryBlockSum());
        // A removed relation can be added again with a new value.
        network.addRelation(1, 2, 1);
        assertEquals(1, network.queryValue(1, 2));
    }

    @Test
    public void queryValueNeedsRelation() throws Exception {
        network.addRelation(1, 2, 5);
        assertEquals(5, network.queryValue(1, 2));
        // A person queried against itself gives 0 without a relation error.
        assertEquals(0, network.queryValue(3, 3));
        assertThrows(MyRelationNotFoundException.class, () -> network.queryValue(1, 3));
        assertThrows(MyPersonIdNotFoundException.class, () -> network.queryValue(9, 1));
    }

    @Test
    public void isCircleFollowsChains() throws Exception {
        network.addRelation(1, 2, 1);
        network.addRelation(2, 3, 1);
        assertTrue(network.isCircle(1, 3));
        assertTrue(network.isCircle(4, 4));
        assertFalse(network.isCircle(1, 4));
        assertThrows(MyPersonIdNotFoundException.class, () -> network.isCircle(1, 9));
    }

    @Test
    public void blockSumSplitsOnlyWhenNoOtherPathRemains() throws Exception {
        network.addRelation(1, 2, 1);
        network.addRelation(2, 3, 1);
        network.addRelation(3, 1, 1);
        assertEquals(2, network.queryBlockSum());
        // 1 plus -1 gives 0 and removes 1-2, but the path 1-3-2 keeps one block.
        network.modifyRelation(1, 2, -1);
        assertEquals(2, network.queryBlockSum());
        assertTrue(network.isCircle(1, 2));
        // 1 plus -5 falls below 0 and removes 3-2; 2 is now cut off, giving three blocks.
        network.modifyRelation(3, 2, -5);
        assertEquals(3, network.queryBlockSum());
        assertFalse(network.isCircle(1, 2));
        assertTrue(network.isCircle(1, 3));
    }

    @Test
    public void tripleSumCountsTrianglesAsEdgesComeAndGo() throws Exception {
        // Edges 1-2, 2-3, 1-3, 1-4, 3-4 form the triangles {1,2,3} and {1,3,4}.
        network.addRelation(1, 2, 1);
        network.addRelation(2, 3, 1);
        network.addRelation(1, 3, 1);
        network.addRelation(1, 4, 1);
        network.addRelation(3, 4, 1);
        assertEquals(2, network.queryTripleSum());
        // Both triangles use edge 1-3, so removing it leaves none.
        network.modifyRelation(1, 3, -1);
        assertEquals(0, network.queryTripleSum());
        // 2-4 closes {1,2,4} and {2,3,4}; {1,2,3} still lacks 1-3.
        network.addRelation(2, 4, 1);
        assertEquals(2, network.queryTripleSum());
    }
}
