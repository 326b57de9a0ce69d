package unnamed;

// Stands in for a library that its callers do not name (called by NoOpNotifierListener; no job reaches them): plainest form, members its callers use.
public final class Notifier {
    public interface Listener {}
}
