package unnamed;

/** An app-level component object of the graph (it holds no state). */
public class Balancer implements AppComponent {
}
