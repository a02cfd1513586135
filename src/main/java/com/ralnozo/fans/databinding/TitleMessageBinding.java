/*
 * Wraps the title_message layout, a FrameLayout root, together with its single tv_contacts text
 * view. inflate creates the root without attaching, adds it to the parent only on request, then
 * bind looks up and checks the one child.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class TitleMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContacts;

  private TitleMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContacts) {
    this.rootView = rootView;
    this.tvContacts = tvContacts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root for bind; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.title_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_contacts;
      TextView tvContacts = rootView.findViewById(R.id.tv_contacts);
      if (tvContacts == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the id lookup alone does not check the
      // root's type.
      return new TitleMessageBinding((FrameLayout) rootView, tvContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
