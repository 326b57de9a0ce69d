// Stands in for Google Play services' tracker of pending API calls on a connection.
package unnamed;

public interface ConnectionTracker {
}
