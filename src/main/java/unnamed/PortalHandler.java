package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Watches the page's portal requests (URL) and answers (response and text); the base does nothing. */
public abstract class PortalHandler {
    public static final List<String> requestPatterns = new ArrayList<>();
    public ContentListener listener;
    public PortalController controller;

    public void onUrl(String url) {
    }

    public void handleRequest(ExchangeResponse response, String output) {
    }
}
