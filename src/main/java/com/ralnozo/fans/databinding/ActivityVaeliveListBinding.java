/*
 * Binds the activity_vaelive_list layout: a LinearLayout root holding a SwipeRefreshLoadMore, a
 * PagingListView and a TitleBar, each kept in a public final field. The inflate overloads inflate
 * the layout and hand its root to bind. bind searches for the three children by id in a fixed
 * order and either returns a binding with all of them set or throws naming the first id it could
 * not find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public final class ActivityVaeliveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLoadMore listview;

  @NonNull
  public final PagingListView pagingListView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityVaeliveListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLoadMore listview, @NonNull PagingListView pagingListView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listview = listview;
    this.pagingListView = pagingListView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaeliveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaeliveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; it is attached below just when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vaelive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaeliveListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so if both listview and title_bar are absent the error names
      // listview.
      id = R.id.listview;
      SwipeRefreshLoadMore listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.pagingListView;
      PagingListView pagingListView = ViewBindings.findChildViewById(rootView, id);
      if (pagingListView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so no field of the binding is null.
      return new ActivityVaeliveListBinding((LinearLayout) rootView, listview, pagingListView,
          titleBar);
    }
    // id still holds the value set just before the failed lookup; it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
