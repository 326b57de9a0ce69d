/*
 * Gives access to two ProvidedSets and a test for whether any of the given kinds is present.
 */
package unnamed;

public interface ProvidedSetHolder {

  ProvidedSet getPrimary();

  ProvidedSet getSecondary();

  boolean containsAny(ProvidedSet.Kind... credentials);

}
