package unnamed;

public final class ErrorLogger implements ItemConsumer {
	@Override
	public void accept(Object object) {
		// Any input that is not a Throwable fails here with ClassCastException.
		Throwable t = (Throwable) object;
		ErrorReporting.INSTANCE.getReporter().report(t);
	}
}
