/*
 * Callbacks a dependent component gets: readiness, loading changes, errors.
 */
package unnamed;

public interface KitDependency {
    boolean isReady();
    void onLoadingChanged(boolean loading);

    void onError(Throwable t);
}
