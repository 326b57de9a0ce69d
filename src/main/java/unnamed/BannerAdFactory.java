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

        Placement placementId = config.placement;
        int t = style * 16 + config.themeIndex;
        t = config.sizeIndex * 128 + t;
        t = config.colorIndex * 1024 + t;
        AdClickListener onClick = new AdClickListener(this, placementId, t);
        AdTemplates.Style style_ = AdTemplates.STYLES[config.themeIndex];

        String lang = context.getResources().getConfiguration().locale.getLanguage();
        String size_ = Labels.get(SIZE_INDEXES[config.sizeIndex], lang);
        String style2 = Labels.get(COLOR_INDEXES[config.colorIndex], lang);

        AdTemplates.Params params =
            new AdTemplates.Params(size_, style2, style_, width, height,
                    onClick);
        View view = template.create(context, params);

        UrlParams.Builder builder = new UrlParams.Builder();
        builder.put("bt", String.valueOf(t));
        if (placementId != null) {
            builder.putPlacement(placementId.getIdentifier());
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
