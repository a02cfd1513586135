/*
 * Gives typed access to the activity_tou_piao_tie layout, a LinearLayout root with six named child
 * views. inflate inflates the layout and calls bind. bind looks up the children by id in a fixed
 * order: title EditText, PostBottomView, PostShowSquare, TieZiTitleView, TouPiaoItemView and
 * TieZiContentView. It throws on the first one missing, otherwise it builds the object with every
 * field set once.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.PostShowSquare;
import com.ralnozo.fans.ui.conmunication.PostBottomView;
import com.ralnozo.fans.view.TieZiContentView;
import com.ralnozo.fans.view.TieZiTitleView;
import com.ralnozo.fans.view.TouPiaoItemView;

public final class ActivityTouPiaoTieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPostingTitle;

  @NonNull
  public final PostBottomView postBottomView;

  @NonNull
  public final PostShowSquare postShowSquare;

  @NonNull
  public final TieZiTitleView tiezititleview;

  @NonNull
  public final TouPiaoItemView tpivTouPiaoItemView;

  @NonNull
  public final TieZiContentView tzevTieZiEdittextView;

  /**
   * Private, so only bind creates instances, and each field is a view already found under the
   * root.
   */
  private ActivityTouPiaoTieBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPostingTitle, @NonNull PostBottomView postBottomView,
      @NonNull PostShowSquare postShowSquare, @NonNull TieZiTitleView tiezititleview,
      @NonNull TouPiaoItemView tpivTouPiaoItemView,
      @NonNull TieZiContentView tzevTieZiEdittextView) {
    this.rootView = rootView;
    this.etPostingTitle = etPostingTitle;
    this.postBottomView = postBottomView;
    this.postShowSquare = postShowSquare;
    this.tiezititleview = tiezititleview;
    this.tpivTouPiaoItemView = tpivTouPiaoItemView;
    this.tzevTieZiEdittextView = tzevTieZiEdittextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouPiaoTieBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouPiaoTieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so the returned
    // view is always the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tou_piao_tie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouPiaoTieBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id always holds the id being checked, so the message names the first missing view in this
    // order. For example, if postShowSquare and tiezititleview are both absent, the message names
    // postShowSquare.
    missingId: {
      id = R.id.et_posting_title;
      EditText etPostingTitle = rootView.findViewById(id);
      if (etPostingTitle == null) {
        break missingId;
      }

      id = R.id.postBottomView;
      PostBottomView postBottomView = rootView.findViewById(id);
      if (postBottomView == null) {
        break missingId;
      }

      id = R.id.postShowSquare;
      PostShowSquare postShowSquare = rootView.findViewById(id);
      if (postShowSquare == null) {
        break missingId;
      }

      id = R.id.tiezititleview;
      TieZiTitleView tiezititleview = rootView.findViewById(id);
      if (tiezititleview == null) {
        break missingId;
      }

      id = R.id.tpiv_TouPiaoItemView;
      TouPiaoItemView tpivTouPiaoItemView = rootView.findViewById(id);
      if (tpivTouPiaoItemView == null) {
        break missingId;
      }

      id = R.id.tzev_TieZiEdittextView;
      TieZiContentView tzevTieZiEdittextView = rootView.findViewById(id);
      if (tzevTieZiEdittextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityTouPiaoTieBinding((LinearLayout) rootView, etPostingTitle, postBottomView,
          postShowSquare, tiezititleview, tpivTouPiaoItemView, tzevTieZiEdittextView);
    }
    // Turns the failing id into its package:type/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
