/*
 * Translates touch gestures on a view into DPAD key codes sent to every RemoteKeyHandler observing
 * the shared action bus. onTouch passes each MotionEvent to a GestureDetector. Its inner handler
 * resets the scroll accumulators on each down, turns accumulated scroll into left, right, up or
 * down presses, and sends CENTER on a double tap. scrollX and scrollY carry the leftover distance
 * below one step between scroll callbacks within one gesture.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class GestureSeekController implements View.OnTouchListener, Scrollable {

    public final GestureDetector gestureDetector;
    public double scrollX = 0;
    public double scrollY = 0;

    public int stepWidth = 100;
    public int stepHeight = 100;

    /**
     * While nonzero, onScroll still accumulates distance but sends no keys, so the built-up amount
     * is released on a later scroll in the same gesture once the value returns to zero.
     */
    public int gestureLock;

    public Bus actionBus;

    public GestureSeekController() {
        this.gestureDetector = new GestureDetector(new GestureHandler());
        // The bus is fetched once at construction, so ServiceRegistry.session must already hold an
        // AppModuleComponentImpl by then.
        this.actionBus = ((AppModuleComponentImpl) ServiceRegistry.session).busProvider.get();
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    /**
     * Assumes actionBus is an EventHub whose observers are RemoteKeyHandlers; any other type makes
     * these casts throw ClassCastException.
     */
    public void dispatchAction(int keyCode) {
        ((EventHub) actionBus).getObservers().forEach((onSub) -> ((RemoteKeyHandler) onSub).sendKeyCode(keyCode));
    }

    private final class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(final MotionEvent event) {
            scrollX = 0;
            scrollY = 0;

            // Returning true on down lets the detector keep receiving the rest of the gesture,
            // because onTouch hands this result back to the view.
            return true;
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent event) {
            return true;

        }

        /**
         * Turns the accumulated scroll distance into DPAD key presses, one per step width or height.
         */
        @Override
        public boolean onScroll(
                final MotionEvent beginEvent,
                final MotionEvent endEvent,
                final float distanceX,
                final float distanceY) {
            scrollX += distanceX;
            scrollY += distanceY;
            if(gestureLock != 0) {
                return false;
            }

            int totalMovedX = 0;
            // Example with stepWidth 100: a scrollX of 250 sends two LEFT presses and leaves 50,
            // while -250 sends two RIGHT presses and leaves -50. The int cast truncates toward
            // zero, so only whole steps fire.
            for (int rowsX = Math.abs((int) (scrollX / stepWidth)); totalMovedX < rowsX; totalMovedX++) {
                if (scrollX > 0) {
                    dispatchAction(KeyEvent.KEYCODE_DPAD_LEFT);
                } else dispatchAction(KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            int moveX = stepWidth * totalMovedX;
            scrollX = scrollX > 0 ? scrollX - moveX : scrollX + moveX;

            int totalMovedY = 0;
            for (int rowsY = Math.abs((int) (scrollY / stepHeight)); totalMovedY < rowsY; totalMovedY++) {
                if (scrollY > 0) dispatchAction(KeyEvent.KEYCODE_DPAD_UP);
                else dispatchAction(KeyEvent.KEYCODE_DPAD_DOWN);
            }
            int moveY = stepHeight * totalMovedY;
            scrollY = scrollY > 0 ? scrollY - moveY : scrollY + moveY;

            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(final MotionEvent event) {
            clearPending();
            return true;
        }

        @Override
        public boolean onDoubleTap(final MotionEvent event) {
            // A double tap sends CENTER whatever gestureLock holds, since only onScroll checks it.
            dispatchAction(KeyEvent.KEYCODE_DPAD_CENTER);
            return true;
        }
    }

    @Override
    public void clearPending() {

    }
}
