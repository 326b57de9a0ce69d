/*
 * On any button click, reports true to both the callback and the latch, then dismisses the dialog;
 * which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
  public final ConfirmDialog.ResultCallback callback;

  public final ConfirmDialog.ResultLatch latch;

  public DialogClickListener(final ConfirmDialog.ResultCallback callback, final ConfirmDialog.ResultLatch latch) {
    this.callback = callback;
  	this.latch = latch;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    this.callback.onResult(true);
  	this.latch.setResult(true);
  	dialog.dismiss();
  }
}
