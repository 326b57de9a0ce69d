/*
 * Builds a non-cancelable AlertDialog with a scrollable, linkified message, a neutral button and
 * optional negative and positive buttons. The dialog is paired with a one-shot ResultLatch that
 * the button listeners receive. A caller shows the dialog, blocks in awaitResult until the latch
 * is released, and then reads getResult.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.util.Linkify;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

public class ConfirmDialog {

    public final ResultLatch resultLatch;
    public final AlertDialog.Builder dialog;

    public ConfirmDialog(AlertDialog.Builder dialog, ResultLatch resultLatch) {
        this.resultLatch = resultLatch;
        this.dialog = dialog;
    }

    public static ConfirmDialog create(Activity context, DialogOptions options, final ResultCallback callback) {
        ResultLatch resultLatch = new ResultLatch();
        DialogTexts texts = new DialogTexts(context, options);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        // Because the dialog is not cancelable, back and outside touches do not dismiss it, so
        // only a button can end it. The neutral button is always present.
        dialog.setView(buildMessageView(context, texts.getMessage()))
                .setTitle(texts.getTitle())
                .setCancelable(false)
                .setNeutralButton(texts.getNeutralButtonText(), new NeutralButtonListener(resultLatch));
        
        if (options.hasNegativeButton) {
            dialog.setNegativeButton(texts.getNegativeButtonText(), new NegativeButtonListener(resultLatch));
        }

        if (options.hasPositiveButton) {
            // Only the positive button gets the caller's callback.
            dialog.setPositiveButton(texts.getPositiveButtonText(), new DialogClickListener(callback, resultLatch));
        }
        
        return new ConfirmDialog(dialog, resultLatch);
    }

    /**
     * Does not wait, so it returns false if called before any button releases the latch.
     */
    public boolean getResult() {
        return resultLatch.getResult();
    }

    public void show() {
        dialog.show();
    }

    /**
     * dp values become pixels through the screen density. At density 2.0, for example, the 5 dp
     * text padding is 10 px.
     */
    public static ScrollView buildMessageView(Activity context, String s) {
        final float scale = context.getResources().getDisplayMetrics().density;

        final int padding = dpToPx(scale, 5);

        TextView text = new TextView(context);
        text.setAutoLinkMask(Linkify.ALL);
        text.setText(s);
        text.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        text.setPadding(padding, padding, padding, padding);
        text.setFocusable(false);
        
        ScrollView scrollView = new ScrollView(context);
        scrollView.setPadding(dpToPx(scale, 14), dpToPx(scale, 2), dpToPx(scale, 10), dpToPx(scale, 12));
        scrollView.addView(text);

        return scrollView;
    }

    /** Blocks the calling thread until one of the dialog buttons has been pressed. */
    public void awaitResult() {
        resultLatch.awaitResult();
    }

    /**
     * Truncates toward zero, so a scale of 1.5 with 5 dp gives 7.5, which becomes 7.
     */
    public static int dpToPx(float scale, int dp) {
        return (int) (scale * dp);
    }

    interface ResultCallback {
        void onResult(boolean result);
    }

    /**
     * The count of 1 means the first setResult releases every waiter. Later calls still overwrite
     * result, but counting down at zero does nothing.
     */
    static class ResultLatch {
        public final CountDownLatch latch;
        public boolean result;

        public ResultLatch() {
            result = false;
            latch = new CountDownLatch(1);
        }

        public void setResult(boolean result) {
            // Writing result before countDown means a thread released by the latch sees the value,
            // because CountDownLatch orders these actions.
            this.result = result;
            latch.countDown();
        }

        public boolean getResult() {
            return result;
        }

        public void awaitResult() {
            // An interrupt ends the wait early, and getResult may then still return false; the
            // thread keeps its interrupt status, so the caller can tell.
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
