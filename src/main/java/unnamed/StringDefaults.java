/*
 * Holds one shared constant, the empty string.
 */
package unnamed;

public class StringDefaults
{
	public static final String EMPTY_STRING = "";
}
