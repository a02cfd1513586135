/*
 * Binds a layout whose LinearLayout root contains a PinnedListView: inflate builds the tree, and
 * bind finds that list and returns it together with the root.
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
import com.ralnozo.fans.view.pin.PinnedListView;

public final class ViewAtFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinnedListView pinListView;

  private ViewAtFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedListView pinListView) {
    this.rootView = rootView;
    this.pinListView = pinListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAtFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent forced to false, so parent only supplies layout params. The
    // manual addView runs when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_at_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtFriendsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The list is looked up by a literal resource ID rather than an R.id field. If no descendant
      // has that ID, id keeps this value and the exception reports its resource name.
      id = 2131363591;
      PinnedListView pinListView = ViewBindings.findChildViewById(rootView, id);
      if (pinListView == null) {
        break missingId;
      }

      return new ViewAtFriendsBinding((LinearLayout) rootView, pinListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
