/*
 * Sends each value it accepts, cast to Throwable, to the shared error reporter.
 */
package unnamed;

public final class ErrorLogger implements io.reactivex.functions.Consumer<Object> {
	public static final ErrorLogger INSTANCE = new ErrorLogger();

	@Override
	public void accept(Object object) {
		Throwable t = (Throwable) object;
		ErrorReporter.INSTANCE.report(t);
	}
}
