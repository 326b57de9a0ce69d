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
    public void SetVirtualKeyboardCoord(String s, int i, int i1) {
        traceCall(new Object[]{s, Integer.valueOf(i), Integer.valueOf(i1)});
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
    public void openDownloadManager(String s) {
        super.openDownloadManager(s);
    }

    @JavascriptInterface
    public void hideWindow(int i) {
        logCall(new Object[]{Integer.valueOf(i)});
        mainHandler.post(()->{
            boolean isVisible = false;
                   if (isVisible) {
                    ((EventHub) getWindowHost()).findById(i).ifPresent(ShowWindowAction.INSTANCE);
                } else {
                    ((EventHub) getWindowHost()).findById(i).ifPresent(HideWindowAction.INSTANCE);
                   }
        });
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openMediaPlayer(String s, String s2) {
        super.openMediaPlayer(s, s2);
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
    public void resizeWebWindow(int i, int i2, int i3, int i4) {
        logCall(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4)});
        webView.resizeTo2(i3, i4);
        webView.setOffset(i, i2);
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openWebWindow(String str) {
        openWebWindow(str, "_blank");
    }

    @JavascriptInterface
    public void openWebCfgPortal(String str) {
        traceCall(new Object[]{str});
    }

    @JavascriptInterface
    public String windowInfo(int i) {
         WindowParams windowParams = new WindowParams();
        // The window's own state, read on the main thread, so showing or hiding below keeps it as it is
        new MainThreadTask(() -> ((EventHub) getWindowHost()).findById(i).ifPresent(window -> {
            windowParams.url = ((StbWebView) window).getUrl();
            windowParams.visible = ((View) window).getVisibility() == View.VISIBLE;
        })).execute();
        Optional.of(windowParams)
                .ifPresent(params -> {
                    Optional.of(Boolean.valueOf(params.isVisible())).ifPresent(visible -> {
                        mainHandler.post(()->{
                            if (visible) {
                                ((EventHub) getWindowHost()).findById(i).ifPresent(ShowWindowAction.INSTANCE);
                            } else {
                                ((EventHub) getWindowHost()).findById(i).ifPresent(HideWindowAction.INSTANCE);
                            }
                        });

                        (new Object[1])[0] = visible;
                    });
                });
        return traceResult(windowParams.toString(), new Object[]{Integer.valueOf(i)});
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openWebFavorites(String s, String s1) {
        super.openWebFavorites(s, s1);
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openWebWindow(String s, String s1) {
        super.openWebWindow(s, s1);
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
        return logResult((String) ObservableStream.just(Integer.valueOf(1))
                .subscribeOn(MainThreadScheduler.get())
                .map(integer -> webView.getUrl())
                .map(s -> s.replaceAll("file://", ""))
                .blockingGet(""), new Object[0]);
    }

    @JavascriptInterface
    @Deprecated
    public void VkSetFocus(boolean z) {
        logCall(new Object[]{Boolean.valueOf(z)});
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
    public boolean windowHide(final int i) {
        logCall(new Object[]{Integer.valueOf(i)});
        boolean bool = logResult(Boolean.valueOf(true), new Object[]{Integer.valueOf(i)}).booleanValue();
        if (i != 1) {
            mainHandler.post(()->{
                 if (false) {
                    ((EventHub) getWindowHost()).findById(i).ifPresent(ShowWindowAction.INSTANCE);
                } else {
                    ((EventHub) getWindowHost()).findById(i).ifPresent(HideWindowAction.INSTANCE);
                }
            });
        }
        return bool;
    }

    @JavascriptInterface
    public boolean windowShow(int i) {
        mainHandler.post(() -> ((EventHub) getWindowHost()).findById(i).ifPresent(MakeVisibleAction.INSTANCE));
        return logResult(Boolean.valueOf(true), new Object[]{Integer.valueOf(i)}).booleanValue();
    }

    @JavascriptInterface
    public boolean windowClose(int i) {
        EventHub hub = (EventHub) getWindowHost();
        mainHandler.post(() -> hub.findById(i).ifPresent(window-> {
            hub.close(window);
        }));
         return logResult(Boolean.valueOf(true), new Object[]{Integer.valueOf(i)}).booleanValue();
    }

    @JavascriptInterface
    public int windowInit(String s) {
        logCall(new Object[]{s});
        WindowParams params = fromJson(s, WindowParams.class);
        AtomicInteger atomicInteger = new AtomicInteger(-1);
        Context context = getContext();
        MainThreadTask task = new MainThreadTask(() -> {
                    ((EventHub) getWindowHost()).open(context, params.getUrl())
                            .map(PlaybackFeature::getWebViewId)
                            .ifPresent(integer -> {
                                atomicInteger.set(integer);
                            });
                }
        );
        task.execute();
        (new Object[1])[0] = atomicInteger.get();
        return atomicInteger.get();

    }

    @JavascriptInterface
    public boolean windowAttr(int i, String s) {
        return logResult(Boolean.valueOf(true), new Object[]{Integer.valueOf(i), s}).booleanValue();
    }

    @JavascriptInterface
    public int openWebFace(String str) {
        logCall(new Object[]{str});
        int i = -1;
        try {
            if (str.startsWith("/home/web")) {
                String queryPart = new URL("file://" + str).getQuery();
                String[] params = queryPart == null ? new String[0] : queryPart.split("&");
                HashMap query = new HashMap();
                for (String param : params) {
                    String[] pair = param.split("=");
                    if (pair.length == 2) {
                        query.put(pair[0], pair[1]);
                    } else {
                        Object[] logArgs = {param, Integer.valueOf(pair.length)};
                        Timber.rootTree.warn("Incorrect query param length (%s): -> %d", logArgs);
                    }
                }
                if (query.containsKey("url")) {
                    String encodedUrl = (String) query.get("url");
                    String decode = URLDecoder.decode(encodedUrl, "utf-8");
                    (new Object[1])[0] = decode;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(decode));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    getContext().startActivity(intent);
                } else {
                    Object[] noArgs = new Object[0];
                    Timber.rootTree.warn("URL param not found!", noArgs);
                }
            } else {
                Context context = getContext();
                ResultSource<Optional<PlaybackFeature>> source = emitter -> emitter.onSuccess(((EventHub) getWindowHost()).open(context, str));
                Preconditions.requireNonNull(source, "onSubscribe is null");
                i = (Integer) Hooks.onAssembly(new CreatedDeferred<>(source))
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
                if (i < 0) {
                    Object[] idArgs = {Integer.valueOf(i)};
                    Timber.rootTree.error("Window ID is %d", idArgs);
                    throw new IllegalStateException("Window ID cannot be < 0, but it is " + i);
                }
            }
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            Timber.rootTree.logException(e);
        }
        (new Object[1])[0] = Integer.valueOf(i);
        return i;
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void setBookmarkImplUrl(String str) {
        super.setBookmarkImplUrl(str);
    }

    @JavascriptInterface
    public boolean IsScreenSaverWindowExist() {
        return traceResult(Boolean.valueOf(false), new Object[0]).booleanValue();
    }

    @JavascriptInterface
    public void setWebFaceInitAttr(String str) {
        traceCall(new Object[]{str});
        getInitAttributes().put("web-face", str);
    }

    @JavascriptInterface
    public boolean closeWindow(int i) {
        EventHub hub = (EventHub) getWindowHost();
        mainHandler.post(() -> hub.findById(i).ifPresent(window-> {
            hub.close(window);
        }));
        return logResult(Boolean.valueOf(true), new Object[]{Integer.valueOf(i)}).booleanValue();
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void showBrowserBookmarks() {
        super.showBrowserBookmarks();
    }

    @JavascriptInterface
    public boolean IsWebVkWindowExist() {
        return traceResult(Boolean.valueOf(false), new Object[0]).booleanValue();
    }

    @JavascriptInterface
    public void setVirtualKeyboardInitAttr(String str) {
        traceCall(new Object[]{str});
        getInitAttributes().put("keyboard", str);
    }
}
