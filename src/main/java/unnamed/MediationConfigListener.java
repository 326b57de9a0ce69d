/*
 * Handles the mediation config reply for a MediationConfigLoader and does nothing once that loader
 * has finished. A null or empty reply ends the player's attempt with a result built from its
 * current state. Any other reply is cached, applied and then lets the loader proceed.
 */
package unnamed;

public final class MediationConfigListener implements ResponseListener {
    public final MediationConfigLoader loader;

    public MediationConfigListener(MediationConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onResponse(Object response) {
        MediationConfigResponse rs = (MediationConfigResponse) response;
        if (!MediationConfigLoader.isFinished(this.loader)) {
            // Zero entries is treated the same as no response.
            if (rs == null || rs.getEntryCount() == 0) {
                new StringBuilder("No mediation config response: ").append(MediationConfigLoader.getRequestKey(this.loader)).append(", ").append(rs);
                // The casts require the loader's listener to be a ConfigRequestListener whose
                // request callback is a PlayerCallback; anything else throws ClassCastException.
                ConfigRequestListener listener = (ConfigRequestListener) MediationConfigLoader.getListener(this.loader);
                // The pending timeout is cancelled before the result is set and listeners are
                // notified.
                listener.request.cancelTimeout();
                PlayerCallback callback = (PlayerCallback) listener.request.callback;
                AdPlayer player = callback.player;
                AdPlayer.setResult(player, new AdResult(AdPlayer.getPlacement(player), AdPlayer.getState(callback.player).snapshot()));
                AdPlayer.getNotifier(callback.player).notifyChanged();
                return;
            }
            // Caches the raw data under the loader's config key before the response is applied and
            // the loader moves on.
            ConfigCache.getInstance().put(MediationConfigLoader.getConfigKey(this.loader), rs.cacheData);
            MediationConfigLoader.getResponseHandler(this.loader).apply(rs);
            MediationConfigLoader.proceed(this.loader);
        }
    }
}
