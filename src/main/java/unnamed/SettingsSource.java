package unnamed;

public interface SettingsSource extends ResultProvider {

}
