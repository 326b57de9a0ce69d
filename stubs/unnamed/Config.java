// Stands in for the crash-report SDK's core configuration (Fabric/Crashlytics): holds the enabled flag only.
package unnamed;

public class Config {
    public final boolean enabled;

    public Config(boolean enabled) {
        this.enabled = enabled;
    }

    public static class Builder {
        private boolean enabled = true;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Config build() {
            return new Config(enabled);
        }
    }
}
