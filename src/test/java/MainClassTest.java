/*
 * Feeds a scripted command list to MainClass.main through swapped standard streams and compares
 * the whole printout, line by line, with the expected answers, including the running error counts.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * The exception counts are static; Surefire runs this class in a JVM of its own.
 */
public class MainClassTest {
    @Test
    public void answersEachCommandWithRunningExceptionCounts() {
        String input = String.join("\n", "addPerson 1 Alice 20", "addPerson 2 Bob 21",
                "addPerson 3 Carol 22", "addPerson 1 Dave 30", "addRelation 1 2 5",
                "addRelation 2 3 4", "addRelation 1 3 1", "queryTripleSum", "addRelation 2 1 7",
                "queryValue 1 2", "modifyRelation 1 2 3", "queryValue 2 1", "addPerson 4 Erin 23",
                "isCircle 1 4", "queryBlockSum", "queryValue 1 4", "queryValue 1 5",
                "modifyRelation 2 2 1", "modifyRelation 1 3 -1", "queryTripleSum", "isCircle 1 3",
                "modifyRelation 3 2 -10", "queryBlockSum", "isCircle 1 3", "addRelation 1 1 3",
                "queryValue 4 1", "addRelation 6 5 1");
        // The trailing empty entry makes the join end with a newline, matching the last println.
        // "pinf-2, 6-1" comes from "addRelation 6 5 1" because checkIds reports 6 before 5. "0"
        // follows "modifyRelation 1 3 -1", which drops the only triangle's edge.
        String expected = String.join("\n", "Ok", "Ok", "Ok", "epi-1, 1-1", "Ok", "Ok", "Ok",
                "1", "er-1, 1-1, 2-1", "5", "Ok", "8", "Ok", "false", "2", "rnf-1, 1-1, 4-1",
                "pinf-1, 5-1", "epi-2, 2-1", "Ok", "0", "true", "Ok", "3", "false",
                "er-2, 1-2, 1-2", "rnf-2, 1-2, 4-2", "pinf-2, 6-1", "");
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes()));
            // Autoflush makes sure every println reaches the buffer before it is read.
            System.setOut(new PrintStream(printed, true));
            MainClass.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // Line separators become "\n" so the comparison holds where the separator is "\r\n".
        assertEquals(expected, printed.toString().replace(System.lineSeparator(), "\n"));
    }
}
