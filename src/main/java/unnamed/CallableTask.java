/*
 * Abstract base that combines AbstractTask with Callable, so subclasses return a typed result.
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class CallableTask<V> extends AbstractTask implements Callable<V>
{
}
