/*
 * Lists only tk_string, not the other primitive kinds.
 */
package org.omg.CORBA;

/**
 * Stand-in for the kinds of primitive type codes, with the one that is called.
 */
public enum TCKind {
	tk_string
}
