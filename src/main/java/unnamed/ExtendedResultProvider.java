/*
 * Subtype of ResultProvider that adds no methods of its own.
 */
package unnamed;

public interface ExtendedResultProvider extends ResultProvider {
}
