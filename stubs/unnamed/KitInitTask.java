// Stands in for the crash/analytics SDK's (Fabric) InitializationTask (its caller, FabricKit, is an orphan): declarations only.
package unnamed;

import java.util.Collection;
import java.util.concurrent.Executor;

public class KitInitTask<Result> {
    public Dependencies dependencyTracker;

    public KitInitTask(FabricKit<Result> kit) {
    }

    public void executeOn(Executor executor, Void... params) {
    }

    public static final class Dependencies {
        public Collection<KitDependency> getDependencies() {
            return null;
        }
    }
}
