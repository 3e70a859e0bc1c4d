/*
 * Shows that equals treats persons with the same id as equal even when name or the third field
 * differs, while strictEquals needs all three to match.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MyPersonTest {
    @Test
    public void strictEqualsComparesIdNameAndAge() {
        MyPerson alice = new MyPerson(1, "Alice", 20);
        MyPerson otherName = new MyPerson(1, "Alicia", 20);
        MyPerson otherAge = new MyPerson(1, "Alice", 21);
        assertEquals(alice, otherName);
        assertEquals(alice, otherAge);
        assertFalse(alice.strictEquals(otherName));
        assertFalse(alice.strictEquals(otherAge));
        assertTrue(alice.strictEquals(new MyPerson(1, "Alice", 20)));
    }
}
