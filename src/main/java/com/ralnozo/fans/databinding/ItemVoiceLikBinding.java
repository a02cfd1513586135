/*
 * Binds the item_voice_lik layout's name TextView and SimpleDraweeView, which sit under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind requires both ids to
 * be present and otherwise throws a NullPointerException naming the absent one.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemVoiceLikBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SimpleDraweeView userheadview;

  private ItemVoiceLikBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull SimpleDraweeView userheadview) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.userheadview = userheadview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_lik, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so it fails with a NullPointerException if
      // attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLikBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: tv_name is
      // checked before userheadview.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userheadview;
      SimpleDraweeView userheadview = rootView.findViewById(id);
      if (userheadview == null) {
        break missingId;
      }

      // This is reached only once both views were found, so both fields are non-null as annotated.
      return new ItemVoiceLikBinding((LinearLayout) rootView, tvName, userheadview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
