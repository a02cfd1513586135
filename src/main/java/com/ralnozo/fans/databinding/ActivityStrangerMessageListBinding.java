/*
 * Gives typed access to the activity_stranger_message_list layout: a LinearLayout root holding one
 * MyConversationLayout. inflate inflates the layout and calls bind, which either finds that single
 * child by id or throws naming its id.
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
import com.ralnozo.fans.view.MyConversationLayout;

public final class ActivityStrangerMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyConversationLayout layoutConversationMy;

  /**
   * Private; instances come only from bind, which guarantees both fields are non-null.
   */
  private ActivityStrangerMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull MyConversationLayout layoutConversationMy) {
    this.rootView = rootView;
    this.layoutConversationMy = layoutConversationMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrangerMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrangerMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_stranger_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrangerMessageListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // With one lookup, a break here can only mean layout_conversation_my is absent.
    missingId: {
      id = R.id.layout_conversation_my;
      MyConversationLayout layoutConversationMy = rootView.findViewById(id);
      if (layoutConversationMy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityStrangerMessageListBinding((LinearLayout) rootView, layoutConversationMy);
    }
    // getResourceName renders the id as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
