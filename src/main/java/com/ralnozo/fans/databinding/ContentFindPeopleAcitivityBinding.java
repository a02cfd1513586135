/*
 * Binds the content_find_people_acitivity layout, whose ScrollView root holds a RecyclerView, a
 * RelativeLayout and a TextView, into three final fields. Inflation goes through bind, which finds
 * each view by id. If one is absent, bind throws and names the first missing view instead of
 * returning an incomplete binding.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ContentFindPeopleAcitivityBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ScrollView, so callers can use it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rcFindRecommend;

  @NonNull
  public final RelativeLayout rlFindNearby;

  @NonNull
  public final TextView tvMyId;

  private ContentFindPeopleAcitivityBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rcFindRecommend, @NonNull RelativeLayout rlFindNearby,
      @NonNull TextView tvMyId) {
    this.rootView = rootView;
    this.rcFindRecommend = rcFindRecommend;
    this.rlFindNearby = rlFindNearby;
    this.tvMyId = tvMyId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFindPeopleAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFindPeopleAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, which is the view that bind casts
    // to ScrollView.
    View root = inflater.inflate(R.layout.content_find_people_acitivity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFindPeopleAcitivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rc_find_recommend;
      RecyclerView rcFindRecommend = rootView.findViewById(id);
      if (rcFindRecommend == null) {
        break missingId;
      }

      id = R.id.rl_find_nearby;
      RelativeLayout rlFindNearby = rootView.findViewById(id);
      if (rlFindNearby == null) {
        break missingId;
      }

      id = R.id.tv_my_id;
      TextView tvMyId = rootView.findViewById(id);
      if (tvMyId == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast throws ClassCastException
      // if rootView is not a ScrollView.
      return new ContentFindPeopleAcitivityBinding((ScrollView) rootView, rcFindRecommend,
          rlFindNearby, tvMyId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
