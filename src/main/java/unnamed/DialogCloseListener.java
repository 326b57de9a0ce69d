/*
 * Dialog button listener that, on a click of any button, marks the owning DisplayOptions' dialog
 * as no longer open through Utils.setDialogOpen.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final DisplayOptions owner;

    public DialogCloseListener(DisplayOptions owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Utils.setDialogOpen(this.owner, false);
    }

}
