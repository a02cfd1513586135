/*
 * Holds references to a dialog layout with a RelativeLayout root: a title bar, a back container, a
 * share text, a follow row with a CheckBox, a progress container and a WebView. inflate creates
 * the hierarchy from R.layout.umeng_socialize_oauth_dialog and passes it to bind. bind checks
 * eight child IDs in a fixed order and either returns a binding holding all of them or throws.
 * Callers use the public final fields for children and getRoot for the root; nothing else is
 * stored.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class UmengSocializeOauthDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressBarParent;

  @NonNull
  public final RelativeLayout umengBack;

  @NonNull
  public final TextView umengShareBtn;

  @NonNull
  public final RelativeLayout umengSocializeFollow;

  @NonNull
  public final CheckBox umengSocializeFollowCheck;

  @NonNull
  public final RelativeLayout umengSocializeTitlebar;

  @NonNull
  public final TextView umengTitle;

  @NonNull
  public final WebView webView;

  private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBarParent, @NonNull RelativeLayout umengBack,
      @NonNull TextView umengShareBtn, @NonNull RelativeLayout umengSocializeFollow,
      @NonNull CheckBox umengSocializeFollowCheck, @NonNull RelativeLayout umengSocializeTitlebar,
      @NonNull TextView umengTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBarParent = progressBarParent;
    this.umengBack = umengBack;
    this.umengShareBtn = umengShareBtn;
    this.umengSocializeFollow = umengSocializeFollow;
    this.umengSocializeFollowCheck = umengSocializeFollowCheck;
    this.umengSocializeTitlebar = umengSocializeTitlebar;
    this.umengTitle = umengTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent, the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater only borrows the parent for layout params;
    // adding happens on the next line, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup stores its ID and breaks out of this labeled block; the block itself ends
    // in a return, so the code after it runs only when a view is missing.
    missingId: {
      // The order of these checks decides which ID is reported: with both umeng_back and webView
      // absent, umeng_back is hit first and named in the exception.
      RelativeLayout progressBarParent = rootView.findViewById(R.id.progress_bar_parent);
      if (progressBarParent == null) {
        id = R.id.progress_bar_parent;
        break missingId;
      }
      RelativeLayout umengBack = rootView.findViewById(R.id.umeng_back);
      if (umengBack == null) {
        id = R.id.umeng_back;
        break missingId;
      }
      TextView umengShareBtn = rootView.findViewById(R.id.umeng_share_btn);
      if (umengShareBtn == null) {
        id = R.id.umeng_share_btn;
        break missingId;
      }
      RelativeLayout umengSocializeFollow = rootView.findViewById(R.id.umeng_socialize_follow);
      if (umengSocializeFollow == null) {
        id = R.id.umeng_socialize_follow;
        break missingId;
      }
      CheckBox umengSocializeFollowCheck = rootView.findViewById(R.id.umeng_socialize_follow_check);
      if (umengSocializeFollowCheck == null) {
        id = R.id.umeng_socialize_follow_check;
        break missingId;
      }
      RelativeLayout umengSocializeTitlebar = rootView.findViewById(R.id.umeng_socialize_titlebar);
      if (umengSocializeTitlebar == null) {
        id = R.id.umeng_socialize_titlebar;
        break missingId;
      }
      TextView umengTitle = rootView.findViewById(R.id.umeng_title);
      if (umengTitle == null) {
        id = R.id.umeng_title;
        break missingId;
      }
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }
      // Casting last means a root that is not a RelativeLayout passes all eight ID checks and only
      // then fails with ClassCastException.
      return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView, progressBarParent,
          umengBack, umengShareBtn, umengSocializeFollow, umengSocializeFollowCheck,
          umengSocializeTitlebar, umengTitle, webView);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message ends in
    // something like id/webView rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
