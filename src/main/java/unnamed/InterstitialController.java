/*
 * Decides whether, and which, interstitial to show for an event. loadEvents decodes the stored
 * event list from preferences and adjusts its comeback events to a stored trigger mode.
 * showInterstitial walks that list for the first event that matches the type and the filter,
 * builds an ad request from it and shows it. A shared singleton holds an on/off switch and the
 * time of the last show, which throttles shows to one per two seconds. The static can* checks
 * compare a caller with the current delegate.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InterstitialController {
    private static final String EVENTS = "actintevts";
    private static final long TOO_FAST_IMPRESSION_LIMIT_MILLIS = 2000L;

    /**
     * When false, showInterstitial returns without doing anything.
     */
    public boolean enabled = true;
    /**
     * Starts at Long.MIN_VALUE so that the throttle check passes before the first show.
     */
    public long lastShownMillis = Long.MIN_VALUE;

    public InterstitialController() {
    }

    /** The listener that events go to, and the delegate whose events pass through to it. */
    public InterstitialListener listener;
    public InterstitialListener delegate;

    public static InterstitialListener getListener(InterstitialController controller) {
        return controller.listener;
    }

    /**
     * Each can* check passes only when the caller is the same object as the delegate (reference
     * equality); a null delegate matches only a null caller.
     */
    public static boolean canToggle(InterstitialController controller, InterstitialListener from) {
        return controller.delegate == from;
    }

    public static boolean canChange(InterstitialController controller, InterstitialListener from) {
        return controller.delegate == from;
    }

    public static boolean canPrepare(InterstitialController controller, InterstitialListener from) {
        return controller.delegate == from;
    }

    public static boolean canComplete(InterstitialController controller, InterstitialListener from) {
        return controller.delegate == from;
    }

    public static boolean canRelease(InterstitialController controller, InterstitialListener from) {
        return controller.delegate == from;
    }

    /**
     * Has no effect.
     */
    public static void afterToggle(InterstitialController controller) {}

    public interface EventFilter {
        boolean accept(InterstitialEvent event);
    }

    /**
     * The holder class is initialized on first access, so class initialization creates the single
     * instance lazily and without races.
     */
    public static InterstitialController getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Load the previously stored events, apply modifiers based on settings and return them.
     */
    public static List<InterstitialEvent> loadEvents() {
        List<InterstitialEvent> events = new ArrayList<>();
        // Events are stored as URL-safe Base64 of a serialized ItemList; a missing value, bad
        // Base64 (IllegalArgumentException) or a message that cannot be parsed leaves the list
        // empty instead of failing.
        String s = Prefs.getString(EVENTS, null);
        if (s != null) {
            try {
                byte[] bytes = Base64.decode(s, Base64.URL_SAFE);
                ItemList list = (ItemList) ProtoLiteBase.parseFrom(ItemList.DEFAULT_INSTANCE, bytes);
                events.addAll(list.items);
            } catch (InvalidMessageException | IllegalArgumentException e) {
                // Ignore.
            }
        }

        Prefs comebackPrefs = Prefs.Holder.INSTANCE;
        android.content.SharedPreferences preferences = comebackPrefs.store();
        // The stored int is a TriggerMode ordinal that defaults to FROM_DASHBOARD; a value outside
        // the enum's range throws ArrayIndexOutOfBoundsException.
        TriggerMode comebackConfig = TriggerMode.values()[
                preferences.getInt("usrcmbtr_conf", TriggerMode.FROM_DASHBOARD.ordinal())];
        if (comebackConfig == TriggerMode.FROM_DASHBOARD) {
            // Do nothing - leave events as they were.
        } else if (comebackConfig == TriggerMode.OFF) {
            // Remove all comeback events.
            Iterator<InterstitialEvent> iterator = events.iterator();
            while (iterator.hasNext()) {
                InterstitialEvent event = iterator.next();
                if (event.getEventType() == InterstitialEvent.EventType.USER_COMEBACK) {
                    iterator.remove();
                }
            }
        } else if (comebackConfig == TriggerMode.ON) {
            // Add a default comeback event if it isn't contained.
            boolean found = false;
            for (InterstitialEvent event : events) {
                if (event.getEventType() == InterstitialEvent.EventType.USER_COMEBACK) {
                    found = true;
                }
            }
            if (!found) {
                // Each copyOnWrite gives the builder a private mutable instance before that
                // instance is changed; meta, type, name and defaults are set in turn, and then the
                // event is built.
                InterstitialEvent.Builder builder =
                        (InterstitialEvent.Builder) InterstitialEvent.DEFAULT_INSTANCE.newBuilderForType();
                InterstitialEvent.EventMeta.Builder metaBuilder =
                        (InterstitialEvent.EventMeta.Builder) InterstitialEvent.EventMeta.DEFAULT_INSTANCE.newBuilderForType();
                metaBuilder.copyOnWrite();
                InterstitialEvent.EventMeta.applyDefaults((InterstitialEvent.EventMeta) metaBuilder.instance);
                builder.copyOnWrite();
                InterstitialEvent.setMeta((InterstitialEvent) builder.instance, metaBuilder);
                builder.copyOnWrite();
                InterstitialEvent.setType((InterstitialEvent) builder.instance, InterstitialEvent.EventType.USER_COMEBACK);
                builder.copyOnWrite();
                InterstitialEvent.setName((InterstitialEvent) builder.instance, "event_user_comeback");
                builder.copyOnWrite();
                InterstitialEvent.applyDefaults((InterstitialEvent) builder.instance);
                events.add((InterstitialEvent) builder.build());
            }
        } else {
            // Any TriggerMode other than the three handled is reported through Utils.fail.
            Utils.fail("Unhandled config: " + comebackConfig);
        }
        return events;
    }

    /**
     * Shows the interstitial of the first stored event that matches the event type and the filter.
     */
    public final synchronized void showInterstitial(Context context, InterstitialEvent.EventType eventType, EventFilter filter) {
        // The instance lock keeps the check of enabled and the throttle together with the update
        // of lastShownMillis in one step across threads.
        if (!enabled) return;
        // With a show at elapsed time 10,000 ms, a call at 11,500 returns (10,000 > 9,500), while
        // a call at 12,500 goes on (10,000 > 10,500 is false).
        if (lastShownMillis > SystemClock.elapsedRealtime() - TOO_FAST_IMPRESSION_LIMIT_MILLIS) return;

        // Events are reloaded from preferences on every call, so changes to the stored list or to
        // the trigger mode apply at once.
        for (InterstitialEvent event : loadEvents()) {
            if (event.getEventType() != eventType) continue;
            if (!filter.accept(event)) continue;

            InterstitialRequest request = new InterstitialRequest();
            request.set(event.params);
            // The event's style overrides the request only when the event has params and its style
            // is 1 or 2; any other value keeps the style taken from the params.
            if (event.hasParams()) {
                if (event.style == 1) {
                    request.style = InterstitialRequest.Style.FULLSCREEN;
                } else if (event.style == 2) {
                    request.style = InterstitialRequest.Style.DIALOG;
                }
            }

            // Ad config comes from the event when its flag is set, else from the config store.
            InterstitialEvent.AdUnitConfig offerConfig;
            // Flag bit 2 takes the offer config from the event and bit 4 takes the interstitial
            // config from it; without these bits the configs come from ConfigStore.
            if ((event.flags & 2) == 2) {
                offerConfig = event.getOfferConfig();
            } else {
                offerConfig = ConfigStore.get("intldint", 0, "intldsam");
            }
            InterstitialEvent.AdUnitConfig intConfig;
            if ((event.flags & 4) == 4) {
                intConfig = event.getIntConfig();
            } else {
                intConfig = ConfigStore.get("offerwall", 86400, "intshsam");
            }

            // The event's own value, when present, overrides the general rate.
            double rate = event.hasValue() ? event.value : Rates.getRate();

            // Declare the preliminary AdEventType and perform the interstitial request.
            AdEventType adEventType = null;
            switch (event.getEventType()) {
                case USER_COMEBACK: adEventType = AdEventType.USER_COMEBACK_INTERSTITIAL_EVENT; break;
                case ACTIVITY_STARTED: adEventType = AdEventType.ACTIVITY_STARTED_INTERSTITIAL_EVENT; break;
                // A type with no mapping only warns and leaves adEventType null; the request is
                // still shown.
                default: Utils.warn("Missing OfferWallSource for InterstitialEventType " + event.getEventType()); break;
            }

            AdRequest adRequest = new AdRequest(new ResponseWrapper(request), offerConfig, null, null, false);
            adRequest.init(context);
            // A failed show moves on to the next matching event; the throttle time is updated only
            // after a success.
            boolean ok = adRequest.show(context, intConfig, rate, adEventType);
            if (ok) {
                lastShownMillis = SystemClock.elapsedRealtime();
                break; // Show only one interstitial event per call.
            }
        }
    }

    private static final class SingletonHolder {
        public static final InterstitialController instance = new InterstitialController();
    }

}
