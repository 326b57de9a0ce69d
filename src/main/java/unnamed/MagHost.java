package unnamed;

/** A host of MAG models (AppContext). */
public interface MagHost extends AppHost {
}
