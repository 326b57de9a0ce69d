package unnamed;

/** The settings object the players read (AppConfigHolder/AppConfig). */
public interface PlayerSettings {
}
