// Stands in for Google Play services' GoogleApiManager: a connection to one API's client and its listeners.
package unnamed;

import java.util.Map;

public interface ApiManager {
    /** The connection of one API client. */
    abstract class ClientConnection<O> {
        public Map<ListenerKey<?>, RegisteredListener> listeners;
        public ApiDefinition.Client client;
    }
}
