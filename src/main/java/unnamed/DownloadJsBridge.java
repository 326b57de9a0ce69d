/*
 * Exposes download management to JavaScript in a WebView. AddJob registers a job under the next
 * integer id with an unstarted AsyncTask, StartJob, StopJob and DeleteJob drive that task, and
 * GetQueueInfo returns snapshots of the jobs as JSON. Each DownloadTask streams its URL into the
 * job's file in the background and writes progress, state and timing straight into the job's
 * fields, which the polling calls then read. A separate measure job lives outside the queue:
 * AddMeasureJob starts it at once and GetMeasureInfo reads it. Several calls only log their
 * arguments.
 */
package unnamed;

import android.os.AsyncTask;
import android.webkit.JavascriptInterface;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JavaScript interface that manages download jobs.
 */
public class DownloadJsBridge extends PropertyBridge {
    public DownloadJob measureJob;
    /**
     * Keys are Double because the JavaScript interface passes ids as numbers; the integer ids from
     * nextJobId are widened to match.
     */
    public HashMap<Double, DownloadJob> jobs = new HashMap<Double, DownloadJob>();
    public int nextJobId = 0;

    /**
     * Mutable record of one download, shared between the JavaScript calls and its DownloadTask;
     * toJson copies its fields into the object that JavaScript receives.
     */
    private static class DownloadJob {
        public double id;
        /**
         * 0 when idle, stopped or done, 2 while downloading and 5 after an exception; stateStr
         * carries the matching text.
         */
        public int state = 0;
        public String stateStr = "Stopped";
        public String url = "";
        public String filePath = "/dev/null";
        public int progressPct = 0;
        public long sizeDone = 0;
        public long sizeTotal = 0;
        public int prio = 0;
        public int attempt = 1;
        /**
         * Measured from just after connecting until the read loop ends.
         */
        public long timeWasted = 0;  //milliseconds
        public AsyncTask<String, Integer, String> task;

        public DownloadJob(double id, String url) {
            super();
            this.id = id;
            this.url = url;
        }

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("id", id);
                json.put("state", state);
                json.put("stateStr", stateStr);
                json.put("url", url);
                json.put("filePath", filePath);
                json.put("progressPct", progressPct);
                json.put("sizeDone", sizeDone);
                json.put("sizeTotal", sizeTotal);
                json.put("prio", prio);
                json.put("attempt", attempt);
                json.put("timeWasted", timeWasted);
            } catch (JSONException e) {
                // JSONObject.put throws here only for a non-finite double; on failure the partly
                // filled object is still returned.
                e.printStackTrace();
            }
            return json;
        }
    }

    public DownloadJsBridge(PlaybackFeature parentFeature) {
        super(parentFeature);
    }

    @JavascriptInterface
    public void AdjustJobPriority(double id, boolean rise) {
        // Only logs; no job field is changed.
        log("AdjustJobPriority: id = " + id + ", rise = " + rise);
    }

    @JavascriptInterface
    public boolean StartJob(double id) {
        log("StartJob: id = " + id);
        // Unknown ids return false; a task that has never run (PENDING) skips both checks below
        // and is executed directly.
        DownloadJob job = jobs.get(id);
        if (job == null) {
            return false;
        }
        if (job.task.getStatus() == AsyncTask.Status.RUNNING && !job.task.isCancelled()) {
            // already downloading: an AsyncTask cannot be executed twice
            return true;
        }
        if (job.task.isCancelled() || job.task.getStatus() == AsyncTask.Status.FINISHED) {
            // an AsyncTask runs once: a stopped or finished job starts again in a new one
            job.task = new DownloadTask();
            ((DownloadTask) job.task).job = job;
        }
        job.task.execute(job.url);
        return true;
    }

    @JavascriptInterface
    public boolean StopJob(double id) {
        log("StopJob: id = " + id);
        // Cancelling with interruption makes the download loop stop at its next isCancelled check,
        // and the job is then marked Stopped; true is returned even for an unknown id.
        if (jobs.get(id) != null)
            jobs.get(id).task.cancel(true);
        return true;
    }

    @JavascriptInterface
    public boolean DeleteJob(double id, boolean deleteContent) {
        log("DeleteJob: id = " + id + ", deleteFile = " + deleteContent);
        if (jobs.get(id) != null)
            jobs.get(id).task.cancel(true);
        // The file is removed only when asked and only if the job is known; the entry is then
        // dropped, so a later StartJob for this id returns false.
        if (deleteContent && jobs.get(id) != null) new File(jobs.get(id).filePath).delete();
        jobs.remove(id);
        return true;
    }

    @JavascriptInterface
    public void PlayDownloadedMedia(double id) {
        log("PlayDownloadedMedia: id = " + id);
    }

    @JavascriptInterface
    public void RestoreJobs(String trash) {
        log("RestoreJobs: " + trash);
    }

    @JavascriptInterface
    public String GetQueueInfo() {
        log("GetQueueInfo()");
        return GetQueueInfo("");
    }

    @JavascriptInterface
    public String GetQueueInfo(String idList) {
        String response;
        // An empty list returns every job, in HashMap iteration order.
        if (idList.equals(""))
        {
            JSONArray all = new JSONArray();
            for (DownloadJob job : jobs.values()) all.put(job.toJson());
            response = all.toString();
            log("GetQueueInfo: idList = " + idList);
        }
        else
        {
            JSONArray json = new JSONArray();
            // Ids are parsed as doubles, so "0,2" and "0.0,2.0" match the same jobs; unknown ids
            // are skipped, and a non-numeric entry throws NumberFormatException.
            for (String id : idList.split(","))
            {
                DownloadJob job = jobs.get(Double.parseDouble(id));
                if (job != null) json.put(job.toJson());
            }
            response = json.toString();
            log(String.format("GetQueueInfo: idList = %s, returns: %s", idList, response));
        }
        return response;
    }

    @JavascriptInterface
    public boolean AddJob(String urlToDownload, String filePath) {
        log("AddJob: urlToDownload = " + urlToDownload + ", filePath = " +
                filePath);
        // The download is written to the value returned here, not to the path the caller passed.
        String path = ((StorageManager) getHandler()).getDisplayName(filePath);
        if (path.equals(filePath)) {
            // not inside one of the box's folders (the mounts of StorageManager)
            return false;
        }
        // Ids start at 0 and grow by one for each accepted job; the task is created here but runs
        // only when StartJob is called.
        DownloadJob job = new DownloadJob(nextJobId++, urlToDownload);
        job.url = urlToDownload;
        job.filePath = path;
        job.task = new DownloadTask();
        ((DownloadTask) job.task).job = job;
        jobs .put(job.id, job);
        return true;
    }

    @JavascriptInterface
    public boolean AddMeasureJob(String urlToDownload) {
        log("AddMeasureJob: urlToDownload = " + urlToDownload);
        // Each call replaces the previous measure job and starts downloading at once; the job is
        // never put into jobs, so queue calls do not see it.
        measureJob = new DownloadJob(0, urlToDownload);
        measureJob.task = new DownloadTask();
        ((DownloadTask) measureJob.task).job = measureJob;
        measureJob.task.execute(urlToDownload);
        return true;
    }

    @JavascriptInterface
    public String GetMeasureInfo() {
        // Returns "[{}]" when no measure job exists or when building the JSON fails; the failure
        // goes to ErrorReporter.
        if (measureJob != null) {
            try {
                String response;
                JSONArray json = new JSONArray();
                json.put(measureJob.toJson());
                response = json.toString();
                log("GetMeasureInfo: " + response);
                return response;
            }
            catch (Exception ex) {
                ErrorReporter.INSTANCE.report(ex);
            }
        }
        return "[{}]";
    }

    @JavascriptInterface
    public void InvalidateCatalog(String networkName) {
        log(String.format("InvalidateCatalog(%s)", networkName));
    }

    /**
     * AsyncTask that performs one download for its job; it can run only once, which is why
     * StartJob creates a new one after a stop or finish.
     */
    private static class DownloadTask extends AsyncTask<String, Integer, String> {
        public DownloadJob job;

        @Override
        public String doInBackground(String... sUrl) {
            BufferedInputStream input = null;
            FileOutputStream output = null;

            try
            {
                URL url = new URL(sUrl[0]);
                // This connection is used only for the content length; the bytes are read from a
                // second stream that url.openStream opens.
                URLConnection connection = url.openConnection();
                connection.connect();

                final int MEGA = 1024;
                // getContentLength gives -1 when the server sends no length, which selects the
                // unknown-size branch below.
                long sizeTotal = connection.getContentLength();
                job.sizeTotal = sizeTotal;
                job.state = 2;
                job.stateStr = "Running...";
                final long timeStart = System.currentTimeMillis();

                input = new BufferedInputStream(url.openStream());
                output = new FileOutputStream(job.filePath);

                byte data[] = new byte[1024];
                long total = 0;
                int count = 0;
                while (!isCancelled() && (count = input.read(data)) != -1)
                {
                    total += count;
                    // With no known size, each chunk reports the job as 1,048,576 bytes
                    // (1024*1024) done at 100 percent instead of real progress.
                    if (sizeTotal <= 0) {
                        job.sizeTotal = 1*MEGA*MEGA;
                        job.sizeDone = job.sizeTotal;
                        job.progressPct = 100;
                    }
                    else {
                        // E.g. 512 of 2048 bytes gives 25.0, floored to 25.
                        double progressD = (double)total/(double)sizeTotal*100;
                        job.sizeDone = total;
                        job.progressPct = (int)Math.floor(progressD);
                    }
                    // The loop stops before a chunk that would push the total past the announced
                    // size, so that chunk is never written.
                    if (sizeTotal <= 0 || total <= sizeTotal)
                    {
                        publishProgress(job.progressPct);
                        output.write(data, 0, count);
                    }
                    else
                    {
                        // More data than announced: stop reading.
                        break;
                    }
                }
                // wrap up
                final long timeEnd = System.currentTimeMillis();
                job.timeWasted = timeEnd - timeStart;
                // A cancelled loop also ends here, so a stop is recorded as Stopped and not as an
                // error.
                job.stateStr = isCancelled() ? "Stopped" : "Completed";
                job.state = 0;
                output.flush();
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                // Any failure, from a malformed URL to a path that cannot be written, ends the job
                // in the error state; the streams are still closed in finally.
                job.state = 5;
                job.stateStr = "Permanent error";
            } finally {
                try {
                    if (input != null)
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (output != null)
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The result is not used; every outcome is reported through the job fields.
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            // Only passes the values to the base class; JavaScript sees progress by polling the
            // job fields.
            super.onProgressUpdate(progress);
        }
    }
}
