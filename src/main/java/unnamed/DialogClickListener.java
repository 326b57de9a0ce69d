package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
  public final ChoiceDialog.ResultCallback callback;

  public final ChoiceDialog.ResultLatch latch;

  public DialogClickListener(final ChoiceDialog.ResultCallback callback, final ChoiceDialog.ResultLatch latch) {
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
