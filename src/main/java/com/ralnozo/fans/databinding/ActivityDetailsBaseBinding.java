/*
 * Binds the activity_details_base layout: a LinearLayout root with eight required children. These
 * are a TitleBar, a BottomOperationLayout, a TextArticleShareView, a VideoFullView, a
 * TopBarEmptyView from the common library, one RelativeLayout and two LinearLayouts. bind resolves
 * them one by one in a fixed order and builds the binding only when all eight exist; any gap
 * throws with the first missing id's name. The inflate overloads create the tree and route through
 * bind, so callers get either a fully populated binding or an exception.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fans.lib_common.view.TopBarEmptyView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.BottomOperationLayout;
import com.ralnozo.fans.view.TextArticleShareView;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.VideoFullView;

public final class ActivityDetailsBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOperationLayout bolBottomOperationLayout;

  @NonNull
  public final RelativeLayout detailConent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutMainAll;

  @NonNull
  public final TextArticleShareView tasvTextArticleShareView;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TopBarEmptyView topEmptyView;

  @NonNull
  public final VideoFullView vfvVideoFullView;

  /**
   * Private so that instances come only from bind, which ensures none of the eight views is null.
   */
  private ActivityDetailsBaseBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOperationLayout bolBottomOperationLayout, @NonNull RelativeLayout detailConent,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutMainAll,
      @NonNull TextArticleShareView tasvTextArticleShareView, @NonNull TitleBar tbTitleBar,
      @NonNull TopBarEmptyView topEmptyView, @NonNull VideoFullView vfvVideoFullView) {
    this.rootView = rootView;
    this.bolBottomOperationLayout = bolBottomOperationLayout;
    this.detailConent = detailConent;
    this.layoutEmpty = layoutEmpty;
    this.layoutMainAll = layoutMainAll;
    this.tasvTextArticleShareView = tasvTextArticleShareView;
    this.tbTitleBar = tbTitleBar;
    this.topEmptyView = topEmptyView;
    this.vfvVideoFullView = vfvVideoFullView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional parent only informs layout params until addView
    // runs.
    View root = inflater.inflate(R.layout.activity_details_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is bol_BottomOperationLayout, detailConent, layout_empty, layout_main_all,
    // tasv_TextArticleShareView, tb_title_bar, top_empty_view, vfv_VideoFullView. Each resource id
    // keeps its underscores while the field uses camel case, e.g. bol_BottomOperationLayout
    // becomes bolBottomOperationLayout.
    missingId: {
      id = R.id.bol_BottomOperationLayout;
      BottomOperationLayout bolBottomOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bolBottomOperationLayout == null) {
        break missingId;
      }

      id = R.id.detailConent;
      RelativeLayout detailConent = ViewBindings.findChildViewById(rootView, id);
      if (detailConent == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_main_all;
      LinearLayout layoutMainAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainAll == null) {
        break missingId;
      }

      id = R.id.tasv_TextArticleShareView;
      TextArticleShareView tasvTextArticleShareView = ViewBindings.findChildViewById(rootView, id);
      if (tasvTextArticleShareView == null) {
        break missingId;
      }

      id = R.id.tb_title_bar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type on assignment. A layout element of another
      // class with this id therefore throws ClassCastException rather than taking the missing-id
      // path.
      id = R.id.top_empty_view;
      TopBarEmptyView topEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topEmptyView == null) {
        break missingId;
      }

      id = R.id.vfv_VideoFullView;
      VideoFullView vfvVideoFullView = ViewBindings.findChildViewById(rootView, id);
      if (vfvVideoFullView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, since two share the type
      // LinearLayout and a swap would still compile.
      return new ActivityDetailsBaseBinding((LinearLayout) rootView, bolBottomOperationLayout,
          detailConent, layoutEmpty, layoutMainAll, tasvTextArticleShareView, tbTitleBar,
          topEmptyView, vfvVideoFullView);
    }
    // Example: if layout_empty is absent, the block exits after the third lookup with id equal to
    // R.id.layout_empty, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
