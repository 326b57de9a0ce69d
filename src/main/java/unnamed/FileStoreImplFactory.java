/*
 * Builds a new FileStoreImpl on each get, reading the Context from its provider at that moment
 * rather than at construction.
 */
package unnamed;

import android.content.Context;

/** Builds the file store. */
public final class FileStoreImplFactory implements ValueProvider<FileStoreImpl> {
    public final ValueProvider<Context> context;

    public FileStoreImplFactory(ValueProvider<Context> context) {
        this.context = context;
    }

    @Override
    public FileStoreImpl get() {
        return new FileStoreImpl(context.get());
    }
}
