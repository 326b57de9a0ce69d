/*
 * Generic interface with three type parameters that declares no methods.
 */
package unnamed;

public interface TriParamCallback<T,A,R> {
}
