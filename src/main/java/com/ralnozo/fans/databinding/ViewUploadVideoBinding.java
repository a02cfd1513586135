/*
 * Wraps the view_upload_video layout, a LinearLayout root holding an ImageView, a
 * SimpleDraweeView, a TextView and a ProgressBar, in a binding with a final field per view.
 * inflate creates the hierarchy and bind finds the four children in a fixed order. The first
 * missing child ends the lookups with a NullPointerException naming its id, so a returned binding
 * holds no null fields.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ViewUploadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivConver;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ProgressBar uploadVideoProgress;

  private ViewUploadVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivConver, @NonNull TextView tvContent,
      @NonNull ProgressBar uploadVideoProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConver = ivConver;
    this.tvContent = tvContent;
    this.uploadVideoProgress = uploadVideoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.view_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run iv_close, iv_conver, tv_content, upload_video_progress, and id always holds
      // the current one. If iv_conver is missing, id ends as R.id.iv_conver, and tv_content and
      // upload_video_progress are never searched.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_conver;
      SimpleDraweeView ivConver = rootView.findViewById(R.id.iv_conver);
      if (ivConver == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.upload_video_progress;
      // The assignment fails with ClassCastException if upload_video_progress is not a
      // ProgressBar.
      ProgressBar uploadVideoProgress = rootView.findViewById(R.id.upload_video_progress);
      if (uploadVideoProgress == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new ViewUploadVideoBinding((LinearLayout) rootView, ivClose, ivConver, tvContent,
          uploadVideoProgress);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
