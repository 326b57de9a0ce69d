package unnamed;

public class Defaults2
{
	public static final String EMPTY_STRING = "";
}
