package unnamed;

/** The configuration module of AppComponent2 (it provides nothing). */
public class ConfigModule {
}
