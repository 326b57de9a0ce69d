package unnamed;

import java.io.IOException;

/**
 * Extracts media samples from an input stream.
 */
public interface StreamReader
{

	long seek(final long seekTarget);

	/**
	 * Callers must handle InterruptedException as well as IOException.
	 */
	long read(Input input) throws IOException, InterruptedException;

	SeekMap getSeekMap();

}
