package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class NeutralButtonListener implements android.content.DialogInterface.OnClickListener {
    public NeutralButtonListener(ConfirmDialog.ResultLatch latch) {}

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {}
}
