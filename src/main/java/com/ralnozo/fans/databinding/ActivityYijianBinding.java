/*
 * Binds the activity_yijian layout, a LinearLayout root with six required children: a
 * HorizontalPhotoView, two EditTexts, a RelativeLayout, a TitleBar and a TextView. The inflate
 * overloads inflate the layout and call bind on its root. bind finds the children by id one at a
 * time, in a fixed order, and builds the binding only when all six exist. A missing view stops the
 * search and throws a NullPointerException naming its id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.HorizontalPhotoView;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityYijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalPhotoView HPhotoView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout layoutType;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvRightText;

  private ActivityYijianBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalPhotoView HPhotoView, @NonNull EditText etContent,
      @NonNull EditText etPhone, @NonNull RelativeLayout layoutType, @NonNull TitleBar tbTitleBar,
      @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.HPhotoView = HPhotoView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.layoutType = layoutType;
    this.tbTitleBar = tbTitleBar;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYijianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets it supply layout params; the check below attaches the
    // root and calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_yijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYijianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup; after a break it still holds the id that returned null.
      id = R.id.HPhotoView;
      HorizontalPhotoView HPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (HPhotoView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Both EditTexts must be found; if et_content is absent, et_phone is never looked up.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_Type;
      RelativeLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      // The view with id tb_TitleBar must be a TitleBar; another type fails at this assignment.
      id = R.id.tb_TitleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityYijianBinding((LinearLayout) rootView, HPhotoView, etContent, etPhone,
          layoutType, tbTitleBar, tvRightText);
    }
    // Turns the failing id into its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
