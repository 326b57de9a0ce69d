/*
 * Builds a banner view and its click-tracking URL from an AdConfig. The requested width and height
 * pick a template, and the config's indexes pick the style, theme and localized labels. All four
 * indexes are packed into one banner-type number, which goes both to the click listener and into
 * the URL parameters.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Factory for banner ads.
 */
public final class BannerAdFactory extends AdFactory {
    public static final int[] SIZE_INDEXES = new int[] { 0, 1, 2, 3 };
    public static final int[] COLOR_INDEXES = new int[] { 23, 4, 24 };

    public final AdConfig config;
    public final Context context;

    public BannerAdFactory(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final Result createView(int width, int height) {
        int size = AdFactory.kindOf(width, height);
        AdTemplates.Template template;
        int style;
        // The size kind selects the path: mapping 2 forces style 7 with the fallback template,
        // mapping 3 yields no banner (null), and any other value uses the template of the
        // configured style.
        switch (SizeSwitchMap.INDEX[size - 1]) {
        case 2:
            style = 7;
            template = AdTemplates.FALLBACK;
            break;
        case 3:
            return null;
        default:
            style = config.styleIndex;
            template = AdTemplates.TEMPLATES[style];
            break;
        }

        Placement placement = config.placement;
        // Packs the indexes as color*1024 + size*128 + style*16 + theme; e.g. style 7, theme 2,
        // size 1, color 2 gives 112+2=114, then 242, then 2290.
        int bannerType = style * 16 + config.themeIndex;
        bannerType = config.sizeIndex * 128 + bannerType;
        bannerType = config.colorIndex * 1024 + bannerType;
        AdClickListener onClick = new AdClickListener(this, placement, bannerType);
        AdTemplates.Style theme = AdTemplates.STYLES[config.themeIndex];

        String lang = context.getResources().getConfiguration().locale.getLanguage();
        // sizeIndex must be 0 to 3 and colorIndex 0 to 2 to stay inside these lookup arrays; both
        // labels follow the language of the device locale.
        String sizeLabel = Labels.get(SIZE_INDEXES[config.sizeIndex], lang);
        String colorLabel = Labels.get(COLOR_INDEXES[config.colorIndex], lang);

        AdTemplates.Params params =
            new AdTemplates.Params(sizeLabel, colorLabel, theme, width, height,
                    onClick);
        View view = template.create(context, params);

        UrlParams.Builder builder = new UrlParams.Builder();
        builder.put("bt", String.valueOf(bannerType));
        // Placement and rate parameters are added only when the config has a placement; otherwise
        // the URL carries only bt.
        if (placement != null) {
            builder.putPlacement(placement.getIdentifier());
            builder.putRate(Rates.getRate(config.extras));
        }
        String clickUrl = builder.toString();
        return new AdFactory.Result(view, clickUrl);
    }

    public static AdConfig getConfig(BannerAdFactory factory) {
        return factory.config;
    }

    public static Context getContext(BannerAdFactory factory) {
        return factory.context;
    }

}
