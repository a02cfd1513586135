/*
 * Inflates or wraps the activity_first_login layout and keeps typed references to its root
 * RelativeLayout and three child views. Both inflate overloads build the tree and pass it to bind.
 * bind finds each child by id before it constructs the holder, so every public field is non-null
 * once an instance exists.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ActivityFirstLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ibLoginImage;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final TextView tvYinGuangBang;

  private ActivityFirstLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ibLoginImage, @NonNull ImageView iconLogo,
      @NonNull TextView tvYinGuangBang) {
    this.rootView = rootView;
    this.ibLoginImage = ibLoginImage;
    this.iconLogo = iconLogo;
    this.tvYinGuangBang = tvYinGuangBang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it derive layout parameters for the
    // root without attaching it. Attaching is left to the flag, and a true flag with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_first_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ib_login_image;
      SimpleDraweeView ibLoginImage = rootView.findViewById(id);
      if (ibLoginImage == null) {
        // Breaking out leaves id holding the failed lookup, so if ib_login_image is absent the
        // message names that id and the later lookups are skipped.
        break missingId;
      }

      id = R.id.icon_logo;
      ImageView iconLogo = rootView.findViewById(id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.tv_YinGuangBang;
      TextView tvYinGuangBang = rootView.findViewById(id);
      if (tvYinGuangBang == null) {
        break missingId;
      }

      return new ActivityFirstLoginBinding((RelativeLayout) rootView, ibLoginImage, iconLogo,
          tvYinGuangBang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
