/*
 * Operations-only form of Admin: the same account-management methods without the CORBA Object
 * supertype.
 */
package Flexi;

public interface AdminOperations
{
	public Account openAccount(String name, float initial_balance);

	public Account lookupAccount(String name);

	public void closeAccount(String name);

	public Account[] getAllAccounts();
}
