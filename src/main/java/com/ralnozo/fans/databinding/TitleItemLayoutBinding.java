/*
 * Binds the title_item_layout layout, a RelativeLayout root with two text views, to an object
 * exposing those views and the root as fields. inflate builds the hierarchy without attaching and
 * hands it to bind, which checks the two children and fails fast if either is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class TitleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lsqBack;

  @NonNull
  public final TextView lsqNext;

  @NonNull
  public final RelativeLayout lsqTitleItem;

  private TitleItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView lsqBack,
      @NonNull TextView lsqNext, @NonNull RelativeLayout lsqTitleItem) {
    this.rootView = rootView;
    this.lsqBack = lsqBack;
    this.lsqNext = lsqNext;
    this.lsqTitleItem = lsqTitleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a given parent only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.title_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lsq_back;
      TextView lsqBack = rootView.findViewById(R.id.lsq_back);
      if (lsqBack == null) {
        break missingId;
      }

      id = R.id.lsq_next;
      TextView lsqNext = rootView.findViewById(R.id.lsq_next);
      if (lsqNext == null) {
        break missingId;
      }

      // No lookup or null check is needed because this entry is the root view itself, so
      // lsqTitleItem and getRoot() return the same object.
      RelativeLayout lsqTitleItem = (RelativeLayout) rootView;

      return new TitleItemLayoutBinding((RelativeLayout) rootView, lsqBack, lsqNext, lsqTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only lsq_back or lsq_next can reach this point, and id holds whichever of the two was not
    // found first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
