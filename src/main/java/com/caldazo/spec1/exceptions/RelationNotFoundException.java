/*
 * Checked missing-relation error; each subclass writes its own line through print.
 */
package com.caldazo.spec1.exceptions;

public abstract class RelationNotFoundException extends Exception {

    public abstract void print();
}
