/*
 * Read-only person view: id, name, age, plus link and value queries against another Person.
 */
package com.caldazo.spec1.main;

public interface Person {

    int getId();

    String getName();

    int getAge();

    @Override
    boolean equals(Object obj);

    boolean isLinked(Person person);

    int queryValue(Person person);
}
