/*
 * Bridges ad JavaScript callbacks to native actions: a() reports an AD_CLICKED event with the
 * controller's context, b() only logs a warning, and c() closes the controller.
 */
package unnamed;

public final class AdJavaScriptBridge implements com.appbrain.a.c.a {
    public final AdWebViewController controller;

    public AdJavaScriptBridge(AdWebViewController controller) {
        this.controller = controller;
    }

    /**
     * Uses the controller's context because EventReporter.report takes a context as its first
     * argument.
     */
    @Override
    public final void a() {
        EventReporter.report(this.controller.getContext(), EventReporter.AdEvent.AD_CLICKED);
    }

    @Override
    public final void b() {
        ActivityLauncher.warn("AdJavaScriptInterface.showOfferWall() called from offerwall");
    }

    @Override
    public final void c() {
        this.controller.close();
    }
}
