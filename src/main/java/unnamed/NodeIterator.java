/*
 * Iterator adapter over a NodeCursor: hasNext peeks for a non-null node, next advances the cursor,
 * and remove always throws. The node sequence argument is not kept.
 */
package unnamed;

import java.util.Iterator;

public class NodeIterator implements Iterator<Node> {
    public final NodeCursor cursor;
    public NodeIterator(final NodeSequence node, final NodeCursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public boolean hasNext() {
        return this.cursor.peek() != null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Node next() {
        return this.cursor.next();
    }
}
