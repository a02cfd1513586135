/*
 * Wraps the activity_photo_browser layout: a RelativeLayout root plus twelve child views found by
 * ID. These include buttons, layout containers, text views, a PraiseView, a SilderingCloseLayout
 * and a MultiTouchViewPager. Both inflate overloads inflate the layout, optionally attach it, and
 * pass it to bind. bind resolves every child in a fixed order and constructs the binding only when
 * all twelve are present. Otherwise it throws an exception naming the first ID that could not be
 * found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PraiseView;
import com.ralnozo.fans.view.silder.SilderingCloseLayout;

import photoselector.ui.photodrawee.MultiTouchViewPager;

public final class ActivityPhotoBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShowArtworkLeft;

  @NonNull
  public final Button btnShowArtworkRight;

  @NonNull
  public final ImageButton ibtnDownload;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FrameLayout layoutCustom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final PraiseView pvPraiseView;

  @NonNull
  public final SilderingCloseLayout silderClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNameTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MultiTouchViewPager vpViewpager;

  /**
   * This constructor is private, and bind calls it only after every lookup has returned non-null.
   * Each public field therefore always refers to a real view once a binding exists.
   */
  private ActivityPhotoBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShowArtworkLeft, @NonNull Button btnShowArtworkRight,
      @NonNull ImageButton ibtnDownload, @NonNull LinearLayout layout,
      @NonNull FrameLayout layoutCustom, @NonNull LinearLayout layoutTop,
      @NonNull PraiseView pvPraiseView, @NonNull SilderingCloseLayout silderClose,
      @NonNull TextView tvDelete, @NonNull TextView tvNameTime, @NonNull TextView tvNum,
      @NonNull MultiTouchViewPager vpViewpager) {
    this.rootView = rootView;
    this.btnShowArtworkLeft = btnShowArtworkLeft;
    this.btnShowArtworkRight = btnShowArtworkRight;
    this.ibtnDownload = ibtnDownload;
    this.layout = layout;
    this.layoutCustom = layoutCustom;
    this.layoutTop = layoutTop;
    this.pvPraiseView = pvPraiseView;
    this.silderClose = silderClose;
    this.tvDelete = tvDelete;
    this.tvNameTime = tvNameTime;
    this.tvNum = tvNum;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding the root to the parent happens in the
    // next step, and only when attachToParent is true, so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_photo_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so the
    // error path after the block can still read it.
    int id;
    // Each null lookup breaks out of this block, skipping the remaining lookups and the
    // constructor call. For example, if tv_delete and tv_num are both absent, the loop stops at
    // tv_delete and that is the ID reported.
    missingId: {
      // The lookup order here decides which ID is reported when several are missing. Reordering
      // these steps changes the error message but not the success case.
      id = R.id.btn_show_Artwork_left;
      Button btnShowArtworkLeft = rootView.findViewById(id);
      if (btnShowArtworkLeft == null) {
        break missingId;
      }

      id = R.id.btn_show_Artwork_Right;
      Button btnShowArtworkRight = rootView.findViewById(id);
      if (btnShowArtworkRight == null) {
        break missingId;
      }

      // The variable types must match the view classes declared in the layout. A mismatch fails
      // with a ClassCastException instead of taking the missing-ID path.
      id = R.id.ibtn_download;
      ImageButton ibtnDownload = rootView.findViewById(id);
      if (ibtnDownload == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_Custom;
      FrameLayout layoutCustom = rootView.findViewById(id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.pv_praise_view;
      PraiseView pvPraiseView = rootView.findViewById(id);
      if (pvPraiseView == null) {
        break missingId;
      }

      // The sliding-close container is found under the root like every other child. The root
      // itself is always the RelativeLayout passed in.
      id = R.id.silderClose;
      SilderingCloseLayout silderClose = rootView.findViewById(id);
      if (silderClose == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name_time;
      TextView tvNameTime = rootView.findViewById(id);
      if (tvNameTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      MultiTouchViewPager vpViewpager = rootView.findViewById(id);
      if (vpViewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast to RelativeLayout, which
      // throws if the layout's top view is any other type.
      return new ActivityPhotoBrowserBinding((RelativeLayout) rootView, btnShowArtworkLeft,
          btnShowArtworkRight, ibtnDownload, layout, layoutCustom, layoutTop, pvPraiseView,
          silderClose, tvDelete, tvNameTime, tvNum, vpViewpager);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // converts it to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
