/*
 * CORBA interface for opening, looking up, closing and listing accounts by name.
 */
package Flexi;

public interface Admin extends org.omg.CORBA.Object
{
	public Account openAccount(String name, float initial_balance);

	public Account lookupAccount(String name);

	public void closeAccount(String name);

	public Account[] getAllAccounts();
}
