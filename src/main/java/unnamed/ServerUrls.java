/*
 * Resolves a list of server URLs from remote config, falling back to builder defaults. A value
 * under primaryKey wins outright. Otherwise the list comes from key, or defaultValue, with an
 * optional suffix read from fallbackKey, or fallbackDefault. Instances are immutable, and
 * toBuilder copies every field back into a new Builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ServerUrls {
    public final String defaultValue;
    public final String fallbackDefault;
    public final String fallbackKey;
    public final boolean enabled;
    public final String key;
    public final String primaryKey;
    public final boolean requireHttps;
    public final int retryCount;

    public ServerUrls(Builder builder) {
        this.defaultValue = builder.defaultValue;
        this.fallbackDefault = builder.fallbackDefault;
        this.retryCount = builder.retryCount;
        this.enabled = builder.enabled;
        this.key = builder.key;
        this.fallbackKey = builder.fallbackKey;
        this.primaryKey = builder.primaryKey;
        this.requireHttps = builder.requireHttps;
    }

    public final Builder toBuilder() {
        Builder copy = builder(this.defaultValue);
        copy.fallbackDefault = this.fallbackDefault;
        copy.retryCount = this.retryCount;
        copy.enabled = this.enabled;
        copy.key = this.key;
        copy.fallbackKey = this.fallbackKey;
        copy.primaryKey = this.primaryKey;
        copy.requireHttps = this.requireHttps;
        return copy;
    }

    /**
     * A null name skips the remote lookup entirely and returns the fallback.
     */
    public final String getConfigValue(String name, String fallback) {
        if (name == null) {
            return fallback;
        }
        return RemoteConfig.Holder.INSTANCE.getValues().getString(name, fallback);
    }

    public static Builder builder(String defaultValue) {
        return new Builder(defaultValue);
    }

    // Splits a comma-separated list of URLs and appends the optional suffix to each.
    public final List splitUrls(String urls, String suffix) {
        String[] parts = urls.split(",");
        List list = new ArrayList<>(parts.length);
        for (String url : parts) {
            // Checks each raw piece before the suffix is added; split does not trim, so a piece
            // with a leading space fails this prefix test.
            if (this.requireHttps && !url.startsWith("https")) {
                throw new IllegalStateException("TestableUrl does not use https: ".concat(url));
            }
            if (suffix != null) {
                url = StringUtils.concatStrings(url, suffix);
            }
            list.add(url);
        }
        return list;
    }

    public final List getUrls() {
        String suffix = null;
        String urls = getConfigValue(primaryKey, null);
        if (urls == null) {
            urls = getConfigValue(this.key, this.defaultValue);
            suffix = getConfigValue(this.fallbackKey, this.fallbackDefault);
        }
        return splitUrls(urls, suffix);
    }

    @Override
    public final String toString() {
        // Shows only the first resolved URL.
        return (String) getUrls().get(0);
    }

    public static final class Builder {
        public final String defaultValue;
        public String fallbackDefault;
        public String fallbackKey;
        public boolean enabled;
        public String key;
        public String primaryKey;
        public boolean requireHttps;
        public int retryCount;

        public Builder(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public final ServerUrls build() {
            return new ServerUrls(this);
        }
    }
}
