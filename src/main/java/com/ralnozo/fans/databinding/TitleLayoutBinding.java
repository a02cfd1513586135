/*
 * Wraps the title_layout title bar, a RelativeLayout root, in an object exposing ten typed view
 * references, one of which is the root itself under the name rlTitle. Both inflate overloads
 * inflate without attaching and then call bind. bind checks nine child ids in a fixed order and
 * stops at the first absent one. Once it is built, every public field is non-null, and the object
 * holds no other state.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fans.lib_common.view.SvgImageView;
import com.ralnozo.fans.R;

import skin.support.widget.SkinCompatTextView;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final SvgImageView ivBack;

  @NonNull
  public final ImageButton ivRightBtn;

  @NonNull
  public final ImageButton ivRightBtnLeft;

  @NonNull
  public final ProgressBar loadprogress;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SvgImageView svgRightBtn;

  @NonNull
  public final SkinCompatTextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLayout,
      @NonNull SvgImageView ivBack, @NonNull ImageButton ivRightBtn,
      @NonNull ImageButton ivRightBtnLeft, @NonNull ProgressBar loadprogress,
      @NonNull RelativeLayout rlTitle, @NonNull SvgImageView svgRightBtn,
      @NonNull SkinCompatTextView tvCommit, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.ivBack = ivBack;
    this.ivRightBtn = ivRightBtn;
    this.ivRightBtnLeft = ivRightBtnLeft;
    this.loadprogress = loadprogress;
    this.rlTitle = rlTitle;
    this.svgRightBtn = svgRightBtn;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so bind receives it and not the parent;
    // attaching happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_layout;
      RelativeLayout backLayout = rootView.findViewById(R.id.back_layout);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      SvgImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_btn;
      ImageButton ivRightBtn = rootView.findViewById(R.id.iv_right_btn);
      if (ivRightBtn == null) {
        break missingId;
      }

      id = R.id.iv_right_btn_left;
      ImageButton ivRightBtnLeft = rootView.findViewById(R.id.iv_right_btn_left);
      if (ivRightBtnLeft == null) {
        break missingId;
      }

      id = R.id.loadprogress;
      ProgressBar loadprogress = rootView.findViewById(R.id.loadprogress);
      if (loadprogress == null) {
        break missingId;
      }

      // rlTitle is the root cast to RelativeLayout, so it needs no lookup and always equals
      // getRoot().
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.svg_right_btn;
      SvgImageView svgRightBtn = rootView.findViewById(R.id.svg_right_btn);
      if (svgRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      // findViewById's generic result is cast at this assignment, so the view with id tv_commit
      // must be a SkinCompatTextView or a subclass, otherwise ClassCastException is thrown here
      // rather than the missing-view error.
      SkinCompatTextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      // This one id comes from io.rong.imkit.R instead of the app's R, so the layout must carry
      // that library's tv_title id. The same constant is stored in id, so a failure names the
      // library's resource.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new TitleLayoutBinding((RelativeLayout) rootView, backLayout, ivBack, ivRightBtn,
          ivRightBtnLeft, loadprogress, rlTitle, svgRightBtn, tvCommit, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only view_line is absent, the first eight checks pass, id ends as
    // R.id.view_line and the message names that entry; an earlier gap hides any later ones.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
