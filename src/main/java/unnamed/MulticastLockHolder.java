package unnamed;

import android.net.wifi.WifiManager;

/** The Wi-Fi multicast lock taken while a udp/rtp stream plays. */
public final class MulticastLockHolder {
    public static WifiManager.MulticastLock lock;
}
