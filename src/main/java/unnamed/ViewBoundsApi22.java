/*
 * Sets a view's four bounds through View's hidden setLeftTopRightBottom method, reached by
 * reflection. The Method object and a ready flag are kept in static fields shared by all
 * instances.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewBoundsApi22 extends ViewBoundsBase {
    public static boolean mReflectionReady;
    public static Method mSetLeftTopRightBottomMethod;

    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        // The hidden View method is looked up once and cached.
        if (!mReflectionReady) {
            try {
                mSetLeftTopRightBottomMethod = View.class.getDeclaredMethod("setLeftTopRightBottom", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                mSetLeftTopRightBottomMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsApi22", "Failed to retrieve setLeftTopRightBottom method", e);
            }
            // Set even when the lookup fails, so a missing method is looked up only once and later
            // calls do nothing.
            mReflectionReady = true;
        }
        Method method = mSetLeftTopRightBottomMethod;
        if (method != null) {
            try {
                method.invoke(view, new Object[]{Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)});
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException e) {
                // Exceptions thrown inside the invoked method are unwrapped and rethrown as a
                // RuntimeException carrying the original cause.
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
