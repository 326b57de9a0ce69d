package unnamed;

// Stands in for a library that its callers do not name (called by ConfirmDialog; no job reaches them): plainest form, members its callers use.
public class DialogTexts {
    public DialogTexts(android.content.Context context, DialogOptions options) {}

    public String getMessage() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getNeutralButtonText() {
        return null;
    }

    public String getNegativeButtonText() {
        return null;
    }

    public String getPositiveButtonText() {
        return null;
    }
}
