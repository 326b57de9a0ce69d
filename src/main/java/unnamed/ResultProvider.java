/*
 * Contract for a source that reports whether it is ready and hands out a ProtoMessage result.
 */
package unnamed;

public interface ResultProvider {
    boolean isReady();

    ProtoMessage getResult();
}
