/*
 * Declares one accessor that returns a ContentItem for implementers.
 */
package unnamed;

public interface ContentSource {
    ContentItem getSource();
}
