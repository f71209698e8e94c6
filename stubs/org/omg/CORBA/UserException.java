package org.omg.CORBA;

/**
 * Stand-in for the base of the exceptions that an interface declares.
 */
public abstract class UserException extends Exception {
}
