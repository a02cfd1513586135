/*
 * Binds the fragment_medal layout, a RelativeLayout root holding one RecyclerView, and exposes
 * that list as rvRecycleMedal. inflate creates the view tree from the resource and passes the root
 * to bind. bind finds the list by id and returns a holder only when it is present; otherwise it
 * throws a NullPointerException carrying the id's resource name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class FragmentMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecycleMedal;

  private FragmentMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRecycleMedal) {
    this.rootView = rootView;
    this.rvRecycleMedal = rvRecycleMedal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while not attaching lets it shape layout parameters. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_recycle_medal;
      // findViewById also checks rootView itself, so the list may be the root or any descendant of
      // it.
      RecyclerView rvRecycleMedal = rootView.findViewById(R.id.rv_recycle_medal);
      if (rvRecycleMedal == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new FragmentMedalBinding((RelativeLayout) rootView, rvRecycleMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
