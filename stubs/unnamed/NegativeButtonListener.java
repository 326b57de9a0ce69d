package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class NegativeButtonListener implements android.content.DialogInterface.OnClickListener {
    public NegativeButtonListener(ConfirmDialog.ResultLatch latch) {}

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {}
}
