/*
 * Concrete, unlike the abstract CORBA ObjectImpl, and needs no _ids; every call goes to the set
 * delegate.
 */
package org.omg.CORBA.portable;

/**
 * Stand-in for the base of object references and stubs: each call goes to the delegate.
 */
public class ObjectImpl implements org.omg.CORBA.Object {
	private Delegate delegate;

	public Delegate _get_delegate() {
		return delegate;
	}

	public void _set_delegate(Delegate delegate) {
		this.delegate = delegate;
	}

	public boolean _is_a(String repositoryId) {
		return delegate.is_a(repositoryId);
	}

	public OutputStream _request(String operation) {
		return delegate.request(operation);
	}

	public InputStream _invoke(OutputStream request) throws ApplicationException {
		return delegate.invoke(request);
	}
}
