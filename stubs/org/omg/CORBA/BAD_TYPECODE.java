package org.omg.CORBA;

/**
 * Stand-in for the system exception raised when an Any holds another type.
 */
public class BAD_TYPECODE extends RuntimeException {
}
