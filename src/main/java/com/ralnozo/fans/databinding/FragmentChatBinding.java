/*
 * Wraps the chat fragment's layout, whose only bound child is a ChatLayout, so callers reach it
 * through the chatLayout field. inflate creates the layout and passes its root to bind. bind finds
 * the ChatLayout by id and fails with a NullPointerException naming chat_layout if the view is not
 * there.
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
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id inside the root rather than being the root itself, so the root and this view are
   * separate objects.
   */
  @NonNull
  public final ChatLayout chatLayout;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull ChatLayout chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is supplied;
    // addView below performs the attach only when asked.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With one lookup, the label's break can only ever leave id set to R.id.chat_layout.
    missingId: {
      id = R.id.chat_layout;
      ChatLayout chatLayout = rootView.findViewById(R.id.chat_layout);
      if (chatLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the inflated root is some other view
      // type.
      return new FragmentChatBinding((LinearLayout) rootView, chatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
