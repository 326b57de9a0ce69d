// Stands in for Google Play services' registered listener entry of a client connection.
package unnamed;

public interface RegisteredListener {
}
