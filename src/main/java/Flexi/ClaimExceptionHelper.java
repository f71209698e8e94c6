/*
 * Marshals ClaimException as its repository id string followed by msg, matching its exception
 * TypeCode with a single string member. read and write must keep this order in step, and the Any
 * insert and extract pair relies on both.
 */
package Flexi;

abstract public class ClaimExceptionHelper
{
	public static ClaimException read (org.omg.CORBA.portable.InputStream in)
	{
		ClaimException ex;
		// The leading id must match exactly, or MARSHAL is thrown before msg is read.
		if(!in.read_string().equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		ex = new ClaimException();
		ex.msg = in.read_string();
		return ex;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, ClaimException ex)
	{
		out.write_string(id());
		out.write_string(ex.msg);
	}

	public static void insert(org.omg.CORBA.Any any, ClaimException ex)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, ex);
		any.read_value (out.create_input_stream (), type ());
	}

	public static ClaimException extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode
		type() {
			if(_type == null) {
				org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[1];
				members[0] = new org.omg.CORBA.StructMember("msg",
					org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
				// Built once and cached; the member list must keep the order write uses.
				_type = org.omg.CORBA.ORB.init().create_exception_tc(id(), "ClaimException", members);
			}
			return _type;
		}

	public static String id() {return "IDL:Flexi/ClaimException:1.0";}
}
