/*
 * Binds the fragment_mine_collected_ranking layout, a LinearLayout root containing one
 * RankMyNumView exposed as rankMyView. inflate creates the tree from the resource and passes the
 * root to bind. bind finds the view by id and either wraps both references in a new instance or
 * throws a NullPointerException naming the missing id through its resource name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.rank.RankMyNumView;

public final class FragmentMineCollectedRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RankMyNumView rankMyView;

  private FragmentMineCollectedRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RankMyNumView rankMyView) {
    this.rootView = rootView;
    this.rankMyView = rankMyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCollectedRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCollectedRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. If attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_mine_collected_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCollectedRankingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rankMyView;
      // This is the only lookup, so a null result here is the sole route to the error below, and
      // id is always set when that route is taken.
      RankMyNumView rankMyView = rootView.findViewById(R.id.rankMyView);
      if (rankMyView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException instead.
      return new FragmentMineCollectedRankingBinding((LinearLayout) rootView, rankMyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
