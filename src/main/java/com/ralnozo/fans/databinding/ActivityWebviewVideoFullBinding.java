/*
 * Binds the activity_webview_video_full layout: a RelativeLayout root holding an ImageButton and a
 * FrameLayout. The two inflate overloads inflate the layout and pass the root to bind. bind finds
 * the button first and the frame second by id; it returns a binding holding both, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ActivityWebviewVideoFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FrameLayout frameVideo;

  private ActivityWebviewVideoFullBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backBtn, @NonNull FrameLayout frameVideo) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.frameVideo = frameVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only shapes layout params; the check below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewVideoFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup makes it name the failing view when the block is left by a
      // break.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.frame_video;
      FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      // Both views were found; the cast requires the layout's root to be a RelativeLayout.
      return new ActivityWebviewVideoFullBinding((RelativeLayout) rootView, backBtn, frameVideo);
    }
    // If back_btn and frame_video are both absent, only back_btn is named, since the second lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
