/*
 * Runnable that, when run, takes the owner builder's adProvider value, casts it to ContextHandler
 * and passes it the stored context.
 */
package unnamed;

import android.content.Context;

public final class ContextTask implements Runnable {
    public final InterstitialAdBuilder owner;
    public final Context context;

    @Override
    public final void run() {
        ((ContextHandler) this.owner.adProvider.get()).handle(this.context);
    }

    public ContextTask(InterstitialAdBuilder builder, Context context) {
        this.owner = builder;
        this.context = context;
    }
}
