/*
 * Binds the views of the view_bottom_image_group layout into typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds seven child views by id and builds a binding only when every one of them is
 * present; otherwise it throws. getRoot hands back the root RelativeLayout that bind was given.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ImageGroupDetaillPraiseView;

public final class ViewBottomImageGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibtnReview;

  @NonNull
  public final ImageButton item02;

  @NonNull
  public final LinearLayout item03;

  @NonNull
  public final LinearLayout layoutTopEmpty;

  @NonNull
  public final ImageGroupDetaillPraiseView pvPraiseViewImagegroup;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvTopic;

  private ViewBottomImageGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ibtnReview, @NonNull ImageButton item02, @NonNull LinearLayout item03,
      @NonNull LinearLayout layoutTopEmpty,
      @NonNull ImageGroupDetaillPraiseView pvPraiseViewImagegroup,
      @NonNull TextView tvReviewCount, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ibtnReview = ibtnReview;
    this.item02 = item02;
    this.item03 = item03;
    this.layoutTopEmpty = layoutTopEmpty;
    this.pvPraiseViewImagegroup = pvPraiseViewImagegroup;
    this.tvReviewCount = tvReviewCount;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomImageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes have no container to be resolved
    // against, and the returned view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view by
    // hand, so root always holds the inflated layout's own root. Passing parent still lets the
    // root receive layout params. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_bottom_image_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomImageGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips construction, leaving id set
    // to the first missing view. The order of the checks therefore decides which id is reported
    // when several views are absent.
    missingId: {
      id = R.id.ibtn_review;
      ImageView ibtnReview = rootView.findViewById(R.id.ibtn_review);
      if (ibtnReview == null) {
        break missingId;
      }

      id = R.id.item_02;
      ImageButton item02 = rootView.findViewById(R.id.item_02);
      if (item02 == null) {
        break missingId;
      }

      id = R.id.item_03;
      LinearLayout item03 = rootView.findViewById(R.id.item_03);
      if (item03 == null) {
        break missingId;
      }

      id = R.id.layout_top_empty;
      LinearLayout layoutTopEmpty = rootView.findViewById(R.id.layout_top_empty);
      if (layoutTopEmpty == null) {
        break missingId;
      }

      id = R.id.pv_praise_view_imagegroup;
      ImageGroupDetaillPraiseView pvPraiseViewImagegroup = rootView.findViewById(R.id.pv_praise_view_imagegroup);
      if (pvPraiseViewImagegroup == null) {
        break missingId;
      }

      id = R.id.tv_reviewCount;
      TextView tvReviewCount = rootView.findViewById(R.id.tv_reviewCount);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(R.id.tv_topic);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; a root view of any other type makes this
      // line throw a ClassCastException.
      return new ViewBottomImageGroupBinding((RelativeLayout) rootView, ibtnReview, item02, item03,
          layoutTopEmpty, pvPraiseViewImagegroup, tvReviewCount, tvTopic);
    }
    // Converts the integer id into its resource name, so the message names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
