package unnamed;

public final class CallableTask2 extends BackgroundTask.Callable2 {
   public final BackgroundTask loader;

   public CallableTask2(BackgroundTask loader) {
      super((byte) 0);
      this.loader = loader;
   }

   @Override
   public final Object call() {
      // The invoked flag is set before any work starts.
      BackgroundTask.getInvokedFlag(this.loader).set(true);
      // Priority 10 is Android's background thread priority.
      android.os.Process.setThreadPriority(10);
      BackgroundTask loader = this.loader;
      Object v = loader.doInBackground();
      // The result is posted to the task and also returned.
      BackgroundTask.postResult(loader, v);
      return v;
   }
}
