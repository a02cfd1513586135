/*
 * Inflates the topic application layout and binds eleven required views, including four
 * ApplyTopicItemView rows and a photo strip, under a LinearLayout root. Both inflate overloads end
 * in bind, which looks up each id in a fixed order and builds the object only when none is
 * missing. The first id not found stops the walk, and its resource name is reported in a
 * NullPointerException. The fields are final and set once, so the binding stays tied to the tree
 * it was built from.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ApplyTopicItemView;
import com.ralnozo.fans.view.HorizontalPhotoView;

public final class ActivityApplyTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalPhotoView HPhotoView;

  @NonNull
  public final ApplyTopicItemView ativDesc;

  @NonNull
  public final ApplyTopicItemView ativKeyWord;

  @NonNull
  public final ApplyTopicItemView ativReason;

  @NonNull
  public final ApplyTopicItemView ativTitle;

  @NonNull
  public final RelativeLayout backBarLayout;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final ImageView tvBarBack;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Typed as a plain View, so any view class declared under this id satisfies the lookup.
   */
  @NonNull
  public final View vToolBarLine;

  /**
   * The four ApplyTopicItemView parameters share one type, so their order here must match the call
   * at the end of bind. A swap would compile and quietly put one row's view in another's field.
   */
  private ActivityApplyTopicBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalPhotoView HPhotoView, @NonNull ApplyTopicItemView ativDesc,
      @NonNull ApplyTopicItemView ativKeyWord, @NonNull ApplyTopicItemView ativReason,
      @NonNull ApplyTopicItemView ativTitle, @NonNull RelativeLayout backBarLayout,
      @NonNull RelativeLayout layoutTitleBar, @NonNull TextView tvApply,
      @NonNull ImageView tvBarBack, @NonNull TextView tvBarTitle, @NonNull View vToolBarLine) {
    this.rootView = rootView;
    this.HPhotoView = HPhotoView;
    this.ativDesc = ativDesc;
    this.ativKeyWord = ativKeyWord;
    this.ativReason = ativReason;
    this.ativTitle = ativTitle;
    this.backBarLayout = backBarLayout;
    this.layoutTitleBar = layoutTitleBar;
    this.tvApply = tvApply;
    this.tvBarBack = tvBarBack;
    this.tvBarTitle = tvBarTitle;
    this.vToolBarLine = vToolBarLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view is returned for bind. A true attachToParent relies
    // on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_apply_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order listed, so the error names the earliest missing id. For example,
    // with ativReason and tvApply both absent, only ativReason is reported.
    missingId: {
      id = R.id.HPhotoView;
      HorizontalPhotoView HPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (HPhotoView == null) {
        break missingId;
      }

      // The four row lookups differ only by id. A layout that swaps two of these ids still binds
      // without error, but with each field holding the other row.
      id = R.id.ativDesc;
      ApplyTopicItemView ativDesc = ViewBindings.findChildViewById(rootView, id);
      if (ativDesc == null) {
        break missingId;
      }

      id = R.id.ativKeyWord;
      ApplyTopicItemView ativKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (ativKeyWord == null) {
        break missingId;
      }

      id = R.id.ativReason;
      ApplyTopicItemView ativReason = ViewBindings.findChildViewById(rootView, id);
      if (ativReason == null) {
        break missingId;
      }

      id = R.id.ativTitle;
      ApplyTopicItemView ativTitle = ViewBindings.findChildViewById(rootView, id);
      if (ativTitle == null) {
        break missingId;
      }

      id = R.id.backBarLayout;
      RelativeLayout backBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_bar_back;
      ImageView tvBarBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBarBack == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.v_toolBar_line;
      View vToolBarLine = ViewBindings.findChildViewById(rootView, id);
      if (vToolBarLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ActivityApplyTopicBinding((LinearLayout) rootView, HPhotoView, ativDesc,
          ativKeyWord, ativReason, ativTitle, backBarLayout, layoutTitleBar, tvApply, tvBarBack,
          tvBarTitle, vToolBarLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
