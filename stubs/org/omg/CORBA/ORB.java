/*
 * Keeps one shared ORB whose bind returns only the reference last connected under that repository
 * id in this process.
 */
package org.omg.CORBA;

import java.util.HashMap;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Stand-in for the ORB: one a process, reaching only the servants connected in that process.
 */
public class ORB {
	private static final ORB orb = new ORB();
	private final HashMap<String, Object> connected = new HashMap<String, Object>();

	public static ORB init() {
		return orb;
	}

	/** Connects a servant under a repository id and returns its reference. */
	public synchronized Object connect(java.lang.Object servant, String id) {
		ObjectImpl ref = new ObjectImpl();
		ref._set_delegate(new Delegate(servant, id));
		connected.put(id, ref);
		return ref;
	}

	/** The object last connected under the repository id, or null; host, ORB name and options are not read. */
	public synchronized Object bind(String id, String host, String orbname, BindOptions options) {
		return connected.get(id);
	}

	public TypeCode create_interface_tc(String id, String name) {
		return new TypeCode(id, name);
	}

	public TypeCode create_sequence_tc(int bound, TypeCode element) {
		return new TypeCode(null, "sequence<" + element.name + ">");
	}

	public TypeCode create_alias_tc(String id, String name, TypeCode original) {
		return new TypeCode(id, name, original.members);
	}

	public TypeCode get_primitive_tc(TCKind kind) {
		// The type code's name is the kind's name without its tk_ prefix, so tk_string gives
		// string.
		return new TypeCode(null, kind.name().substring(3));
	}

	public TypeCode create_exception_tc(String id, String name, StructMember[] members) {
		return new TypeCode(id, name, members);
	}

	public Any create_any() {
		return new Any();
	}
}
