package unnamed;

/** The configuration module of PlayerComponent (it provides nothing). */
public class ConfigModule {
}
