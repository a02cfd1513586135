/*
 * Binds the headview_sign_rank layout, exposing its LinearLayout root and two custom rank views
 * found beneath it. inflate creates the view unattached, optionally adds it to parent, then calls
 * bind. bind looks up rangkInstView and then rankTop3View, stopping at the first one missing.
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
import com.ralnozo.fans.view.rank.RankHeadInstructionView;
import com.ralnozo.fans.view.rank.RankTop3View;

/**
 * Non-null fields are guaranteed only because bind checks each lookup before calling the private
 * constructor.
 */
public final class HeadviewSignRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and its ID share the spelling rangkInstView, so search the layout for it unchanged.
   */
  @NonNull
  public final RankHeadInstructionView rangkInstView;

  @NonNull
  public final RankTop3View rankTop3View;

  private HeadviewSignRankBinding(@NonNull LinearLayout rootView,
      @NonNull RankHeadInstructionView rangkInstView, @NonNull RankTop3View rankTop3View) {
    this.rootView = rootView;
    this.rangkInstView = rangkInstView;
    this.rankTop3View = rankTop3View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewSignRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewSignRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the LinearLayout root itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.headview_sign_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewSignRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first. If both views are absent, the exception names only R.id.rangkInstView and
      // rankTop3View is never searched.
      id = R.id.rangkInstView;
      RankHeadInstructionView rangkInstView = rootView.findViewById(R.id.rangkInstView);
      if (rangkInstView == null) {
        break missingId;
      }

      // Reached only when rangkInstView was found; a break here leaves id set to
      // R.id.rankTop3View.
      id = R.id.rankTop3View;
      RankTop3View rankTop3View = rootView.findViewById(R.id.rankTop3View);
      if (rankTop3View == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The two views have different types, so a swap
      // would fail to compile.
      return new HeadviewSignRankBinding((LinearLayout) rootView, rangkInstView, rankTop3View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
