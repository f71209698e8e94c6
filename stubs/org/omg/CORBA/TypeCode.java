/*
 * equal compares repository id and name only, not members or kind.
 */
package org.omg.CORBA;

/**
 * Stand-in for a type code: a repository id, a name and the members of an exception.
 */
public class TypeCode {
	final String id, name;
	final StructMember[] members;

	TypeCode(String id, String name, StructMember... members) {
		this.id = id;
		this.name = name;
		this.members = members;
	}

	public boolean equal(TypeCode tc) {
		return java.util.Objects.equals(id, tc.id) && name.equals(tc.name);
	}
}
