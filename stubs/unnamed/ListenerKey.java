// Stands in for Google Play services' ListenerHolder.ListenerKey.
package unnamed;

public interface ListenerKey<L> {
}
