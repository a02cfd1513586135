/*
 * Binds the third guide layout, whose RelativeLayout root contains one ImageView found by the id
 * sdv_conver. Both inflate overloads create the layout and delegate to bind. bind returns the
 * binding, or throws a NullPointerException naming sdv_conver when the image view is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class FragmentGuide3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain ImageView, so only ImageView methods are available through this field.
   */
  @NonNull
  public final ImageView sdvConver;

  private FragmentGuide3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView sdvConver) {
    this.rootView = rootView;
    this.sdvConver = sdvConver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; the parent, when given, only
    // determines layout params, and the addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide3Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If sdv_conver is missing, the break skips the return, and id still holds R.id.sdv_conver for
    // the message.
    missingId: {
      id = R.id.sdv_conver;
      ImageView sdvConver = rootView.findViewById(R.id.sdv_conver);
      if (sdvConver == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException.
      return new FragmentGuide3Binding((RelativeLayout) rootView, sdvConver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
