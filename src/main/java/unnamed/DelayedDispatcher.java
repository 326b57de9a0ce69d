/*
 * Routes each scheduled task's ScheduleRunnable by experiment bucket: run it at once on the
 * background executor, or post it to the main handler after a delay.
 */
package unnamed;

public final class DelayedDispatcher extends TaskDispatcher {
	public DelayedDispatcher(String name, String tag) {
		super(name, tag);
	}

	@Override
	public final void schedule(ScheduledTask task) {
		int bucket = Experiments.getBucket(Experiments.ExperimentBucket.GROUP_B, 5);
		ScheduleRunnable scheduleRunnable = new ScheduleRunnable(this, task);
		if (bucket == 4) {
			BackgroundTask.EXECUTOR.execute(scheduleRunnable);
			return;
		}
		// Bucket 3, for example: it is odd, so the delay is 5000 ms, and 3 / 2 is 1, so the
		// runnable is wrapped in ExecuteRunnable.
		int delay = bucket % 2 == 1 ? 5000 : 500;
		if (bucket / 2 == 0) {
			MainThread.HANDLER.postDelayed(scheduleRunnable, delay);
		} else {
			Runnable runnable = new ExecuteRunnable(this, scheduleRunnable);
			MainThread.HANDLER.postDelayed(runnable, delay);
		}
	}
}
