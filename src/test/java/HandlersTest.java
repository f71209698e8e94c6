/*
 * Starts four WebServer processes over one temporary document root, each with its own name=value
 * pairs and with its standard error sent to PORT.log in that root. It then checks the raw HTTP/1.0
 * replies and log lines of each /java/NAME.class handler. Port 18080 has the images and
 * tojava=hello; the vpath of 18081 names a missing folder, 18082 an empty one and 18083 one
 * holding a large file. The servers live for the whole class.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each handler called through the stand-in web server, started as the README starts it.
 */
public class HandlersTest {
	private static File docroot;
	/**
	 * Kept in start order, so servers.get(3) is the process on port 18083.
	 */
	private static final List<Process> servers = new ArrayList<Process>();

	@BeforeClass
	public static void startServers() throws Exception {
		docroot = Files.createTempDirectory("docroot").toFile();
		new File(docroot, "images").mkdir();
		new File(docroot, "empty").mkdir();
		new File(docroot, "big").mkdir();
		// 16 << 20 bytes is 16 MiB, large enough that random2's transfer on 18083 is still under
		// way when the test's client hangs up.
		Files.write(new File(docroot, "big/big.jpg").toPath(), new byte[16 << 20]);
		Files.writeString(new File(docroot, "images/a.jpg").toPath(), "image a");
		Files.writeString(new File(docroot, "images/b.jpg").toPath(), "image b");
		start(18080, "vpath=/images", "tojava=hello");
		start(18081, "vpath=/missing");
		start(18082, "vpath=/empty");
		start(18083, "vpath=/big");
	}

	private static void start(int port, String... vars) throws Exception {
		// The relative path target/classes means the tests must run from the project root.
		List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java",
			"-cp", "target/classes", "WebServer", "" + port, docroot.getPath()));
		command.addAll(List.of(vars));
		// Only standard error is redirected, and that is where errorLog prints, so each log file
		// holds that server's log lines.
		servers.add(new ProcessBuilder(command).redirectError(log(port)).start());
	}

	@AfterClass
	public static void stopServers() {
		servers.forEach(Process::destroy);
		new File(docroot, "big/big.jpg").delete();
	}

	private static File log(int port) {
		return new File(docroot, port + ".log");
	}

	private static String send(int port, String request) throws Exception {
		// Makes up to 101 attempts, 100 ms apart (about ten seconds), while a server process is
		// still starting; after that the ConnectException is thrown.
		for(int tries = 0; ; tries++) {
			try(Socket s = new Socket("localhost", port)) {
				s.getOutputStream().write(request.getBytes(StandardCharsets.UTF_8));
				return new String(s.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			} catch(ConnectException e) {
				if(tries == 100)
					throw e;
				Thread.sleep(100);
			}
		}
	}

	private static String get(String uri) throws Exception {
		return send(18080, "GET " + uri + " HTTP/1.0\r\n\r\n");
	}

	private static String body(String response) {
		// Returns the text after the first blank line; with no blank line, indexOf gives -1 and
		// the body starts at index 3.
		return response.substring(response.indexOf("\r\n\r\n") + 4);
	}

	@Test
	public void browserdata() throws Exception {
		String r = send(18080, "GET /java/browserdata.class HTTP/1.0\r\nUser-Agent: Tester/1\r\n\r\n");
		assertTrue(r, r.contains("You're using Tester/1\n"));
		assertTrue(r, r.contains("java" + File.separator + "browserdata.class using the GET method"));
		assertTrue(r, r.contains("listening to port 18080"));
	}

	@Test
	public void form() throws Exception {
		String fields = "<li><code>a = 1</code>\n<li><code>b = &lt;x&gt;</code>\n";
		assertTrue(get("/java/form.class?a=1&b=%3Cx%3E").contains(fields));
		// Content-Length 13 is exactly the length of a=1&b=%3Cx%3E, the bytes Request reads as the
		// POST body.
		assertTrue(send(18080, "POST /java/form.class HTTP/1.0\r\nContent-Length: 13\r\n\r\na=1&b=%3Cx%3E").contains(fields));
		// %zz is not a valid escape, so URLDecoder throws inside getFormData and the handler must
		// answer 400.
		String r = get("/java/form.class?a=%zz");
		assertTrue(r, r.startsWith("HTTP/1.0 400 ") && r.contains("Your form data was illegal. Reason: <b>"));
	}

	@Test
	public void pblockTest() throws Exception {
		assertEquals("NSAPI told me hello\nSo I says okay\n", body(get("/java/pblockTest.class")));
		// WebServer logs the pblock after the call, so fromjava, added by the handler, follows the
		// two start pairs in insertion order.
		assertTrue(Files.readString(log(18080).toPath()).contains("pblockTest.test returned 0, pblock {vpath=/images, tojava=hello, fromjava=okay}"));
	}

	@Test
	public void random() throws Exception {
		String page = get("/java/random.class");
		assertTrue(page, page.contains("This file was last modified on "));
		// charAt(8) is the a or b after /images/, and it must match the served file's text.
		String image = page.replaceFirst("(?s).*<img src=\"(/images/[ab].jpg)\">.*", "$1");
		assertEquals("image " + image.charAt(8), body(get(image)));

		// The folder for 18081 is missing and the one for 18082 is empty, so random must answer
		// 500 on both.
		assertTrue(send(18081, "GET /java/random.class HTTP/1.0\r\n\r\n").startsWith("HTTP/1.0 500 "));
		assertTrue(Files.readString(log(18081).toPath()).contains("missing is not a directory"));
		assertTrue(send(18082, "GET /java/random.class HTTP/1.0\r\n\r\n").startsWith("HTTP/1.0 500 "));
	}

	@Test
	public void random2() throws Exception {
		String r = get("/java/random2.class");
		assertTrue(r, r.contains("content-type: image/jpeg\r\n") && body(r).matches("image [ab]"));
		r = send(18080, "HEAD /java/random2.class HTTP/1.0\r\n\r\n");
		// HEAD gets the length of a 7-byte image file but no body, since start_response returns -2
		// for HEAD.
		assertTrue(r, r.contains("content-length: 7\r\n") && body(r).isEmpty());
		assertTrue(send(18082, "GET /java/random2.class HTTP/1.0\r\n\r\n").startsWith("HTTP/1.0 500 "));

		// A client that leaves while the file is sent leaves no file open in the server. The first
		// send only waits until that server has started.
		send(18083, "HEAD / HTTP/1.0\r\n\r\n");
		try(Socket s = new Socket("localhost", 18083)) {
			s.getOutputStream().write("GET /java/random2.class HTTP/1.0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
			s.getInputStream().read();
		}
		// WebServer logs the return code only after test returns, so once this line appears the
		// handler is done with the file.
		while(!Files.readString(log(18083).toPath()).contains("random2.test returned"))
			Thread.sleep(50);
		// Reads the server's open descriptors from /proc, so this check needs Linux; none of them
		// may still point at big.jpg.
		for(File fd : new File("/proc/" + servers.get(3).pid() + "/fd").listFiles())
			assertTrue(!fd.getCanonicalPath().endsWith("big.jpg"));
	}

	@Test
	public void testshexp() throws Exception {
		// (a|(b|c)) nests a group inside a group, which shexp rejects both when validating and,
		// with IllegalArgumentException, when matching.
		assertEquals("Validation of (a|b) returned true\n"
			+ "Validation of (a|(b|c)) returned false\n"
			+ "Matching c with (a|b) returned false\n"
			+ "Matching a with (a|b) returned true\n"
			+ "Matching a with (a|b) returned true\n"
			+ "Matching A with (a|b) returned false\n"
			+ "Caseless match A with (a|b) returned true\n"
			+ "Got expected illegal argument for (a|(b|c))\n", body(get("/java/testshexp.class")));
	}

	@Test
	public void testshmem() throws Exception {
		// Both runs must read 0 before writing 1, so the value left by the first run must not
		// carry over.
		for(int run = 0; run < 2; run++)
			assertTrue(get("/java/testshmem.class").endsWith("byte[0] = 0\nassign byte[0] = 1;\nbyte[0] = 1\n"));
	}

	@Test
	public void warnme() throws Exception {
		assertEquals("I recorded an error for you.\n", body(get("/java/warnme.class")));
		assertTrue(Files.readString(log(18080).toPath()).contains("[warning] warnme: you have been warned"));
	}
}
