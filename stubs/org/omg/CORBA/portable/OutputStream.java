/*
 * Collects values in a list, and create_input_stream reads that same list without copying it.
 */
package org.omg.CORBA.portable;

import java.util.ArrayList;

/**
 * Stand-in for a CORBA output stream: values marshalled in order, in process.
 */
public class OutputStream {
	final ArrayList<java.lang.Object> values = new ArrayList<java.lang.Object>();

	public void write_long(int v) {
		values.add(v);
	}

	public void write_float(float v) {
		values.add(v);
	}

	public void write_string(String v) {
		values.add(v);
	}

	public void write_Object(org.omg.CORBA.Object v) {
		values.add(v);
	}

	public InputStream create_input_stream() {
		return new InputStream(values);
	}
}
