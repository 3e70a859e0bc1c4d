/*
 * Runs a command loop over standard input against one MyNetwork that lives for the whole run, so
 * each line sees the persons and relations left by the lines before it. main splits a line into
 * words and hands them to execute, which parses the numbers, calls the matching network method and
 * prints "Ok" or the result. When that call throws one of the four checked exceptions, main lets
 * the exception print its own line and goes on with the next input line.
 */
import com.caldazo.spec1.exceptions.EqualPersonIdException;
import com.caldazo.spec1.exceptions.EqualRelationException;
import com.caldazo.spec1.exceptions.PersonIdNotFoundException;
import com.caldazo.spec1.exceptions.RelationNotFoundException;

import java.util.Scanner;

/**
 * Reads one command a line from standard input, named after the Network method it calls, and
 * prints its answer, or the exception's line when the call throws.
 */
public class MainClass {
    public static void main(String[] args) {
        MyNetwork network = new MyNetwork();
        Scanner scanner = new Scanner(System.in);
        while (scanner.hasNextLine()) {
            // Words are split on single spaces, so words[0] is the command and later indexes are
            // its arguments in order.
            String[] words = scanner.nextLine().split(" ");
            try {
                execute(network, words);
            } catch (EqualPersonIdException e) {
                e.print();
            } catch (EqualRelationException e) {
                e.print();
            } catch (PersonIdNotFoundException e) {
                e.print();
            } catch (RelationNotFoundException e) {
                e.print();
            }
        }
    }

    private static void execute(MyNetwork network, String[] words)
            throws EqualPersonIdException, EqualRelationException,
            PersonIdNotFoundException, RelationNotFoundException {
        // A first word that matches no case prints nothing.
        switch (words[0]) {
            case "addPerson":
                network.addPerson(new MyPerson(Integer.parseInt(words[1]), words[2],
                        Integer.parseInt(words[3])));
                // Printed only when addPerson returned, since a throw jumps straight to main's
                // catch.
                System.out.println("Ok");
                break;
            case "addRelation":
                network.addRelation(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                        Integer.parseInt(words[3]));
                System.out.println("Ok");
                break;
            case "modifyRelation":
                network.modifyRelation(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                        Integer.parseInt(words[3]));
                System.out.println("Ok");
                break;
            case "queryValue":
                System.out.println(network.queryValue(Integer.parseInt(words[1]),
                        Integer.parseInt(words[2])));
                break;
            case "isCircle":
                System.out.println(network.isCircle(Integer.parseInt(words[1]),
                        Integer.parseInt(words[2])));
                break;
            case "queryBlockSum":
                System.out.println(network.queryBlockSum());
                break;
            case "queryTripleSum":
                System.out.println(network.queryTripleSum());
                break;
        }
    }
}
