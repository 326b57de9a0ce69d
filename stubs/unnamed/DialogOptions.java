package unnamed;

// Stands in for a library that its callers do not name (called by ConfirmDialog, DialogTexts; no job reaches them): plainest form, members its callers use.
public class DialogOptions {
    public boolean hasNegativeButton;
    public boolean hasPositiveButton;
}
