/*
 * Callable that closes the owner's connection when run and returns null; any exception from close
 * propagates out of call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CloseCallable implements Callable {

    public final ConnectionOwner owner;

    public CloseCallable(ConnectionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        this.owner.connection.close();
        return null;
    }
}
