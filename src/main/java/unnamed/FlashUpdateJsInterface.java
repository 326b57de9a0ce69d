/*
 * Emulates a set-top box firmware update API for JavaScript in a WebView. startCheck reads image
 * header lines from a URL on a background task into imageInfo and moves status to success or
 * failure. startUpdate saves that image info into the settings profile and begins progress, which
 * the page then polls through getPercents until it reaches 100, marks the update done and reloads
 * the portal. checkState, percent and status are shared by these calls and steer getStatus and
 * getStatusStr.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.activities.MainActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class FlashUpdateJsInterface extends PropertyBridge {

    /**
     * Update progress; startUpdate sets it to 20 and only getPercents advances it, in steps of 20,
     * stopping at 100.
     */
    public int percent = 0;
    /**
     * 0 before any check or update; startCheck sets 2, which getStatusStr reports once and then
     * lowers to 1; startUpdate sets 1.
     */
    public int checkState = 0;
    public ImageInfo imageInfo = new ImageInfo();

    //0x10 - successfully updated
    //0x17 - check started
    //0x15 - initial state, check successful
    //0x06 - update started
    //0x1B - check failed
    public volatile int status = 0x15;

    public FlashUpdateJsInterface(PlaybackFeature feature) {
        super(feature);
    }

    @JavascriptInterface
    public int GetFlashBankCount() {
        return logCallResult(2);
    }

    @JavascriptInterface
    public void eventProgress() {
        logCall();
    }

    @JavascriptInterface
    public void eventStateChanged() {
        logCall();
    }

    @JavascriptInterface
    public int getActiveBank() {
        // The emulated box always runs from its first bank.
        return logResult(0);
    }

    @JavascriptInterface
    public String getImageDateStr() {
        // A field not yet filled by a check is reported as an empty string.
        Object date = Optional.of(imageInfo.date).value;
        return (String) logCallResult(date == null ? "" : date);
    }

    @JavascriptInterface
    public String getImageDescStr() {
        Object description = Optional.of(imageInfo.description).value;
        return (String) logCallResult(description == null ? "" : description);
    }

    @JavascriptInterface
    public String getImageVersionStr() {
        Object version = Optional.of(imageInfo.version).value;
        return (String) logCallResult(version == null ? "" : version);
    }

    @JavascriptInterface
    public int getPercents() {
        // Worked example after startUpdate: calls return 20, 40, 60, 80 while percent climbs to
        // 100; the call returning 80 sets status to updated and schedules the reload; later calls
        // return 100 and change nothing.
        int previousPercent = percent;
        if (previousPercent < 100) {
            percent = previousPercent + 20;
        }
        if (previousPercent < 100 && percent == 100) {
            status = 0x10;
            // The box restarts its portal once the new image is in place.
            Runnable action = () -> ((MainActivity) getActivity()).reloadPortal();
            // Posted to the main looper so reloadPortal runs on the UI thread rather than on the
            // thread that invokes JavaScript-interface methods.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(action);
        }
        // reports the value from before this call's step
        return logResult(previousPercent);
    }

    @JavascriptInterface
    public int getStatus() {
        return logResult(status);
    }

    @JavascriptInterface
    public String getStatusStr() {
        String str;
        switch (checkState) {
            case 0:
                str = "";
                break;
            case 1:
                if (percent == 0) {
                    str = "IDLE";
                } else if (percent > 0 && percent < 100) {
                    str = "Updating...";
                } else if (percent == 100) {
                    str = "Finished";
                } else {
                    str = "";
                }
                break;
            case 2:
                // The check result is reported once; the next call falls through to the
                // progress-based text.
                str = "File check finished";
                checkState = 1;
                break;
            default:
                str = "";
        }
        return logResult(str);
    }

    @JavascriptInterface
    public void startAutoUpdate(String str, boolean z) {
        logCall(str, z);
    }

    @JavascriptInterface
    public void startCheck(final String filepath) {
        logCall(filepath);
        checkState = 2;
        status = 0x17;
        // Runs asynchronously, and the task sets status when the download ends, so callers poll
        // getStatus for the outcome.
        new CheckUpdateTask().execute(filepath);
    }

    @JavascriptInterface
    public void startUpdate(final int i, final String str) {
        logCall(i, str);
        checkState = 1;
        status = 0x06;
        percent = 20;

        // Only saves when a prior check read all three header fields; otherwise progress still
        // runs but nothing is stored.
        if (imageInfo.version != null && imageInfo.description != null && imageInfo.date != null) {
            getSettings().putString("image_version", imageInfo.version);
            getSettings().putString("image_description", imageInfo.description);
            getSettings().putString("image_date", imageInfo.date);
            // the update reloads the portal, which reads the profile back from the database
            ((RecordStore) ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get()).save(getSettings().profile);
        }
    }

    public SettingsStore getSettings() {
        return ((AppContext) getConfig().host).getSettings();
    }

    /**
     * Downloads the image file's header and fills imageInfo from lines with known prefixes; status
     * ends at 0x15 on success or 0x1B on any exception, in which case fields already read are
     * kept.
     */
    private class CheckUpdateTask extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(String... strArr) {
            try {
                status = 0x17;
                URL url = new URL(strArr[0]);

                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String readLine;
                while ((readLine = bufferedReader.readLine()) != null) {
                    if (readLine.startsWith("Date:")) {
                        // Each substring length equals its prefix length, so the value keeps
                        // everything after the colon, including any leading space.
                        imageInfo.date = readLine.substring(5);
                    } else if (readLine.startsWith("Image Version:")) {
                        imageInfo.version = readLine.substring(14);
                    } else if (readLine.startsWith("Image Description:")) {
                        imageInfo.description = readLine.substring(18);
                    } else if (readLine.startsWith("Start data...")) {
                        break;
                    }
                }
                bufferedReader.close();
                status = 0x15;


            } catch (Exception e) {
                AppLog.root.error(e);
                status = 0x1b;
            }
            return "";
        }
    }

    private static class ImageInfo {
        public String date;
        public String version;
        public String description;
    }
}
