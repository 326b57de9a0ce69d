package unnamed;

// Stands in for a library that its callers do not name (called by ConfirmDialog; no job reaches them): plainest form, members its callers use.
public class NegativeButtonListener implements android.content.DialogInterface.OnClickListener {
    public NegativeButtonListener(ConfirmDialog.ResultLatch latch) {}

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {}
}
