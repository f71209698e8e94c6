/*
 * Keeps only the member name; the type and type_def arguments are ignored.
 */
package org.omg.CORBA;

/**
 * Stand-in for one named member of a struct or exception type code.
 */
public class StructMember {
	final String name;

	public StructMember(String name, TypeCode type, java.lang.Object type_def) {
		this.name = name;
	}
}
