/*
 * Binds the layout_header_routedetails_six layout, exposing its LinearLayout root, a BridgeWebView
 * and a LineTextView. inflate creates the tree and hands it to bind, which finds both children
 * under the root, first the web view and then the text view, and throws if either is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.textview.LineTextView;

public final class LayoutHeaderRoutedetailsSixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView agreementWebview;

  @NonNull
  public final LineTextView tvJieshao;

  private LayoutHeaderRoutedetailsSixBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView agreementWebview, @NonNull LineTextView tvJieshao) {
    this.rootView = rootView;
    this.agreementWebview = agreementWebview;
    this.tvJieshao = tvJieshao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRoutedetailsSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRoutedetailsSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_routedetails_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRoutedetailsSixBinding bind(@NonNull View rootView) {
    int id;
    // If agreement_webview is found but tv_jieshao is not, id still holds R.id.tv_jieshao when the
    // block is left, so the exception names that resource. A missing web view stops the search
    // before the text view is looked up.
    missingId: {
      id = R.id.agreement_webview;
      BridgeWebView agreementWebview = ViewBindings.findChildViewById(rootView, id);
      if (agreementWebview == null) {
        break missingId;
      }

      id = R.id.tv_jieshao;
      LineTextView tvJieshao = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshao == null) {
        break missingId;
      }

      return new LayoutHeaderRoutedetailsSixBinding((LinearLayout) rootView, agreementWebview,
          tvJieshao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
