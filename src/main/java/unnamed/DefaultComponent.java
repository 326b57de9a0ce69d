package unnamed;

/** An empty component object (what DefaultComponentSupplier hands out). */
public class DefaultComponent {
}
