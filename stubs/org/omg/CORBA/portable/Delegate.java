/*
 * Concrete, unlike the abstract CORBA Delegate: it calls the first public servant method named
 * like the operation, reading one stream value per parameter.
 */
package org.omg.CORBA.portable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.omg.CORBA.MARSHAL;

/**
 * Stand-in for a reference's delegate: unmarshals each request, calls the servant's method of
 * that name and marshals its result, or the user exception that it throws, written by that
 * exception's Helper.
 */
public class Delegate {
	private final java.lang.Object servant;
	private final String id;

	public Delegate(java.lang.Object servant, String id) {
		this.servant = servant;
		this.id = id;
	}

	public boolean is_a(String repositoryId) {
		return id.equals(repositoryId);
	}

	public OutputStream request(String operation) {
		OutputStream out = new OutputStream();
		out.write_string(operation);
		return out;
	}

	public InputStream invoke(OutputStream request) throws ApplicationException {
		InputStream in = request.create_input_stream();
		String operation = in.read_string();
		OutputStream reply = new OutputStream();
		for(Method m : servant.getClass().getMethods()) {
			if(!m.getName().equals(operation))
				continue;
			java.lang.Object[] args = new java.lang.Object[m.getParameterCount()];
			for(int i = 0; i < args.length; i++)
				args[i] = in.read(java.lang.Object.class);
			try {
				try {
					m.setAccessible(true);
					java.lang.Object result = m.invoke(servant, args);
					if(result instanceof java.lang.Object[] sequence) {
						reply.write_long(sequence.length);
						reply.values.addAll(Arrays.asList(sequence));
					} else if(m.getReturnType() != void.class)
						reply.values.add(result);
					return reply.create_input_stream();
				} catch(InvocationTargetException e) {
					// Runtime exceptions from the servant reach the caller directly instead of
					// being marshalled as system exceptions.
					if(e.getCause() instanceof RuntimeException r)
						throw r;
					Class<?> type = e.getCause().getClass();
					Class.forName(type.getName() + "Helper").getMethod("write", OutputStream.class, type)
						.invoke(null, reply, e.getCause());
				}
			} catch(ReflectiveOperationException e) {
				throw new MARSHAL(e.toString());
			}
			throw new ApplicationException(reply.create_input_stream());
		}
		throw new MARSHAL("no operation " + operation);
	}
}
