// Stands in for the crash/analytics SDK's (Fabric) InitializationTask: runs a kit's background step on an executor.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;

public class KitInitTask<Result> {
    public final FabricKit<Result> kit;
    public final Dependencies dependencyTracker = new Dependencies();

    public KitInitTask(FabricKit<Result> kit) {
        this.kit = kit;
    }

    public void executeOn(Executor executor, Void... params) {
        executor.execute(() -> kit.onResult(kit.doInBackground()));
    }

    /** The tasks this one waits for. */
    public static final class Dependencies {
        public final Collection<CrashReporter2> dependencies = new ArrayList<>();

        public Collection<CrashReporter2> getDependencies() {
            return dependencies;
        }
    }
}
