package unnamed;

import android.app.Activity;
import android.content.Context;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Null checks, member injection and the UI-thread runner used by the components and bridges. */
public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }

    /**
     * Member injection: stores the value in each public instance field of the target whose type
     * the value is an instance of (later injections replace earlier ones). A null value is skipped.
     */
    public static void inject(Object target, Object value) {
        if (value == null) {
            return;
        }
        for (Field field : target.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                    && field.getType().isInstance(value)) {
                try {
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Runs the task on the UI thread: through the activity when the context is one, else on the main looper. */
    public static void runOnUiThread(Context context, Runnable task) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(task);
        } else {
            MainThread.run(task);
        }
    }
}
