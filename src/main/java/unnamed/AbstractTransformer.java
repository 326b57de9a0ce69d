/*
 * Base transformer; the deprecated default transform returns its input unchanged.
 */
package unnamed;

public abstract class AbstractTransformer {

    @Deprecated
    public TransformTarget transform(TransformTarget below) {
        return below;
    }
}
