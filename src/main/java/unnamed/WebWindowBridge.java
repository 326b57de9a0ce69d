package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class WebWindowBridge extends JsBridge {

    public Handler mainHandler ;
    public WebWindowBridge(PlaybackFeature webView) {
        super(webView);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void addBrowserBookmark() {
        super.addBrowserBookmark();
    }

    @JavascriptInterface
    public void SetVirtualKeyboardCoord(String s) {
        traceCall(new Object[]{s});
    }

    @JavascriptInterface
    public void SetVirtualKeyboardCoord(String s, int x, int y) {
        traceCall(new Object[]{s, x, y});
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void closeWebWindow() {
        super.closeWebWindow();
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openDownloadManager(String url) {
        super.openDownloadManager(url);
    }

    @JavascriptInterface
    public void hideWindow(int windowId) {
        logCall(new Object[]{windowId});
        mainHandler.post(()->{
            boolean isVisible = false;
                   if (isVisible) {
                    ((EventHub) getWindowHost()).findById(windowId).ifPresent(ShowWindowAction.INSTANCE);
                } else {
                    ((EventHub) getWindowHost()).findById(windowId).ifPresent(HideWindowAction.INSTANCE);
                   }
        });
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openMediaPlayer(String url, String title) {
        super.openMediaPlayer(url, title);
    }

    @JavascriptInterface
    public void SetFocusedInputText(String s) {
        traceCall(new Object[]{s});
    }

    @JavascriptInterface
    public String GetFocusedInputInfo() {
        return traceResult(new FocusedInputInfo().toString(), new Object[0]);
    }

    @JavascriptInterface
    public void resizeWebWindow(int x, int y, int width, int height) {
        logCall(new Object[]{x, y, width, height});
        webView.resizeTo2(width, height);
        webView.setOffset(x, y);
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openWebWindow(String url) {
        openWebWindow(url, "_blank");
    }

    @JavascriptInterface
    public void openWebCfgPortal(String url) {
        traceCall(new Object[]{url});
    }

    @JavascriptInterface
    public String windowInfo(int windowId) {
         WindowParams windowParams = new WindowParams();
        // The window's own state, read on the main thread, so showing or hiding below keeps it as it is
        new MainThreadTask(() -> ((EventHub) getWindowHost()).findById(windowId).ifPresent(window -> {
            windowParams.url = ((StbWebView) window).getUrl();
            windowParams.visible = ((View) window).getVisibility() == View.VISIBLE;
        })).execute();
        Optional.of(windowParams)
                .ifPresent(params -> {
                    Optional.of(Boolean.valueOf(params.isVisible())).ifPresent(visible -> {
                        mainHandler.post(()->{
                            if (visible) {
                                ((EventHub) getWindowHost()).findById(windowId).ifPresent(ShowWindowAction.INSTANCE);
                            } else {
                                ((EventHub) getWindowHost()).findById(windowId).ifPresent(HideWindowAction.INSTANCE);
                            }
                        });

                    });
                });
        return traceResult(windowParams.toString(), new Object[]{windowId});
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openWebFavorites(String params, String target) {
        super.openWebFavorites(params, target);
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openWebWindow(String url, String target) {
        super.openWebWindow(url, target);
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void InitWebWindow() {
        super.InitWebWindow();
    }

    @JavascriptInterface
    public void InitWebWindow(String str) {
        traceCall(new Object[]{str});
    }

    @JavascriptInterface
    public void InitWebWindow(String str, String str2) {
        traceCall(new Object[]{str, str2});
    }

    @JavascriptInterface
    public void initWebWindow(String str) {
        traceCall(new Object[]{str});
    }

    @JavascriptInterface
    public void raiseWebWindow() {
        traceCall(new Object[0]);
    }

    @JavascriptInterface
    public void raiseWebFaceWindow() {
        traceCall(new Object[0]);
    }

    @JavascriptInterface
    public String getCurrWebUrl() {
        return logResult((String) ObservableStream.just(1)
                .subscribeOn(MainThreadScheduler.get())
                .map(integer -> webView.getUrl())
                .map(s -> s.replaceAll("file://", ""))
                .blockingGet(""), new Object[0]);
    }

    @JavascriptInterface
    @Deprecated
    public void VkSetFocus(boolean focus) {
        logCall(new Object[]{focus});
        mainHandler.post(() -> ((EventHub) getWindowHost()).getActive().ifPresent((Consumer<PlaybackFeature>) PlaybackFeature::requestFocus));
    }

    @JavascriptInterface
    public String windowList() {
        final WindowIdList list = new WindowIdList();
        Sequence.of(((EventHub) getWindowHost()).windows).forEach(window -> list.getIds().add(Integer.valueOf(window.getWebViewId())));
        return logResult(list.toString(), new Object[0]);
    }

    @JavascriptInterface
    public int windowActive() {
        return logResult(Integer.valueOf(((Integer) ((EventHub) getWindowHost())
                .getActive()
                .map(PlaybackFeature::getWebViewId)
                .orElse(Integer.valueOf(-1))).intValue()), new Object[0]).intValue();
    }

    @JavascriptInterface
    public boolean windowHide(final int windowId) {
        logCall(new Object[]{windowId});
        boolean result = logResult(true, new Object[]{windowId}).booleanValue();
        if (windowId != 1) {
            mainHandler.post(()->{
                 if (false) {
                    ((EventHub) getWindowHost()).findById(windowId).ifPresent(ShowWindowAction.INSTANCE);
                } else {
                    ((EventHub) getWindowHost()).findById(windowId).ifPresent(HideWindowAction.INSTANCE);
                }
            });
        }
        return result;
    }

    @JavascriptInterface
    public boolean windowShow(int windowId) {
        mainHandler.post(() -> ((EventHub) getWindowHost()).findById(windowId).ifPresent(MakeVisibleAction.INSTANCE));
        return logResult(true, new Object[]{windowId}).booleanValue();
    }

    @JavascriptInterface
    public boolean windowClose(int windowId) {
        EventHub hub = (EventHub) getWindowHost();
        mainHandler.post(() -> hub.findById(windowId).ifPresent(window-> {
            hub.close(window);
        }));
         return logResult(true, new Object[]{windowId}).booleanValue();
    }

    @JavascriptInterface
    public int windowInit(String json) {
        logCall(new Object[]{json});
        WindowParams params = fromJson(json, WindowParams.class);
        AtomicInteger windowId = new AtomicInteger(-1);
        Context context = getContext();
        MainThreadTask task = new MainThreadTask(() -> {
                    ((EventHub) getWindowHost()).open(context, params.getUrl())
                            .map(PlaybackFeature::getWebViewId)
                            .ifPresent(integer -> {
                                windowId.set(integer);
                            });
                }
        );
        task.execute();
        return windowId.get();

    }

    @JavascriptInterface
    public boolean windowAttr(int windowId, String attributes) {
        return logResult(true, new Object[]{windowId, attributes}).booleanValue();
    }

    @JavascriptInterface
    public int openWebFace(String url) {
        logCall(new Object[]{url});
        int windowId = -1;
        try {
            if (url.startsWith("/home/web")) {
                String queryPart = new URL("file://" + url).getQuery();
                String[] params = queryPart == null ? new String[0] : queryPart.split("&");
                HashMap query = new HashMap();
                for (String param : params) {
                    String[] pair = param.split("=");
                    if (pair.length == 2) {
                        query.put(pair[0], pair[1]);
                    } else {
                        Timber.rootTree.warn("Incorrect query param length (%s): -> %d", new Object[]{param, Integer.valueOf(pair.length)});
                    }
                }
                if (query.containsKey("url")) {
                    String encodedUrl = (String) query.get("url");
                    String decodedUrl = URLDecoder.decode(encodedUrl, "utf-8");
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(decodedUrl));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    getContext().startActivity(intent);
                } else {
                    Timber.rootTree.warn("URL param not found!", new Object[0]);
                }
            } else {
                Context context = getContext();
                ResultSource<Optional<PlaybackFeature>> source = emitter -> emitter.onSuccess(((EventHub) getWindowHost()).open(context, url));
                Preconditions.requireNonNull(source, "onSubscribe is null");
                windowId = (Integer) Hooks.onAssembly(new CreatedDeferred<>(source))
                        .subscribeOn(MainThreadScheduler.get())
                        .flatMap(result -> {
                            if (result.isPresent()) {
                                Object item = result.get();
                                Preconditions.requireNonNull(item, "item is null");
                                return Hooks.onAssembly((Deferred) new JustDeferred(item));
                            }
                            return Hooks.onAssembly((Deferred) EmptyDeferred.INSTANCE);
                        })
                        .map(f -> ((PlaybackFeature) f).getWebViewId())
                        .blockingGet();
                if (windowId < 0) {
                    Timber.rootTree.error("Window ID is %d", new Object[]{windowId});
                    throw new IllegalStateException("Window ID cannot be < 0, but it is " + windowId);
                }
            }
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            Timber.rootTree.logException(e);
        }
        return windowId;
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void setBookmarkImplUrl(String url) {
        super.setBookmarkImplUrl(url);
    }

    @JavascriptInterface
    public boolean IsScreenSaverWindowExist() {
        return traceResult(false, new Object[0]).booleanValue();
    }

    @JavascriptInterface
    public void setWebFaceInitAttr(String attributes) {
        traceCall(new Object[]{attributes});
        getInitAttributes().put("web-face", attributes);
    }

    @JavascriptInterface
    public boolean closeWindow(int windowId) {
        EventHub hub = (EventHub) getWindowHost();
        mainHandler.post(() -> hub.findById(windowId).ifPresent(window-> {
            hub.close(window);
        }));
        return logResult(true, new Object[]{windowId}).booleanValue();
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void showBrowserBookmarks() {
        super.showBrowserBookmarks();
    }

    @JavascriptInterface
    public boolean IsWebVkWindowExist() {
        return traceResult(false, new Object[0]).booleanValue();
    }

    @JavascriptInterface
    public void setVirtualKeyboardInitAttr(String attributes) {
        traceCall(new Object[]{attributes});
        getInitAttributes().put("keyboard", attributes);
    }
}
