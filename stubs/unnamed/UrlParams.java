// Stands in for the ad SDK's (AppBrain) click url parameters: a plain query string.
package unnamed;

public final class UrlParams {
    public static final class Builder {
        private final StringBuilder query = new StringBuilder();

        public void put(String key, String value) {
            query.append(query.length() == 0 ? "" : "&").append(key).append('=').append(value);
        }

        public void putPlacement(String placement) {
            put("placement", placement);
        }

        public void putRate(double rate) {
            put("rate", String.valueOf(rate));
        }

        @Override
        public String toString() {
            return query.toString();
        }
    }
}
