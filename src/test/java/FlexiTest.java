/*
 * Runs the Flexi clients and helpers against FlexiServer in the same process. The first test
 * follows two accounts through deposits, payments and the claim states: pending, then accepted or
 * rejected, then removed. The second puts each helper's type into an Any, takes it back out and
 * checks that a malformed sequence is refused.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

import Flexi.Account;
import Flexi.AccountHelper;
import Flexi.AccountSequenceHelper;
import Flexi.Admin;
import Flexi.AdminHelper;
import Flexi.Claim;
import Flexi.ClaimException;
import Flexi.ClaimExceptionHelper;

/**
 * The account and claim jobs through AdminHelper.bind and the stand-in account server.
 */
public class FlexiTest {
	/**
	 * Each call makes a new ORB and server, so every test starts with no accounts and with ids
	 * counting from 1.
	 */
	private static Admin bind() {
		ORB orb = ORB.init();
		FlexiServer.start(orb);
		return AdminHelper.bind(orb);
	}

	@Test
	public void accountsAndClaims() throws Exception {
		Admin admin = bind();
		Account alice = admin.openAccount("alice", 100);
		Account bob = admin.openAccount("bob", 50);
		// Ids follow opening order: alice gets 1 and bob gets 2.
		assertEquals(2, bob.getId());
		assertEquals(1, admin.lookupAccount("alice").getId());
		assertNull(admin.lookupAccount("carol"));
		// Both calls return the new balance: 100 + 50 = 150, then 150 - 20 = 130.
		assertEquals(150, alice.deposit(50), 0);
		assertEquals(130, alice.remitPayment(20), 0);

		Claim claim = alice.submitClaim(30, "2026-12-15", "shop", "lamp");
		// A pending claim can't be removed; accepting it pays 30 out of 130, leaving 100.
		assertThrows(ClaimException.class, claim::remove);
		claim.accept();
		assertEquals(100, alice.getBalance(), 0);
		assertEquals("accepted", alice.getCurrentClaim().getStatus());
		// An accepted claim can be neither rejected nor accepted again, and the message names its
		// current status.
		ClaimException e = assertThrows(ClaimException.class, claim::reject);
		assertEquals("ClaimException {msg=the claim is accepted}", e.toString());
		assertThrows(ClaimException.class, claim::accept);
		claim.remove();
		assertNull(alice.getCurrentClaim());

		Claim tooBig = bob.submitClaim(80, "2026-12-15", "shop", "sofa");
		// 80 exceeds bob's 50, so accept throws before the status changes; the claim stays
		// pending, which lets reject succeed.
		assertTrue(assertThrows(ClaimException.class, tooBig::accept).msg.contains("more than the balance"));
		tooBig.reject();
		assertEquals("rejected", bob.getCurrentClaim().getStatus());

		admin.closeAccount("bob");
		Account[] all = admin.getAllAccounts();
		assertEquals(1, all.length);
		assertEquals("alice", all[0].getName());
	}

	@Test
	public void helpersRejectWhatTheyCannotRead() {
		Admin admin = bind();
		Any any = ORB.init().create_any();
		AccountHelper.insert(any, admin.openAccount("carol", 10));
		assertEquals("carol", AccountHelper.extract(any).getName());
		// The Any now holds an Account, so reading it as an Admin fails.
		assertThrows(BAD_TYPECODE.class, () -> AdminHelper.extract(any));
		AdminHelper.insert(any, admin);
		assertEquals(1, AdminHelper.extract(any).getAllAccounts().length);
		AccountSequenceHelper.insert(any, admin.getAllAccounts());
		assertEquals("carol", AccountSequenceHelper.extract(any)[0].getName());
		ClaimExceptionHelper.insert(any, new ClaimException("refused"));
		assertEquals("refused", ClaimExceptionHelper.extract(any).msg);

		OutputStream out = any.create_output_stream();
		// A sequence length of -1 can't be an array length, so reading it must raise MARSHAL.
		out.write_long(-1);
		assertThrows(MARSHAL.class, () -> AccountSequenceHelper.read(out.create_input_stream()));
	}
}
