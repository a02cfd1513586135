/*
 * Collects the views of a bottom bar layout: image buttons, nested LinearLayouts, two
 * DetaillPraiseView instances and two text views. inflate creates the hierarchy and hands it to
 * bind. bind looks up all thirteen children by ID in declaration order and either returns a
 * binding holding them or throws, naming the first one absent. The instance only stores
 * references; it sets no listeners or text, leaving that to its callers.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.DetaillPraiseView;

public final class LayoutBottomOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view with this ID may be an ImageView or any subclass such as
   * ImageButton; a view of another type makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView ibtnReview;

  @NonNull
  public final ImageButton ibtnService;

  @NonNull
  public final ImageButton item01;

  @NonNull
  public final ImageButton item02;

  @NonNull
  public final LinearLayout item03;

  /**
   * Found by ID rather than taken from the root, so it is whichever view in the hierarchy carries
   * that ID, which is the root itself only if the root has that ID.
   */
  @NonNull
  public final LinearLayout llBottomOperation;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final DetaillPraiseView pvPraiseGoods;

  @NonNull
  public final DetaillPraiseView pvPraiseView;

  @NonNull
  public final ImageButton reviewGoods;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView txtBuy;

  private LayoutBottomOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ibtnReview, @NonNull ImageButton ibtnService, @NonNull ImageButton item01,
      @NonNull ImageButton item02, @NonNull LinearLayout item03,
      @NonNull LinearLayout llBottomOperation, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llNormal, @NonNull DetaillPraiseView pvPraiseGoods,
      @NonNull DetaillPraiseView pvPraiseView, @NonNull ImageButton reviewGoods,
      @NonNull TextView tvReviewCount, @NonNull TextView txtBuy) {
    this.rootView = rootView;
    this.ibtnReview = ibtnReview;
    this.ibtnService = ibtnService;
    this.item01 = item01;
    this.item02 = item02;
    this.item03 = item03;
    this.llBottomOperation = llBottomOperation;
    this.llBuy = llBuy;
    this.llNormal = llNormal;
    this.pvPraiseGoods = pvPraiseGoods;
    this.pvPraiseView = pvPraiseView;
    this.reviewGoods = reviewGoods;
    this.tvReviewCount = tvReviewCount;
    this.txtBuy = txtBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false leaves
    // attachment to the addView call below; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_bottom_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomOperationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each break skips the constructor call and falls through to the error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.ibtn_review;
      ImageView ibtnReview = rootView.findViewById(id);
      if (ibtnReview == null) {
        break missingId;
      }

      id = R.id.ibtn_service;
      ImageButton ibtnService = rootView.findViewById(id);
      if (ibtnService == null) {
        break missingId;
      }

      id = R.id.item_01;
      ImageButton item01 = rootView.findViewById(id);
      if (item01 == null) {
        break missingId;
      }

      id = R.id.item_02;
      ImageButton item02 = rootView.findViewById(id);
      if (item02 == null) {
        break missingId;
      }

      id = R.id.item_03;
      LinearLayout item03 = rootView.findViewById(id);
      if (item03 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_operation;
      LinearLayout llBottomOperation = rootView.findViewById(id);
      if (llBottomOperation == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.pv_praise_goods;
      DetaillPraiseView pvPraiseGoods = rootView.findViewById(id);
      if (pvPraiseGoods == null) {
        break missingId;
      }

      id = R.id.pv_praise_view;
      DetaillPraiseView pvPraiseView = rootView.findViewById(id);
      if (pvPraiseView == null) {
        break missingId;
      }

      id = R.id.review_goods;
      ImageButton reviewGoods = rootView.findViewById(id);
      if (reviewGoods == null) {
        break missingId;
      }

      id = R.id.tv_reviewCount;
      TextView tvReviewCount = rootView.findViewById(id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = rootView.findViewById(id);
      if (txtBuy == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new LayoutBottomOperationBinding((LinearLayout) rootView, ibtnReview, ibtnService,
          item01, item02, item03, llBottomOperation, llBuy, llNormal, pvPraiseGoods, pvPraiseView,
          reviewGoods, tvReviewCount, txtBuy);
    }
    // getResourceName gives the full package:type/entry form of the failing ID, so a missing view
    // surfaces at once as an exception naming that entry, not later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
