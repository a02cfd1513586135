/*
 * Binds fragment_my_coversation, whose root is a SwipeRefreshLayout around a ConversationLayout.
 * inflate builds the tree from the resource and hands the root to bind. bind finds the
 * conversation layout by id and reuses the root itself as swipeRefreshLayout, so getRoot and the
 * swipeRefreshLayout field return the same object. A missing conversation_layout makes bind throw
 * a NullPointerException naming that id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragmentMyCoversationBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyCoversationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConversationLayout conversationLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCoversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCoversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_my_coversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCoversationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.conversation_layout;
      // The only lookup by id, so it is the only check that can reach the missing-view error.
      ConversationLayout conversationLayout = rootView.findViewById(R.id.conversation_layout);
      if (conversationLayout == null) {
        break missingId;
      }

      // There is no lookup for the refresh layout, because it is the root. This step can fail only
      // with ClassCastException, when the root is another type, and never through the missingId
      // path. Both constructor arguments end up as the same reference.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMyCoversationBinding((SwipeRefreshLayout) rootView, conversationLayout,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
