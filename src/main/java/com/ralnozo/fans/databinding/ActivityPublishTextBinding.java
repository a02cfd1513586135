/*
 * Binds R.layout.activity_publish_text to eight typed child views under a LinearLayout root. The
 * two inflate overloads both funnel into bind. bind checks the children one at a time in field
 * order and builds the binding only when all eight are found. The exposed children are a number
 * view, a bottom bar, a PostShowSquare, a RecyclerView, a background view, a title view, a plain
 * TextView and a content editor.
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
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.PostShowSquare;
import com.ralnozo.fans.ui.conmunication.PostBottomView;
import com.ralnozo.fans.view.EditNumTextView;
import com.ralnozo.fans.view.TextArticleBgView;
import com.ralnozo.fans.view.TieZiContentView;
import com.ralnozo.fans.view.TieZiTitleView;

public final class ActivityPublishTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditNumTextView entvNumView;

  @NonNull
  public final PostBottomView postBottomView;

  @NonNull
  public final PostShowSquare postShowSquare;

  @NonNull
  public final RecyclerView rvColorList;

  @NonNull
  public final TextArticleBgView svInputBg;

  @NonNull
  public final TieZiTitleView titleBar;

  @NonNull
  public final TextView tvMsgTop;

  @NonNull
  public final TieZiContentView tzevTieZiEdittextView;

  /**
   * Reachable only through bind, so none of the eight fields can be null.
   */
  private ActivityPublishTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditNumTextView entvNumView, @NonNull PostBottomView postBottomView,
      @NonNull PostShowSquare postShowSquare, @NonNull RecyclerView rvColorList,
      @NonNull TextArticleBgView svInputBg, @NonNull TieZiTitleView titleBar,
      @NonNull TextView tvMsgTop, @NonNull TieZiContentView tzevTieZiEdittextView) {
    this.rootView = rootView;
    this.entvNumView = entvNumView;
    this.postBottomView = postBottomView;
    this.postShowSquare = postShowSquare;
    this.rvColorList = rvColorList;
    this.svInputBg = svInputBg;
    this.titleBar = titleBar;
    this.tvMsgTop = tvMsgTop;
    this.tzevTieZiEdittextView = tzevTieZiEdittextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the manual addView keeps the returned root equal to the
    // layout root, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_publish_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.entv_numView;
      EditNumTextView entvNumView = ViewBindings.findChildViewById(rootView, id);
      if (entvNumView == null) {
        break missingId;
      }

      id = R.id.postBottomView;
      PostBottomView postBottomView = ViewBindings.findChildViewById(rootView, id);
      if (postBottomView == null) {
        break missingId;
      }

      id = R.id.postShowSquare;
      // The lookups follow field order. The order only decides which ID is reported when several
      // children are missing, because the search stops at the first gap.
      PostShowSquare postShowSquare = ViewBindings.findChildViewById(rootView, id);
      if (postShowSquare == null) {
        break missingId;
      }

      id = R.id.rv_color_list;
      RecyclerView rvColorList = ViewBindings.findChildViewById(rootView, id);
      if (rvColorList == null) {
        break missingId;
      }

      id = R.id.sv_input_bg;
      TextArticleBgView svInputBg = ViewBindings.findChildViewById(rootView, id);
      if (svInputBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TieZiTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_msg_top;
      // Typed only as TextView, so any TextView subclass carrying this ID passes.
      TextView tvMsgTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTop == null) {
        break missingId;
      }

      id = R.id.tzev_tieZiEdittextView;
      TieZiContentView tzevTieZiEdittextView = ViewBindings.findChildViewById(rootView, id);
      if (tzevTieZiEdittextView == null) {
        break missingId;
      }

      // A ClassCastException is still possible here if the layout root is not a LinearLayout.
      return new ActivityPublishTextBinding((LinearLayout) rootView, entvNumView, postBottomView,
          postShowSquare, rvColorList, svInputBg, titleBar, tvMsgTop, tzevTieZiEdittextView);
    }
    // Example: with a root that has no children, the very first check fails. id is then
    // R.id.entv_numView, and only that name appears in the message, although all seven later views
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
