/*
 * Supplies the record store as a new DataSource over the context read from its provider, so each
 * get call makes a separate instance.
 */
package unnamed;

import android.content.Context;

/** Opens the app's database. */
public final class RecordStoreFactory implements ValueProvider<RecordStore> {
    public final ValueProvider<Context> context;

    public RecordStoreFactory(ValueProvider<Context> context) {
        this.context = context;
    }

    @Override
    public RecordStore get() {
        return new DataSource(context.get());
    }
}
