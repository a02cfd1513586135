/*
 * Inflates or wraps the activity_glm_store layout and exposes its root RelativeLayout plus eleven
 * child views, among them two SVGAImageView instances, a GlmStoreProductView and three TextViews.
 * Callers reach bind either through an inflate overload or directly with an existing tree. bind
 * resolves all eleven ids in a fixed order and builds the holder only when each one is found, so a
 * partially bound instance cannot exist.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.GlmStoreProductView;

public final class ActivityGlmStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backFinish;

  @NonNull
  public final FrameLayout glemiRootView;

  @NonNull
  public final GlmStoreProductView glmStroeView;

  @NonNull
  public final SVGAImageView haveDataView;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final SVGAImageView noDataViewWuya;

  @NonNull
  public final TextView storeJifen;

  @NonNull
  public final TextView storeSongGuo;

  @NonNull
  public final TextView storesongzi;

  @NonNull
  public final LinearLayout topBar;

  private ActivityGlmStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backFinish,
      @NonNull FrameLayout glemiRootView, @NonNull GlmStoreProductView glmStroeView,
      @NonNull SVGAImageView haveDataView, @NonNull ImageView ivTop2,
      @NonNull LinearLayout noDataView, @NonNull SVGAImageView noDataViewWuya,
      @NonNull TextView storeJifen, @NonNull TextView storeSongGuo, @NonNull TextView storesongzi,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.glemiRootView = glemiRootView;
    this.glmStroeView = glmStroeView;
    this.haveDataView = haveDataView;
    this.ivTop2 = ivTop2;
    this.noDataView = noDataView;
    this.noDataViewWuya = noDataViewWuya;
    this.storeJifen = storeJifen;
    this.storeSongGuo = storeSongGuo;
    this.storesongzi = storesongzi;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlmStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and its own layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlmStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so layout parameters can be generated, and false keeps the
    // inflater from attaching. The attachToParent branch adds the root itself, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_glm_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlmStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping
    // construction.
    missingId: {
      id = R.id.back_finish;
      ImageButton backFinish = rootView.findViewById(id);
      if (backFinish == null) {
        // Lookups run in declaration order and stop at the first miss: if back_finish and top_bar
        // were both absent, only back_finish would be reported.
        break missingId;
      }

      id = R.id.glemiRootView;
      FrameLayout glemiRootView = rootView.findViewById(id);
      if (glemiRootView == null) {
        break missingId;
      }

      // findViewById returns the first view in the tree with this id, and the result is assigned
      // to the declared type, so a view of another class under this id throws ClassCastException.
      id = R.id.glm_stroeView;
      GlmStoreProductView glmStroeView = rootView.findViewById(id);
      if (glmStroeView == null) {
        break missingId;
      }

      id = R.id.have_dataView;
      SVGAImageView haveDataView = rootView.findViewById(id);
      if (haveDataView == null) {
        break missingId;
      }

      id = R.id.iv_top_2;
      ImageView ivTop2 = rootView.findViewById(id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.no_dataView;
      LinearLayout noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.no_dataViewWuya;
      SVGAImageView noDataViewWuya = rootView.findViewById(id);
      if (noDataViewWuya == null) {
        break missingId;
      }

      id = R.id.store_jifen;
      TextView storeJifen = rootView.findViewById(id);
      if (storeJifen == null) {
        break missingId;
      }

      id = R.id.store_songGuo;
      TextView storeSongGuo = rootView.findViewById(id);
      if (storeSongGuo == null) {
        break missingId;
      }

      id = R.id.storesongzi;
      TextView storesongzi = rootView.findViewById(id);
      if (storesongzi == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new ActivityGlmStoreBinding((RelativeLayout) rootView, backFinish, glemiRootView,
          glmStroeView, haveDataView, ivTop2, noDataView, noDataViewWuya, storeJifen, storeSongGuo,
          storesongzi, topBar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
