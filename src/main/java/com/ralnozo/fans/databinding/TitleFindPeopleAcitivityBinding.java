/*
 * Wraps the title_find_people_acitivity layout, whose root is a LinearLayout, in an object holding
 * typed references to five views of its search bar. Both inflate overloads end in bind, and
 * callers can also call bind on a hierarchy they already have. bind resolves every view once and
 * builds the object only after all five are found, so the public fields are never null and reading
 * them costs no further lookups.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fans.lib_common.view.SvgImageView;
import com.ralnozo.fans.R;

public final class TitleFindPeopleAcitivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final EditText etSearchPeople;

  @NonNull
  public final SvgImageView ivBack;

  @NonNull
  public final ImageView searchClean;

  @NonNull
  public final TextView tvSearch;

  private TitleFindPeopleAcitivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull EditText etSearchPeople,
      @NonNull SvgImageView ivBack, @NonNull ImageView searchClean, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.etSearchPeople = etSearchPeople;
    this.ivBack = ivBack;
    this.searchClean = searchClean;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleFindPeopleAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's own layout_* attributes get no LayoutParams from a
    // container, and nothing is attached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleFindPeopleAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root rather than the
    // parent, which is what bind needs. Attaching is done by addView below, and that requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_find_people_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleFindPeopleAcitivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_layout;
      RelativeLayout backLayout = rootView.findViewById(R.id.back_layout);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.et_search_people;
      EditText etSearchPeople = rootView.findViewById(R.id.et_search_people);
      if (etSearchPeople == null) {
        break missingId;
      }

      id = R.id.iv_back;
      SvgImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search_clean;
      ImageView searchClean = rootView.findViewById(R.id.search_clean);
      if (searchClean == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // ClassCastException after all five lookups have passed.
      return new TitleFindPeopleAcitivityBinding((LinearLayout) rootView, backLayout, etSearchPeople,
          ivBack, searchClean, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if et_search_people is absent, id still holds R.id.et_search_people and the
    // message ends with that id's full package:type/entry resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
