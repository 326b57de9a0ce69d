package unnamed;

public final class BackgroundTaskCallable extends BackgroundTask.WorkCallable {
   public final BackgroundTask loader;

   public BackgroundTaskCallable(BackgroundTask loader) {
      this.loader = loader;
   }

   @Override
   public final Object call() {
      // The invoked flag is set before any work starts.
      BackgroundTask.getInvokedFlag(this.loader).set(true);
      android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
      Object v = this.loader.doInBackground();
      // The result is posted to the task and also returned.
      BackgroundTask.postResult(this.loader, v);
      return v;
   }
}
