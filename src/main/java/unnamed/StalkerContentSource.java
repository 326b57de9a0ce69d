package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telvovia.stbemu.activities.StalkerLoginActivity;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches portal request URLs against the patterns registered below. It passes content ids, VOD
 * categories and channels to the listener.
 */
public class StalkerContentSource extends PortalHandler {

    public Serializer gson;

    public static final Pattern CONTENT_ID_PATTERN = Pattern
            .compile("content_id=(\\d+)", Pattern.COMMENTS);
    public final Context context;

    public StalkerContentSource(Context c) {
        context = c;
        gson = new ConfigBuilder().create();
    }

    /**
     * Returns true if the url contains any registered pattern. The static block of this class
     * registers these patterns.
     */
    public static boolean isHandled(String url) {
        for (String request : PortalHandler.requestPatterns) {
            if (url.contains(request)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onUrl(String url) {
        // Every matching pattern is handled separately. An exception for one pattern is logged and
        // does not stop the others.
        Stream.of(PortalHandler.requestPatterns).filter(url::contains).forEach(x -> {
            try {
                switch (x) {
                    case "?type=stb&action=log&real_action=play":
                        Matcher matcher = CONTENT_ID_PATTERN.matcher(url);
                        if (matcher.find()) {
                            // Digits too large for an int throw NumberFormatException, which the
                            // catch below logs, and the listener is then not called.
                            Integer id = Integer.valueOf(matcher.group(1));
                            ((ContentListener) listener).onContentId(id);
                        } else {
                            ((ContentListener) listener).onContentId(0);
                            Timber.rootTree.warn("Content id not found!");
                        }
                    default:
                }
            } catch (Exception ex) {
                Timber.rootTree.error(ex);
            }
        });
    }

    @Override
    public void handleRequest(LogContext logContext, String output) {
        String url = logContext.exchange.request.url.value;
        Stream.of(PortalHandler.requestPatterns).filter(url::contains).forEach(x -> {
            try {
                switch (x) {
                    case "?type=vod&action=get_ordered_list":
                        ((ContentListener) listener).setContentType(2);
                        ((ContentListener) listener).clear();
                        Type genreListType = new GenreListType(this).type;
                        StalkerResponse<VodCategory> vodCategoriesResponse =
                                (StalkerResponse<VodCategory>) gson.deserialize(output, genreListType);
                        if (vodCategoriesResponse == null) {
                            Timber.rootTree.warn("Cannot parse stalker answer");
                            // Leaves only this lambda, so the other matched patterns are still
                            // handled.
                            return;
                        }
                        try {
                            // addItem runs inside peek, and the empty forEach ends the chain.
                            Stream.of(vodCategoriesResponse.getData().getItems())
                                    .peek(entry -> ((ContentListener) listener).addItem(entry.getId(),
                                            entry.getTitle(),
                                            !TextUtils.isEmpty(entry.getLogo()) ? entry.getLogo() : entry.getFallbackLogo()))
                                    .forEach(entry -> {
                                    });
                        } catch (Exception ex) {
                            Timber.rootTree.error(ex);
                        }
                        break;
                    // Both channel requests set type 1 and go through the same path.
                    case "?type=itv&action=get_ordered_list":
                    case "?type=itv&action=get_all_channels":
                        ((ContentListener) listener).setContentType(1);
                        ((ContentListener) listener).clear();
                        Type channelListType = new ChannelListType(this).type;
                        StalkerResponse channelsResponse =
                                (StalkerResponse) gson.deserialize(output, channelListType);
                        if (channelsResponse == null) {
                            Timber.rootTree.warn("Cannot parse stalker answer");
                            return;
                        }
                        // Publishes only when the response carries a data object with items.
                        // Otherwise the listener stays cleared.
                        Optional.of(channelsResponse)
                                .map(StalkerResponse::getData)
                                .map(StalkerData::getItems)
                                .ifPresent(this::publishChannels);
                        break;
                    case "?type=stb&action=get_profile":
                        // Status 2 opens the login screen only when settings enable it. The screen
                        // receives the request url and the headers serialized as extras.
                        Optional.of(gson.deserialize(output, ProfileResponse.class))
                                .map(ProfileResponse::getProfile)
                                .map(StalkerProfile::getStatus)
                                .filter(status -> status == 2)
                                .ifPresent(status -> {
                                    if (((PortalController) controller).settings.getUseAltStalkerAuthDialog()) {
                                        Intent i = new Intent(context, StalkerLoginActivity.class);
                                        i.putExtra("url", logContext.exchange.request.url.value);
                                        i.putExtra("headers",
                                                new ConfigBuilder().create().serialize(logContext.exchange.headers));
                                        context.startActivity(i);
                                    }
                                });
                    default:
                }
            } catch (Exception ex) {
                Timber.rootTree.error(ex);
            }
        });
    }

    /**
     * Adds each channel to the listener. Subscription and observation both run on
     * IoScheduler.get().
     */
    public final void publishChannels(List<Channel> list) {
        ObservableStream.from(list).subscribeOn(IoScheduler.get()).observeOn(IoScheduler.get()).subscribe(channel -> {
            // An empty logo becomes null and is passed on as null.
            String logo = !TextUtils.isEmpty(channel.getLogo()) ? channel.getLogo() : null;
            // Bare logo file names are resolved against the portal's logo folder.
            if (logo != null && !logo.startsWith("http") && !logo.startsWith("/")) {
                // Values that start with "http" or "/" are kept as they are. For example, "a.png"
                // becomes "/stalker_portal/misc/logos/320/a.png".
                logo = "/stalker_portal/misc/logos/320/" + logo;
            }
            ((ContentListener) listener).addItem(channel.getId(),
                    channel.getName(),
                    logo);
        });
    }

    static {
        // Runs when the class is initialized. The case labels in onUrl and handleRequest must
        // match these strings exactly.
        PortalHandler.requestPatterns.add("?type=itv&action=get_all_channels");
        PortalHandler.requestPatterns.add("?type=itv&action=get_ordered_list");
        PortalHandler.requestPatterns.add("?type=vod&action=get_ordered_list");
        PortalHandler.requestPatterns.add("?type=stb&action=log&real_action=play");
        PortalHandler.requestPatterns.add("?type=stb&action=get_profile");
    }

}
