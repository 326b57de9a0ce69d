package unnamed;

/** A JavaScript object that the portal WebView registers; its lifecycle follows the page. */
public interface JsHandler {
    default void init() {
    }

    default void destroy() {
    }

    default void onPause() {
    }

    default void onResume() {
    }
}
