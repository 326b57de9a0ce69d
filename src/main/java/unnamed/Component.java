package unnamed;

/** An empty component object (what ComponentProvider hands out). */
public class Component {
}
