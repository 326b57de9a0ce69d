/*
 * A shared provider whose get makes a new Balancer on each call rather than returning a cached
 * one.
 */
package unnamed;

/** Provides the Balancer. */
public final class BalancerFactory implements ValueProvider<Balancer> {
    public static final BalancerFactory INSTANCE = new BalancerFactory();

    @Override
    public Balancer get() {
        return new Balancer();
    }
}
