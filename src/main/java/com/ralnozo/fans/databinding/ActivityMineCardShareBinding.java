/*
 * Holds typed references to thirteen views of the activity_mine_card_share layout under a
 * RelativeLayout root: two card share views, a close ImageButton, three ImageViews, two
 * LinearLayouts, two RelativeLayouts, two TextViews and one View typed only as View. inflate
 * builds the layout and delegates to bind, which resolves every view by id in constructor order
 * before creating the binding. If any one is missing, bind throws with that id's resource name, so
 * a constructed binding has all thirteen fields non-null.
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
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.CardShareView_01;
import com.ralnozo.fans.view.CardShareView_02;

public final class ActivityMineCardShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardShareView_01 csvCardShareView01;

  @NonNull
  public final CardShareView_02 csvCardShareView02;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivVae;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutCardMain;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvXuanYao;

  /**
   * Typed as plain View, so the lookup of v_card_layout accepts any view class and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View vCardLayout;

  private ActivityMineCardShareBinding(@NonNull RelativeLayout rootView,
      @NonNull CardShareView_01 csvCardShareView01, @NonNull CardShareView_02 csvCardShareView02,
      @NonNull ImageButton ibtnClose, @NonNull ImageView ivShadow, @NonNull ImageView ivTitle,
      @NonNull ImageView ivVae, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCard,
      @NonNull RelativeLayout layoutCardMain, @NonNull RelativeLayout layoutTop,
      @NonNull TextView tvDownload, @NonNull TextView tvXuanYao, @NonNull View vCardLayout) {
    this.rootView = rootView;
    this.csvCardShareView01 = csvCardShareView01;
    this.csvCardShareView02 = csvCardShareView02;
    this.ibtnClose = ibtnClose;
    this.ivShadow = ivShadow;
    this.ivTitle = ivTitle;
    this.ivVae = ivVae;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.layoutCardMain = layoutCardMain;
    this.layoutTop = layoutTop;
    this.tvDownload = tvDownload;
    this.tvXuanYao = tvXuanYao;
    this.vCardLayout = vCardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; the addView below attaches the root
    // when asked and requires a non-null parent then.
    View root = inflater.inflate(R.layout.activity_mine_card_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCardShareBinding bind(@NonNull View rootView) {
    // On break, id names the first required view that was not found.
    int id;
    // Thirteen lookups run in constructor order and stop at the first miss; if iv_vae and
    // tv_download are both absent, id holds R.id.iv_vae at the break.
    missingId: {
      id = R.id.csv_CardShareView_01;
      // findChildViewById infers the result type from the assignment, so a view with this id but
      // of a different class throws ClassCastException here rather than breaking to the missing-id
      // path.
      CardShareView_01 csvCardShareView01 = ViewBindings.findChildViewById(rootView, id);
      if (csvCardShareView01 == null) {
        break missingId;
      }

      id = R.id.csv_CardShareView_02;
      CardShareView_02 csvCardShareView02 = ViewBindings.findChildViewById(rootView, id);
      if (csvCardShareView02 == null) {
        break missingId;
      }

      id = R.id.ibtn_close;
      ImageButton ibtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_Title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_vae;
      ImageView ivVae = ViewBindings.findChildViewById(rootView, id);
      if (ivVae == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_card_main;
      RelativeLayout layoutCardMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardMain == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_XuanYao;
      TextView tvXuanYao = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanYao == null) {
        break missingId;
      }

      id = R.id.v_card_layout;
      // Any view class found under v_card_layout passes, since the target type is View.
      View vCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCardLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // after all lookups pass.
      return new ActivityMineCardShareBinding((RelativeLayout) rootView, csvCardShareView01,
          csvCardShareView02, ibtnClose, ivShadow, ivTitle, ivVae, layoutBottom, layoutCard,
          layoutCardMain, layoutTop, tvDownload, tvXuanYao, vCardLayout);
    }
    // The resolved name of the first missing id goes into the message, so only one missing view is
    // reported per call even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
