package org.omg.CORBA.portable;

/**
 * Stand-in for the type of the Holders, which the ORB stand-in never calls.
 */
public interface Streamable {
}
