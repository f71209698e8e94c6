/*
 * Joins the URI to conf.docroot as a file path, skipping the host server's name translation.
 */
package netscape.server.frame;

import java.io.File;

import netscape.server.base.Session;

/**
 * Stand-in for the host web server's URI translation.
 */
public class httpact {
	/** The file path of uri under the document root. */
	public static String translate_uri(String uri, Session sn) {
		return new File(conf.docroot, uri).getPath();
	}
}
