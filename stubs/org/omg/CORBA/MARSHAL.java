/*
 * Unchecked exception with only a reason, lacking SystemException's minor code and completion
 * status.
 */
package org.omg.CORBA;

/**
 * Stand-in for the system exception raised when a stream can't be read as expected.
 */
public class MARSHAL extends RuntimeException {
	public MARSHAL(String reason) {
		super(reason);
	}
}
