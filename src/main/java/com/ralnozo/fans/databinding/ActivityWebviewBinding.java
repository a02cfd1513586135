/*
 * Wraps the activity_webview layout, whose root is itself a BridgeWebView. The binding exposes
 * that one view twice, through getRoot and through agreementWebview, which refer to the same
 * object. bind does no child lookups, so it fails only on a null root or a root of another type.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final BridgeWebView rootView;

  @NonNull
  public final BridgeWebView agreementWebview;

  private ActivityWebviewBinding(@NonNull BridgeWebView rootView,
      @NonNull BridgeWebView agreementWebview) {
    this.rootView = rootView;
    this.agreementWebview = agreementWebview;
  }

  @Override
  @NonNull
  public BridgeWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the casts below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the web view itself, so no lookup by id is made; a root that is not a
    // BridgeWebView throws ClassCastException.
    BridgeWebView agreementWebview = (BridgeWebView) rootView;

    return new ActivityWebviewBinding((BridgeWebView) rootView, agreementWebview);
  }
}
