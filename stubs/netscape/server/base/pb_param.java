package netscape.server.base;

/**
 * Stand-in for the host web server's pb_param: one name/value pair, such as a form field.
 */
public class pb_param {
	private final String name, value;

	public pb_param(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
