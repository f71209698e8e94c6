/*
 * Declares only _is_a, unlike the full CORBA Object interface.
 */
package org.omg.CORBA;

/**
 * Stand-in for the CORBA object reference, served by the in-process ORB stand-in.
 */
public interface Object {
	boolean _is_a(String repositoryId);
}
