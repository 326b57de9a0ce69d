/*
 * Drives an ad banner shown inside a host view. Loading starts on attach or detach, resizing
 * measures the container, and the banner shown is the one a size resolver picks for the measured
 * size. A load result reaches BannerLoadCallback in one of two ways. It is reported at once in
 * edit mode, when AdState is ready, or when banner mode is -1 (a failure); otherwise an async
 * BannerLoadTask reports it. bindSizeResolver installs the resolver, refreshes the view and ends
 * the load. The flags initStarted, loadInProgress and sampleLogged keep a load from starting twice
 * and send the statistics sample at most once.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Отображением и управлением баннера
 */
public final class BannerController implements ViewCallbacks {

    /**
     * Every use in this class casts it to BannerHost, so the marker passed in must be a
     * BannerHost.
     */
    public final ViewCallbacks.Marker host;

    public final AdConfig adPolicy;

    /**
     * Posted on the container after each measure outside edit mode. Any pending copy is removed
     * first, so this path leaves at most one queued.
     */
    public final Runnable refreshTask;

    public final ResultListener stateListener;

    /**
     * Начата ли загрузка баннера
     */
    public boolean initStarted;

    /**
     * Идёт ли загрузка баннера
     */
    public boolean loadInProgress;

    /**
     * Отправлена ли статистика
     */
    public boolean sampleLogged;

    /**
     * Контроллер, позволяющий подобрать под размер View баннер
     */
    public BannerSizeResolver sizeResolver;

    /**
     * Видимый баннер
     */
    public BannerSizeResolver.Banner currentBanner;

    /**
     * Last available size seen by checkSizeChanged, starting at 0. The resolver and the banner
     * layout params both use it.
     */
    public int measuredWidth;

    public int measuredHeight;

    @Override
    public final void onAttach() {
        // Once loading has started, a later attach only tries to send the statistics sample.
        if (initStarted) {
            logBannerSample();
            return;
        }

        // Outside edit mode, an inactive host does not start a load.
        if (!((BannerHost) host).isActive() && !((BannerHost) host).isInEditMode()) {
            return;
        }

        // Blocks a second start while one is running; finishLoad clears the flag.
        if (loadInProgress) return;
        loadInProgress = true;

        if (initStarted) {
            finishLoad();
            return;
        }

        initStarted = true;
        final BannerLoadCallback resultCallback = new BannerLoadCallback(this);
        // Edit mode or an already ready AdState report success at once, and banner mode -1 reports
        // failure. Any other mode runs BannerLoadTask asynchronously with the same callback.
        if (((BannerHost) host).isInEditMode()) {
            resultCallback.onResult(true);
        } else {
            adPolicy.validate();
            if (AdState.instance.isReady()) {
                resultCallback.onResult(true);
            } else {
                if (((Integer) AdSettings.bannerMode.get()) == -1) {
                    resultCallback.onResult(false);
                } else {
                    new BannerLoadTask(this, resultCallback).execute(new Void[0]);
                }
            }
        }
    }

    @Override
    public final void onDetach() {
        // Same start sequence as onAttach but without the active-host check. If loading had
        // already started, this only finishes it.
        if (loadInProgress) return;
        loadInProgress = true;

        if (initStarted) {
            finishLoad();
            return;
        }

        initStarted = true;
        final BannerLoadCallback resultCallback = new BannerLoadCallback(this);
        if (((BannerHost) host).isInEditMode()) {
            resultCallback.onResult(true);
            return;
        }

        adPolicy.validate();
        if (AdState.instance.isReady()) {
            resultCallback.onResult(true);
            return;
        }

        if (((Integer) AdSettings.bannerMode.get()) == -1) {
            resultCallback.onResult(false);
        } else {
            new BannerLoadTask(this, resultCallback).execute(new Void[0]);
        }
    }

    /**
     * Each axis gets a default from its configured BannerSize, with RESPONSIVE becoming LARGE on
     * large screens and STANDARD otherwise. For example, a STANDARD width defaults to 320 dp and a
     * MATCH_PARENT height to 90 dp times 10. The container is then measured exactly at the
     * combined result.
     */
    @Override
    public final void onResize(int widthMeasureSpec, int heightMeasureSpec) {
        adPolicy.validate();
        Context context = ((BannerHost) host).getContext();
        BannerLayout.BannerSize size = adPolicy
                .widthSize;
        if (size == BannerLayout.BannerSize.RESPONSIVE) {
            size = (DeviceUtils.isLargeScreen(context) ? BannerLayout.BannerSize.LARGE : BannerLayout.BannerSize.STANDARD);
        }

        int defaultSize;
        switch (size) {
            case STANDARD:
                defaultSize = Dimens.dp(320.0F);
                break;
            case LARGE:
                defaultSize = Dimens.dp(480.0F);
                break;
            case MATCH_PARENT:
                // Ten times the large width, so under AT_MOST the parent's limit wins whenever it
                // is smaller.
                defaultSize = Dimens.dp(480.0F) * 10;
                break;
            default:
                ActivityLauncher.warn("Non resolved banner size: " + (size));
                defaultSize = Dimens.dp(320.0F);
        }

        // For example, an AT_MOST limit of 1000 px with a default of 640 px gives 640, while
        // EXACTLY 1000 gives 1000.
        int width = resolveMeasureSpec(widthMeasureSpec, defaultSize);

        Context context1 = ((BannerHost) host).getContext();
        size = adPolicy.heightSize;
        if (size == BannerLayout.BannerSize.RESPONSIVE) {
            size = DeviceUtils.isLargeScreen(context1) ? BannerLayout.BannerSize.LARGE : BannerLayout.BannerSize.STANDARD;
        }

        switch (size) {
            case STANDARD:
                defaultSize = Dimens.dp(50.0F);
                break;
            case LARGE:
                defaultSize = Dimens.dp(90.0F);
                break;
            case MATCH_PARENT:
                defaultSize = Dimens.dp(90.0F) * 10;
                break;
            default:
                ActivityLauncher.warn("Non resolved banner size: " + (size));
                defaultSize = Dimens.dp(50.0F);
        }

        int height = resolveMeasureSpec(heightMeasureSpec, defaultSize);

        int measureSpec1 = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measureSpec2 = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        BannerLayout.measure(((BannerHost) host).container, measureSpec1, measureSpec2);

        // In edit mode the size check and view update run here, synchronously, instead of through
        // the posted task.
        if (((BannerHost) host).isInEditMode()) {
            checkSizeChanged();
        } else {
            ((BannerHost) host).container.removeCallbacks(refreshTask);
            ((BannerHost) host).container.post(refreshTask);
        }
    }

    /**
     * Закрепляет один из баннеров за контроллером
     *
     * @param sizeResolver контроллер
     * @see BannerSizeResolver
     */
    public static void bindSizeResolver(BannerController controller, BannerSizeResolver sizeResolver) {
        // The banner view is resolved before finishLoad so that finishLoad reports success and can
        // log the sample for the new banner.
        controller.sizeResolver = sizeResolver;
        controller.updateAdView();
        controller.finishLoad();
    }

    /**
     * Высчитывает размер для баннера
     *
     * @param measureSpec  View.MeasureSpec
     * @param defaultValue размер по умолчанию
     * @return вернёт либо предпочтительный размер в случае MeasureSpec#EXACTLY и MeasureSpec#AT_MOST, либо дефолтный размер
     * @see View.MeasureSpec
     * @see BannerController#onResize(int, int)
     */
    public static int resolveMeasureSpec(int measureSpec, int defaultValue) {
        // UNSPECIFIED or any other mode falls back to the default; AT_MOST caps it, e.g. a limit
        // of 300 with a default of 640 gives 300.
        int measureSpecMode = View.MeasureSpec.getMode(measureSpec);
        int measureSpecSize = View.MeasureSpec.getSize(measureSpec);
        int result;
        switch (measureSpecMode) {
            case View.MeasureSpec.EXACTLY:
                result = measureSpecSize;
                break;
            case View.MeasureSpec.AT_MOST:
                result = Math.min(measureSpecSize, defaultValue);
                break;
            default:
                result = defaultValue;
        }
        return result;
    }

    @Override
    public final void onResume() {
        // Lifecycle calls are forwarded only while a banner is shown.
        if (currentBanner != null)
            currentBanner.resume();
    }

    @Override
    public final void onPause() {
        if (currentBanner != null)
            currentBanner.pause();
    }

    public BannerController(ViewCallbacks.Marker host, AdConfig playerAdOptions) {
        refreshTask = new RefreshRunnable(this);
        stateListener = new InitCallback(this);
        this.host = host;
        adPolicy = playerAdOptions;

        // In edit mode, Dimens.density is taken from the host's display metrics, when resources
        // exist, before any dp conversion in onResize.
        if (((BannerHost) host).isInEditMode()) {
            Context context = ((BannerHost) this.host).getContext();
            Resources resources = context.getResources();
            if (resources != null) {
                Dimens.density = resources.getDisplayMetrics().density;
            }
        }
    }

    public final void checkSizeChanged() {
        int width = ((BannerHost) host).getAvailableWidth();
        int height = ((BannerHost) host).getAvailableHeight();

        // Rebuilds the banner view only when the available size differs from the last one, so
        // repeated measures at the same size do nothing.
        if (measuredWidth != width || measuredHeight != height) {
            measuredWidth = width;
            measuredHeight = height;
            updateAdView();
        }
    }

    /**
     * Обновляет видимый баннер
     */
    public final void updateAdView() {
        // With no resolver, or no banner for the measured size, the host's banner view is cleared.
        // Otherwise the chosen banner view is given layout params of exactly the measured size.
        currentBanner = sizeResolver == null ? null
                : sizeResolver.resolve(measuredWidth, measuredHeight);
        if (currentBanner == null) {
            ((BannerHost) host).setBannerView(null, null);
        } else {
            adPolicy.validate();
            ((BannerHost) host).setBannerView(currentBanner.view, new FrameLayout.LayoutParams
                    (measuredWidth, measuredHeight));
        }
    }

    /**
     * Завершает загрузку баннера
     */
    public final void finishLoad() {
        logBannerSample();
        // Success is reported only once a size resolver is bound. Clearing loadInProgress lets a
        // later attach or detach reach finishLoad again.
        adPolicy.onLoadFinished(sizeResolver != null);
        loadInProgress = false;
    }

    /**
     * Отправляет статистику
     */
    public final void logBannerSample() {
        // Needs a bound resolver, a shown banner and an active host outside edit mode.
        // sampleLogged limits sending to once per controller.
        if (!sampleLogged && sizeResolver != null && currentBanner != null
                && ((BannerHost) host).isActive() && !((BannerHost) host).isInEditMode()) {
            sampleLogged = true;
            final String sampleId = currentBanner.sampleId;
            Analytics.instance.track(sampleId, "bcsample");
        }
    }
}
