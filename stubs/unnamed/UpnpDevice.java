// Stands in for Cling's Device (the UPnP stack, not served here): identity (UDN) and details.
package unnamed;

/**
 * Cling's Device is abstract and is read through getIdentity() and getDetails(); this stub uses
 * plain public fields instead.
 */
public class UpnpDevice {
    public final Identity identity;
    public final Details details;

    public UpnpDevice(String udn, String friendlyName) {
        this.identity = new Identity(udn);
        this.details = new Details(friendlyName);
    }

    public static class Identity {
        public final Udn udn;

        public Identity(String udn) {
            this.udn = new Udn(udn);
        }
    }

    public static class Udn {
        public final String value;

        public Udn(String value) {
            this.value = value;
        }
    }

    public static class Details {
        public final String friendlyName;

        public Details(String friendlyName) {
            this.friendlyName = friendlyName;
        }
    }
}
