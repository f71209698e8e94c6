/*
 * Takes the stream's unread values and a type code, and toString prints the last values as named
 * members.
 */
package org.omg.CORBA;

import java.util.List;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Stand-in for an Any: marshalled values under a type code.
 */
public class Any {
	private TypeCode type = new TypeCode(null, "null");
	private List<java.lang.Object> values = List.of();

	public OutputStream create_output_stream() {
		return new OutputStream();
	}

	public void read_value(InputStream in, TypeCode tc) {
		values = in.remaining();
		type = tc;
	}

	public TypeCode type() {
		return type;
	}

	public InputStream create_input_stream() {
		return new InputStream(values);
	}

	/** The type's name and the values of its members, which come last on the stream. */
	public String toString() {
		StringBuilder sb = new StringBuilder(type.name + " {");
		int first = values.size() - type.members.length;
		for(int i = 0; i < type.members.length; i++)
			sb.append((i == 0 ? "" : ", ") + type.members[i].name + "=" + values.get(first + i));
		return sb + "}";
	}
}
