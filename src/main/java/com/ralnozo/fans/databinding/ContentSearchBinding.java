/*
 * Binds the content_search screen: a LinearLayout root with a back icon, a search field, a cancel
 * label, a container and two list components. inflate builds the tree, and bind finds six children
 * by id. The holder is returned only when all six are present; the first absent one triggers a
 * NullPointerException naming it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fans.lib_common.view.SvgImageView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.SearchEditText;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public final class ContentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SvgImageView ivBack;

  /**
   * Typed as SwipeRefreshLoadMore despite its name; the paging list is bound separately in
   * pagingListView.
   */
  @NonNull
  public final SwipeRefreshLoadMore listview;

  @NonNull
  public final PagingListView pagingListView;

  @NonNull
  public final SearchEditText searchInput;

  @NonNull
  public final LinearLayout tempid;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Called only from bind, after every view has passed its null check.
   */
  private ContentSearchBinding(@NonNull LinearLayout rootView, @NonNull SvgImageView ivBack,
      @NonNull SwipeRefreshLoadMore listview, @NonNull PagingListView pagingListView,
      @NonNull SearchEditText searchInput, @NonNull LinearLayout tempid,
      @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listview = listview;
    this.pagingListView = pagingListView;
    this.searchInput = searchInput;
    this.tempid = tempid;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    // Lookup order fixes which id is reported when several children are absent; iv_back is checked
    // first.
    missingId: {
      id = R.id.iv_back;
      SvgImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listview;
      // The generic lookup casts to the variable's type, so a view with this id but of a different
      // class throws ClassCastException here.
      SwipeRefreshLoadMore listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.pagingListView;
      PagingListView pagingListView = ViewBindings.findChildViewById(rootView, id);
      if (pagingListView == null) {
        break missingId;
      }

      // Unlike the other lookups, this one uses a literal integer id. If nothing is found, the
      // failure path still resolves it through getResourceName.
      id = 2131364151;
      SearchEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tempid;
      LinearLayout tempid = ViewBindings.findChildViewById(rootView, id);
      if (tempid == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a LinearLayout.
      return new ContentSearchBinding((LinearLayout) rootView, ivBack, listview, pagingListView,
          searchInput, tempid, tvSearchCancel);
    }
    // id holds whichever lookup failed last, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
