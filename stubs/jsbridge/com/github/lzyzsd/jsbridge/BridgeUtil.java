// Replacement for JsBridge's BridgeUtil: runs a script from the app's assets in a web view.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;

public class BridgeUtil {
    public static void webViewLoadLocalJs(WebView view, String path) {
        String js = AssetsUtils.loadText(view.getContext(), path);
        if (js != null) {
            view.evaluateJavascript(js, null);
        }
    }
}
