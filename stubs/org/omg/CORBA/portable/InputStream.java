/*
 * Reads back a list of values in order, checking each value's class instead of decoding bytes; a
 * null passes any type check.
 */
package org.omg.CORBA.portable;

import java.util.List;

import org.omg.CORBA.MARSHAL;

/**
 * Stand-in for a CORBA input stream: reads back, in order, the values of an OutputStream.
 */
public class InputStream {
	private final List<java.lang.Object> values;
	private int next;

	public InputStream(List<java.lang.Object> values) {
		this.values = values;
	}

	public int read_long() {
		return read(Integer.class);
	}

	public float read_float() {
		return read(Float.class);
	}

	public String read_string() {
		return read(String.class);
	}

	public org.omg.CORBA.Object read_Object() {
		return read(org.omg.CORBA.Object.class);
	}

	/** The values not read yet. */
	public List<java.lang.Object> remaining() {
		return values.subList(next, values.size());
	}

	/** The next value, which must be of that type. */
	<T> T read(Class<T> type) {
		if(next == values.size() || values.get(next) != null && !type.isInstance(values.get(next)))
			throw new MARSHAL("no " + type.getSimpleName() + " at " + next);
		return type.cast(values.get(next++));
	}
}
