// Stands in for Google Play services' Api (an API definition) and its Client.
package unnamed;

public interface ApiDefinition {
    /** A connected client of an API. */
    interface Client {
    }
}
