/*
 * Base class for a unit of startup work that returns a typed Result, run on the executor of the
 * owning Fabric. initialize must run before executeTask. It stores that Fabric and wraps the
 * context with the kit's identifier and data directory. Kits sort among themselves through
 * compareTo, using the classes listed in an optional KitDependencies annotation read once per
 * instance. A kit sorts after any kit it declares as a dependency.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Collection;

public abstract class FabricKit<Result> implements Comparable<FabricKit> {
    public Context context;
    public Fabric fabric;
    public KitCallback<Result> listener;
    public KitInfo fabricInfo;
    /**
     * Built during field initialization, before any subclass constructor body runs;
     * getDependencies reads its dependency tracker.
     */
    public KitInitTask<Result> taskRunner = new KitInitTask<>(this);
    /**
     * Null when the concrete subclass has no KitDependencies annotation, so dependsOn reads it
     * only after hasAnnotation.
     */
    public final KitDependencies annotation = this.getClass().getAnnotation(KitDependencies.class);

    public abstract String getIdentifier();

    public abstract String getVersion();

    public abstract Result doInBackground();

    public void onResult(Result result) {
    }

    public void onFailure(Result result) {
    }

    public void initialize(Context context, Fabric fabric, KitCallback<Result> callback, KitInfo fabricInfo) {
        this.fabric = fabric;
        // getDataDirectory is resolved here, so an override of getIdentifier changes both values
        // passed to KitContext.
        this.context = new KitContext(context, getIdentifier(), getDataDirectory());
        this.listener = callback;
        this.fabricInfo = fabricInfo;
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * True when other is an instance of any class listed in the annotation, subclasses included,
     * because isAssignableFrom accepts them.
     */
    public boolean dependsOn(FabricKit other) {
        if (hasAnnotation()) {
            for(Class<?> clazz : annotation.value()) {
                if (clazz.isAssignableFrom(other.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }

    public Context getContext() {
        return context;
    }

    public Collection<KitDependency> getDependencies() {
        return taskRunner.dependencyTracker.getDependencies();
    }

    public Fabric getFabric() {
        return fabric;
    }

    public KitInfo getFabricInfo() {
        return fabricInfo;
    }

    /**
     * For identifier "beta" this yields ".Fabric/beta" where the separator is '/'.
     */
    public String getDataDirectory() {
        return new StringBuilder()
                .append(".Fabric")
                .append(File.separator)
                .append(getIdentifier())
                .toString();
    }

    public boolean hasAnnotation(){
        return null != annotation;
    }

    public final void executeTask() {
        // fabric is set only by initialize, so calling this earlier throws NullPointerException
        // when the executor is read.
        taskRunner.executeOn(fabric.executor, new Void[]{null});
    }

    @Override
    public int compareTo(FabricKit other) {
        if (dependsOn(other)) {
            return 1;
        }
        if (other.dependsOn(this)) {
            return -1;
        }
        if (hasAnnotation() && !other.hasAnnotation()) {
            return 1;
        }
        if (!hasAnnotation() && other.hasAnnotation()) {
            return -1;
        }
        return 0;
    }
}
