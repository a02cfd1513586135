/*
 * Wraps the activity_new_vip_center layout, giving typed access to its root LinearLayout, its
 * TitleBar and a BridgeWebView. Both inflate overloads pass through bind. bind resolves each child
 * by ID under the root in a fixed order, title bar first and then the web view, and returns a
 * binding only when both are found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityNewVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BridgeWebView vipWebView;

  /**
   * Only bind calls this private constructor, and only after both lookups succeed, so neither
   * field is ever null.
   */
  private ActivityNewVipCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull BridgeWebView vipWebView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.vipWebView = vipWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but unattached so the parent supplies layout params. When
    // attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_new_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVipCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and a null result breaks out of the block. The
    // exception therefore reports the first missing view: if both are absent, it names title_bar.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vipWebView;
      BridgeWebView vipWebView = rootView.findViewById(id);
      if (vipWebView == null) {
        break missingId;
      }

      return new ActivityNewVipCenterBinding((LinearLayout) rootView, titleBar, vipWebView);
    }
    // The failing int ID is converted to its resource name before it goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
