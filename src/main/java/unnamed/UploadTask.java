/*
 * Saves a UserRecord of name, token and path, keyed by the client's current id, in a
 * UserRecordStore built over the client's storage, when run as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public class UploadTask implements Callable<Void> {
    public final Reporter client;
    public final String name;
    public final String path;
    public final String token;

    /**
     * The parameter order is name, token, path, and it is passed in the same order to UserRecord
     * in call.
     */
    public UploadTask(final Reporter client, final String name, final String token, final String path) {
        this.client = client;
        this.name = name;
        this.token = token;
        this.path = path;
    }

    @Override
    public Void call() throws Exception {
        final String jwt = Reporter.getCurrentId(this.client);
        new UserRecordStore(this.client.getStorage()).save(jwt, new UserRecord(this.name, this.token, this.path));
        return null;
    }
}
