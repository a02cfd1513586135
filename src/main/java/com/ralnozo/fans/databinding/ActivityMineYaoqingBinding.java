/*
 * Binds the activity_mine_yaoqing layout to typed fields: two buttons, an EditText, a
 * JiangLiListView, two LinearLayouts, a ScrollView, a TitleBar, a RelativeLayout and a TextView
 * under a LinearLayout root. inflate creates the tree and hands its root to bind. bind resolves
 * all ten children by id in declaration order and fails fast on the first one absent, so a binding
 * object only exists with every field non-null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.JiangLiListView;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityMineYaoqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLingQu;

  @NonNull
  public final Button btnYaoQing;

  @NonNull
  public final EditText etInviteNumber;

  @NonNull
  public final JiangLiListView jllvJiangLiListView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ScrollView svScrollView;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvMyInviteNumber;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a view.
   */
  private ActivityMineYaoqingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLingQu,
      @NonNull Button btnYaoQing, @NonNull EditText etInviteNumber,
      @NonNull JiangLiListView jllvJiangLiListView, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutBottom, @NonNull ScrollView svScrollView,
      @NonNull TitleBar tbTitleBar, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvMyInviteNumber) {
    this.rootView = rootView;
    this.btnLingQu = btnLingQu;
    this.btnYaoQing = btnYaoQing;
    this.etInviteNumber = etInviteNumber;
    this.jllvJiangLiListView = jllvJiangLiListView;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.svScrollView = svScrollView;
    this.tbTitleBar = tbTitleBar;
    this.topLayout = topLayout;
    this.tvMyInviteNumber = tvMyInviteNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineYaoqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineYaoqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, while a non-null parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_mine_yaoqing, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws, since addView is invoked
      // on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineYaoqingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The labelled block is exited with break on the first null lookup. Because id is assigned
    // just before each findViewById, it names exactly the view that failed. If both btn_LingQu and
    // tv_my_inviteNumber are missing, only btn_LingQu is reported.
    missingId: {
      id = R.id.btn_LingQu;
      Button btnLingQu = rootView.findViewById(id);
      if (btnLingQu == null) {
        break missingId;
      }

      id = R.id.btn_YaoQing;
      Button btnYaoQing = rootView.findViewById(id);
      if (btnYaoQing == null) {
        break missingId;
      }

      id = R.id.et_inviteNumber;
      EditText etInviteNumber = rootView.findViewById(id);
      if (etInviteNumber == null) {
        break missingId;
      }

      id = R.id.jllv_JiangLiListView;
      JiangLiListView jllvJiangLiListView = rootView.findViewById(id);
      if (jllvJiangLiListView == null) {
        break missingId;
      }

      // The id here is just layout. It is searched under the root like the others, so it must be
      // unique enough that findViewById returns the intended LinearLayout.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.sv_ScrollView;
      ScrollView svScrollView = rootView.findViewById(id);
      if (svScrollView == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = rootView.findViewById(id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_inviteNumber;
      TextView tvMyInviteNumber = rootView.findViewById(id);
      if (tvMyInviteNumber == null) {
        break missingId;
      }

      // All ten references are non-null at this point. The cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMineYaoqingBinding((LinearLayout) rootView, btnLingQu, btnYaoQing,
          etInviteNumber, jllvJiangLiListView, layout, layoutBottom, svScrollView, tbTitleBar,
          topLayout, tvMyInviteNumber);
    }
    // The recorded id becomes a full resource name such as package:id/et_inviteNumber for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
