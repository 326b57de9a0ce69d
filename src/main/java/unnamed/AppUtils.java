/*
 * Static helpers shared across the app: display and device probing, HTTP response cache setup,
 * alert, toast and exit dialogs, password gating of actions, reflective field reads and byte
 * formatting. Dialog and toast work is handed to UiThread.run with the caller's context. The
 * password and settings helpers read ProfileSettings from ServiceRegistry.session, which they cast
 * to AppModuleComponentImpl. Two static fields hold shared state: deviceType caches the first
 * device classification, and progressDialog is cleared by hideProgressDialog. runWithPasswordCheck
 * is the common gate, used by openSettingsWithPassword and by the drawer's menu actions.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.regex.Pattern;

public final class AppUtils {

    /**
     * Groups are 1 optional hours, 2 minutes, 3 seconds and 4 optional trailing digits after one
     * separator character, so "1:02:03.5" fills all four groups and "02:03" leaves groups 1 and 4
     * null.
     */
    private static Pattern TIME_PATTERN = Pattern.compile("(?:(\\d+):)?(\\d+):(\\d+)(?:.(\\d+))?");

    public static final int DEVICE_TYPE_PHONE = 0;
    public static final int DEVICE_TYPE_TABLET = 1;
    public static final int DEVICE_TYPE_STICK = 2;
    /**
     * -1 means not yet classified; getDeviceType replaces it with one of the three constants above
     * and returns that cached value on every later call.
     */
    public static int deviceType = -1;

    /**
     * Shared dialog handle; hideProgressDialog dismisses it and sets it back to null, so a second
     * hide finds null and only logs a warning.
     */
    public static ProgressDialog progressDialog;

    /**
     * <p>This method is used due to the fact that there is no way to determine if the device has soft key bar by default.
     * Afaik the only way to determine is to compare real and window device resolutions.</p>
     *
     * @param wm {@link WindowManager}
     * @return
     *  {@code true} - if the device has nav bar, and {@code false} in other case.
     */
    public static boolean hasNavigationBar(WindowManager wm) {
        Display display = wm.getDefaultDisplay();

        DisplayMetrics realMetrics = new DisplayMetrics();
        try {
            display.getRealMetrics(realMetrics);
        } catch (NoSuchMethodError e) {
            // подстраховка для тех, у кого minSdk < @android.annotation.TargetApi(17)
            realMetrics.widthPixels = display.getWidth();
            realMetrics.heightPixels = display.getHeight();
        }

        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        // Despite their names, these hold the window's width and height, not differences.
        int heightDelta = displayMetrics.heightPixels;
        int widthDelta = displayMetrics.widthPixels;

        // True when either real dimension is larger; for example real 1080x1920 against a window
        // of 1080x1794 leaves 126 pixels of height, so the result is true, while equal sizes give
        // false.
        return (realWidth - widthDelta > 0) || (realHeight - heightDelta > 0);
    }

    /**
     * @param context Application {@link Context}
     * @return {@link #DEVICE_TYPE_PHONE}, {@link #DEVICE_TYPE_TABLET} or {@link #DEVICE_TYPE_STICK}
     * device type depending on available hardware features
     */
    public static int getDeviceType(final Context context) {

        // Classification runs only once, so the first caller's context decides it and later calls
        // skip every PackageManager query.
        if (deviceType == -1) {

            final PackageManager packageManager = context.getPackageManager();

            // Telephony is checked first, so a device with telephony counts as a phone even if its
            // touch features would also qualify it as a tablet.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {

                deviceType = DEVICE_TYPE_PHONE;

            } else if (packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
                    && packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
                    && !packageManager.hasSystemFeature("android.hardware.faketouch.multitouch")) {

                // A tablet needs a touchscreen with real multitouch; a device that also reports
                // emulated multitouch through the faketouch feature falls through to stick.
                deviceType = DEVICE_TYPE_TABLET;

            } else {

                // Devices with neither telephony nor real multitouch land here.
                deviceType = DEVICE_TYPE_STICK;
            }

        }

        return deviceType;
    }

    @Deprecated
    public synchronized static void hideProgressDialog(Context context) {
        // The null check runs inside the task handed to UiThread.run, so it reads the field when
        // that task runs rather than at call time.
        UiThread.run(context, () -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            } else {
                AppLog.root.warn("Trying to hide invisible progress bar!");
            }
        });
    }

    /**
     * Empties the session's file store; ServiceRegistry.session must be an AppModuleComponentImpl,
     * or the cast throws ClassCastException.
     */
    public static void clearSession() {
        ((AppModuleComponentImpl) ServiceRegistry.session).getFileStore().clear();
    }

    public static void openSettingsWithPassword(Context context) {
        // The bundle stays empty, so the intent carries no extras.
        Bundle extras = new Bundle();

        Action action = () -> {
            Intent startSettings = new Intent(context, AppSettings.class);
            startSettings.putExtras(extras);
            context.startActivity(startSettings);
        };

        // Without password protection the settings open immediately; otherwise
        // runWithPasswordCheck is told a password is required and asks for it first.
        if (!((AppModuleComponentImpl) ServiceRegistry.session).getProfileSettings().isPasswordProtected()) {
            action.run();
        } else {
            runWithPasswordCheck(context, true, action);
        }
    }

    public static void notifyBackupChanged(Context context) {
        // Tells the platform backup service that the app's backup data changed so a backup can be
        // scheduled; it does not run a backup itself.
        BackupManager backupManager = new BackupManager(context);
        backupManager.dataChanged();
    }

    public static void confirmExit(Context context) {
        UiThread.run(context, () -> {
            AlertDialog.Builder exitBuilder = new AlertDialog.Builder(context);
            exitBuilder.setTitle(context.getString(R.string.warning_title));
            exitBuilder.setMessage(context.getString(R.string.exit_app_message));
            // OK ends the whole process through exitProcess, not just the current activity.
            exitBuilder.setPositiveButton(context.getString(R.string.btn_ok), (dialog, which) -> exitProcess());
            exitBuilder.setNegativeButton(context.getString(R.string.btn_cancel), (dialog, which) -> dialog.dismiss());
            exitBuilder.create().show();
        });
    }

    /**
     * Returns the metrics of the default display. The real metrics are used where
     * {@code getRealMetrics()} is available, otherwise {@code getMetrics()}; if the metrics from
     * {@code getMetrics()} are larger, those are returned instead.
     *
     * @param context Application context
     * @return
     *  Display metrics
     */
    public static DisplayMetrics getRealDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        boolean isSimple = false;

        try {
            display.getRealMetrics(displayMetrics);
            String displayMetricsMessage = "Real display metrics: " + displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
        } catch (NoSuchMethodError ignored) {
            // Platforms without getRealMetrics throw NoSuchMethodError, and this flag sends them
            // to getMetrics instead.
            isSimple = true;
        }

        if (isSimple) {
            display.getMetrics(displayMetrics);
            String displayMetricsMessage = "Simple display metrics: " + displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
        }

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // A second reading from getMetrics replaces the result when either of its dimensions is
        // larger; on the fallback path both readings come from getMetrics and are equal, so the
        // first one is kept.
        display.getMetrics(realDisplayMetrics);
        String realDisplayMetricsMessage = "Compare display metrics: " + realDisplayMetrics.widthPixels + "x" + realDisplayMetrics.heightPixels;

        if (realDisplayMetrics.widthPixels > displayMetrics.widthPixels || realDisplayMetrics.heightPixels > displayMetrics.heightPixels) {
            displayMetrics = realDisplayMetrics;
        }

        return displayMetrics;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public static void clearHttpCache() {
        try {
            // Nothing happens when no cache is installed; an installed cache is flushed to disk
            // and then closed, and any failure is only logged.
            HttpResponseCache installedCache = HttpResponseCache.getInstalled();

            if (installedCache != null) {
                installedCache.flush();
                installedCache.close();
            }
        } catch (Exception ex) {
            AppLog.root.error(ex);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public static void installHttpCache(Context context) {
        try {
            // The cache lives in an "http" folder under the app cache directory, with a limit of
            // 1024 * 1024 * 10 = 10,485,760 bytes.
            HttpResponseCache.install(new File(context.getCacheDir(), "http"), 1024 * 1024 * 10);
        } catch (IOException e) {
            AppLog.root.error(e, "HTTP response cache installation failed");
        } catch (Exception ex) {
            AppLog.root.error(ex);
        }
    }

    public static String getCpuAbi() {
        // From Lollipop on, the first entry of SUPPORTED_ABIS is the ABI the device prefers most;
        // older releases expose only the single CPU_ABI value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return Build.SUPPORTED_ABIS[0];
        else
            return Build.CPU_ABI;

    }

    public static void showAlertByResId(Context context, int titleResId, int messageResId) {
        // Always asks for a cancelable alert.
        showAlertByResIdWithCancel(context, titleResId, messageResId, true);
    }

    public static void showAlertByResIdWithCancel(Context context, int titleResId, int messageResId, boolean cancelable) {
        String title = context.getString(titleResId);
        String message = context.getString(messageResId);

        showAlert(context, title, message, cancelable);
    }

    public static void showAlert(Context context, String title, String message, boolean cancelable) {
        Runnable runnable = () -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(context.getString(R.string.btn_ok), (dialog, which) -> dialog.dismiss());
            builder.create().show();
        };

        // With cancelable set, the dialog is built inside UiThread.run; otherwise it is built and
        // shown directly on the caller's thread.
        if (cancelable) {
            UiThread.run(context, runnable);
        } else {
            runnable.run();
        }
    }

    public static void showToast(Context context, String message) {
        // The toast uses the long duration and is shown through UiThread.run.
        UiThread.run(context, () -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
    }

    @Deprecated
    public static void restartActivity(MainActivity activity) {
        // The activity is not recreated; its reloadPortal method is handed to UiThread.run.
        UiThread.run(activity, activity::reloadPortal);
    }

    /**
     * Небольшой хелпер для доступа к полям, поверх Reflection API,
     * для каких-то случаев, когда нужно прочитать значение приватного поля
     */
    public static Object readField(final Field field, final Object object) throws IllegalAccessException {
        // The current accessibility is saved so it can be restored after the read; object may be
        // null only when the field is static.
        boolean attr = field.isAccessible();

        field.setAccessible(true);
        Object value = field.get(object);
        field.setAccessible(attr);

        return value;
    }

    /**
     * Остановка процесса от самого себя.
     */
    public static void exitProcess() {
        // Terminates the whole process with status 0.
        System.exit(0);
    }

    /**
     * Небольшой хелпер для запроса пароля перед выполнением action:
     *
     * <pre>
     * {@code
     *
     *     AppUtils.runWithPasswordCheck(getContext(), isPasswordRequired(), this::openProfileInfo);
     *
     * }
     * </pre>
     */
    public static void runWithPasswordCheck(Context context, boolean passwordRequired, Action action) {
        // When no password is required, the action runs at once on the calling thread and no
        // dialog is shown.
        if (!passwordRequired) {
            action.run();
            return;
        }

        // Settings are fetched before the dialog is posted, but the stored password itself is read
        // only when OK is pressed.
        ProfileSettings settings = ((AppModuleComponentImpl) ServiceRegistry.session).getProfileSettings();

        UiThread.run(context, () -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.password_required_title));
            builder.setMessage(R.string.password_required_msg);

            final EditText editText = new EditText(context);

            builder.setView(editText);

            DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                // With no text object the click does nothing and the action does not run.
                if (editText.getText() == null) {
                    return;
                }

                String password = editText.getText().toString();
                String requiredPassword = settings.getPassword();

                // The comparison is exact and case-sensitive; a null stored password never
                // matches, so the action cannot run in that case.
                if (password.equals(requiredPassword)) {
                    action.run();
                } else {
                    showToast(context, "Wrong password!");
                }
            };

            builder.setPositiveButton("Ok", clickListener);
            // Cancel only lets the dialog close, and the action is dropped.
            builder.setNegativeButton("Cancel", (dialog, which) -> {});

            builder.create().show();
        });
    }

    /**
     * Single-method callback for the password gate; a lambda or a method reference such as
     * this::openProfileInfo fits it.
     */
    @FunctionalInterface
    public interface Action {

        /**
         * Routine to run
         */
        void run();
    }

    /**
     * The app's version name, as the package manager reports it.
     */
    public static String getVersion() {
        try {
            // Reads the version name from the package info of the app's own package, so
            // App.instance must already be set.
            return com.telvovia.stbemu.App.instance.getPackageManager()
                    .getPackageInfo(com.telvovia.stbemu.App.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty string instead of an exception.
            return "";
        }
    }

    /**
     * Human readable bytes rendering.
     */
    @SuppressLint("DefaultLocale")
    public static String formatBytes(long bytes, boolean si) {
        // 1000 for SI units, 1024 for binary ones.
        int unit = si ? 1000 : 1024;

        // Values below one unit, including every negative value, print as raw bytes; for example
        // 999 gives "999 B".
        if (bytes < unit) {
            return bytes + " B";
        }

        // exp is the largest power of the unit that fits; for 1536 in binary, log(1536)/log(1024)
        // is about 1.06, so exp = 1, and the largest long reaches exp = 6.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // exp - 1 picks the prefix letter, lower-case k for SI, and binary appends "i", so 1536 in
        // binary gets "Ki".
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");

        // Prints one decimal of the scaled value: 1536 in binary gives "1.5 KiB" and 1500 in SI
        // gives "1.5 kB".
        return String.format("%.1f %sB",
                bytes / Math.pow(unit, exp),
                prefix);
    }
}
