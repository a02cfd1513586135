/*
 * Wraps record_beauty_wrap_layout, exposing its LinearLayout root, four tab TextViews, a
 * RecyclerView and a nested binding for the included params config view. bind checks each required
 * id in a fixed order and stops at the first that is absent. It passes the included view to
 * LsqParamsConfigViewBinding.bind so that view's own children are wrapped as well.
 * lsqSmartBeautyLayout and the private root refer to the same LinearLayout.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class RecordBeautyWrapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lsqBeautyPlasticTab;

  @NonNull
  public final TextView lsqBeautyPlasticTabLine;

  /**
   * Holds a nested binding rather than a plain view, so the included layout's children are reached
   * through this field's own members.
   */
  @NonNull
  public final LsqParamsConfigViewBinding lsqBeautyPlasticsConfigView;

  @NonNull
  public final RecyclerView lsqBeautyRecyclerView;

  @NonNull
  public final TextView lsqBeautyTab;

  @NonNull
  public final TextView lsqBeautyTabLine;

  @NonNull
  public final LinearLayout lsqSmartBeautyLayout;

  private RecordBeautyWrapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lsqBeautyPlasticTab, @NonNull TextView lsqBeautyPlasticTabLine,
      @NonNull LsqParamsConfigViewBinding lsqBeautyPlasticsConfigView,
      @NonNull RecyclerView lsqBeautyRecyclerView, @NonNull TextView lsqBeautyTab,
      @NonNull TextView lsqBeautyTabLine, @NonNull LinearLayout lsqSmartBeautyLayout) {
    this.rootView = rootView;
    this.lsqBeautyPlasticTab = lsqBeautyPlasticTab;
    this.lsqBeautyPlasticTabLine = lsqBeautyPlasticTabLine;
    this.lsqBeautyPlasticsConfigView = lsqBeautyPlasticsConfigView;
    this.lsqBeautyRecyclerView = lsqBeautyRecyclerView;
    this.lsqBeautyTab = lsqBeautyTab;
    this.lsqBeautyTabLine = lsqBeautyTabLine;
    this.lsqSmartBeautyLayout = lsqSmartBeautyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordBeautyWrapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordBeautyWrapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root layout params from parent;
    // attaching then happens only through the explicit addView.
    View root = inflater.inflate(R.layout.record_beauty_wrap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordBeautyWrapLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.lsq_beauty_plastic_tab;
      TextView lsqBeautyPlasticTab = rootView.findViewById(id);
      if (lsqBeautyPlasticTab == null) {
        break missingId;
      }

      id = R.id.lsq_beauty_plastic_tab_line;
      TextView lsqBeautyPlasticTabLine = rootView.findViewById(id);
      if (lsqBeautyPlasticTabLine == null) {
        break missingId;
      }

      // The included view is first found as a plain View, so its absence can be reported by this
      // id before it is wrapped.
      id = R.id.lsq_beauty_plastics_config_view;
      View lsqBeautyPlasticsConfigView = rootView.findViewById(id);
      if (lsqBeautyPlasticsConfigView == null) {
        break missingId;
      }
      // The nested bind runs before the recycler view and tab lookups, so if it throws, the later
      // ids are never checked and its error surfaces instead of this method's.
      LsqParamsConfigViewBinding binding_lsqBeautyPlasticsConfigView = LsqParamsConfigViewBinding.bind(lsqBeautyPlasticsConfigView);

      id = R.id.lsq_beauty_recyclerView;
      RecyclerView lsqBeautyRecyclerView = rootView.findViewById(id);
      if (lsqBeautyRecyclerView == null) {
        break missingId;
      }

      id = R.id.lsq_beauty_tab;
      TextView lsqBeautyTab = rootView.findViewById(id);
      if (lsqBeautyTab == null) {
        break missingId;
      }

      id = R.id.lsq_beauty_tab_line;
      TextView lsqBeautyTabLine = rootView.findViewById(id);
      if (lsqBeautyTabLine == null) {
        break missingId;
      }

      // The smart beauty layout is the root itself, cast without a lookup; a root of any other
      // type fails with ClassCastException.
      LinearLayout lsqSmartBeautyLayout = (LinearLayout) rootView;

      return new RecordBeautyWrapLayoutBinding((LinearLayout) rootView, lsqBeautyPlasticTab,
          lsqBeautyPlasticTabLine, binding_lsqBeautyPlasticsConfigView, lsqBeautyRecyclerView,
          lsqBeautyTab, lsqBeautyTabLine, lsqSmartBeautyLayout);
    }
    // id holds the lookup that failed. For example, if lsq_beauty_tab is absent, the four earlier
    // lookups succeeded and the message names lsq_beauty_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
