/*
 * Binds fragment_message, whose LinearLayout root contains an included layout with id layout_top.
 * That child is wrapped in its own TitleMessageBinding, so callers reach its views through
 * layoutTop. inflate builds the tree and calls bind. bind finds the included root by id and then
 * delegates to TitleMessageBinding.bind to bind the views inside it.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleMessageBinding layoutTop;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TitleMessageBinding layoutTop) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_top;
      // Found as a plain View; its typed wrapping is left to TitleMessageBinding.bind.
      View layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }
      // A failure inside the nested bind leaves this method directly, not through the missingId
      // path, because only a null from the lookup above breaks out.
      TitleMessageBinding binding_layoutTop = TitleMessageBinding.bind(layoutTop);

      // The root cast to LinearLayout throws ClassCastException for other root types.
      return new FragmentMessageBinding((LinearLayout) rootView, binding_layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
