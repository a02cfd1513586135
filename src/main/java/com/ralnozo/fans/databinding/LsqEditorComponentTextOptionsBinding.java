/*
 * Binds the text options layout, whose only required child is a RecyclerView under a FrameLayout
 * root. bind finds that one id and returns the holder, or throws naming it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

/**
 * Unlike the other bindings here, the root is a FrameLayout, so getRoot returns that type.
 */
public final class LsqEditorComponentTextOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView lsqEditorTextOptionsRecycle;

  private LsqEditorComponentTextOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView lsqEditorTextOptionsRecycle) {
    this.rootView = rootView;
    this.lsqEditorTextOptionsRecycle = lsqEditorTextOptionsRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentTextOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentTextOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes bind get the layout root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lsq_editor_component_text_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast throws after the lookup succeeds.
   */
  @NonNull
  public static LsqEditorComponentTextOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.lsq_editor_text_options_recycle;
      RecyclerView lsqEditorTextOptionsRecycle = rootView.findViewById(id);
      if (lsqEditorTextOptionsRecycle == null) {
        break missingId;
      }

      return new LsqEditorComponentTextOptionsBinding((FrameLayout) rootView,
          lsqEditorTextOptionsRecycle);
    }
    // There is only one id, so the message always names lsq_editor_text_options_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
