/*
 * Declares a network of persons: lookup by id, adding persons and weighted relations, changing and
 * reading relation values, checking whether two ids are connected, and counting blocks and
 * triples. Failures are reported through checked exceptions for missing ids, repeated ids and
 * missing or repeated relations.
 */
package com.caldazo.spec1.main;

import com.caldazo.spec1.exceptions.EqualPersonIdException;
import com.caldazo.spec1.exceptions.EqualRelationException;
import com.caldazo.spec1.exceptions.PersonIdNotFoundException;
import com.caldazo.spec1.exceptions.RelationNotFoundException;

public interface Network {

    boolean containsPerson(int id);

    Person getPerson(int id);

    void addPerson(Person person) throws EqualPersonIdException;

    void addRelation(int id1, int id2, int value)
            throws PersonIdNotFoundException, EqualRelationException;

    /**
     * Besides missing ids and relations, this also declares EqualPersonIdException.
     */
    void modifyRelation(int id1, int id2, int value)
            throws PersonIdNotFoundException, EqualPersonIdException,
            RelationNotFoundException;

    int queryValue(int id1, int id2)
            throws PersonIdNotFoundException, RelationNotFoundException;

    boolean isCircle(int id1, int id2) throws PersonIdNotFoundException;

    int queryBlockSum();

    int queryTripleSum();
}
