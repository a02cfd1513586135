// Replacement for the app's copy of JsBridge's BridgeWebView: pages call WebViewJavascriptBridge.callHandler(name,
// data, callback) (event "WebViewJavascriptBridgeReady"); with an image listener set, taps on images/videos/links go to it.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    public interface OnImageClickListener {
        void onImageClick(int index, ArrayList<String> images);

        void onVideoClick(String url, String cover);

        void onUrlClick(String url);
    }

    /**
     * The page-side bridge here offers only callHandler, while JsBridge's script also has init,
     * send and registerHandler, which pages would find undefined here.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='';if(cb){id='cb'+(++n);cbs[id]=cb;}"
            + "WebViewJavascriptBridgeNative.send(name,data==null?'':(typeof data=='string'?data:JSON.stringify(data)),id);},"
            + "_handleResponse:function(id,data){var cb=cbs[id];if(cb){delete cbs[id];cb(data);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=WebViewJavascriptBridge;"
            + "document.dispatchEvent(e);})();";

    private static final String CLICKS_JS = "(function(){if(window.__bridgeClicks)return;window.__bridgeClicks=1;"
            + "document.addEventListener('click',function(ev){var t=ev.target,n=WebViewJavascriptBridgeNative;"
            + "if(t.tagName=='IMG'){var s=[].map.call(document.images,function(i){return i.src;});"
            + "n.openImage(s.indexOf(t.src),JSON.stringify(s));}"
            + "else if(t.tagName=='VIDEO'){ev.preventDefault();n.openVideo(t.currentSrc||t.src,t.poster||'');}"
            + "else{var a=t.closest&&t.closest('a[href]');if(a){ev.preventDefault();n.openUrl(a.href);}}},true);})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private WebViewClient sideClient;
    private OnImageClickListener onImageClickListener;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), "WebViewJavascriptBridgeNative");
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (sideClient != null) {
                    sideClient.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(BRIDGE_JS, null);
                if (onImageClickListener != null) {
                    evaluateJavascript(CLICKS_JS, null);
                }
                if (sideClient != null) {
                    sideClient.onPageFinished(view, url);
                }
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** The client's page start and finish calls are passed on after the bridge's own. */
    public void setWebViewClientFromSide(WebViewClient client) {
        sideClient = client;
    }

    public void setOnImageOpenListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    /** Read back by the image listener's user as the tag R.id.id_event. */
    public void setEventFrom(String eventFrom) {
        setTag(com.ralnozo.fans.R.id.id_event, eventFrom);
    }

    public void setHtmlData(String html) {
        loadDataWithBaseURL("file:///android_asset/webview/", html, "text/html", "utf-8", null);
    }

    private class NativeBridge {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(() -> {
                // A message with an empty handler name finds no handler here and is dropped,
                // whereas JsBridge hands it to its default handler.
                BridgeHandler handler = handlers.get(handlerName);
                if (handler != null) {
                    handler.handler(data, answer -> mainHandler.post(() -> evaluateJavascript("WebViewJavascriptBridge._handleResponse("
                            + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")", null)));
                }
            });
        }

        @JavascriptInterface
        public void openImage(int index, String imagesJson) throws JSONException {
            JSONArray array = new JSONArray(imagesJson);
            ArrayList<String> images = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                images.add(array.getString(i));
            }
            onImageClickListener.onImageClick(index, images);
        }

        @JavascriptInterface
        public void openVideo(String url, String cover) {
            onImageClickListener.onVideoClick(url, cover);
        }

        @JavascriptInterface
        public void openUrl(String url) {
            onImageClickListener.onUrlClick(url);
        }
    }
}
