/*
 * Binds the text-size panel layout to typed fields: a back ImageView and a nested seekbar binding,
 * held under a LinearLayout root. Both inflate overloads end in bind, which finds each required
 * child in order and either throws a NullPointerException naming the first missing id or builds
 * the instance. Fields are final and set once by the private constructor, so each binding stays
 * tied to the tree it was made from.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LsqEditorComponentTextSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lsqEditorComponentTextSizeBack;

  @NonNull
  public final WidgetSeekbarBinding lsqEditorTextSizeSeekFont;

  private LsqEditorComponentTextSizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqEditorComponentTextSizeBack,
      @NonNull WidgetSeekbarBinding lsqEditorTextSizeSeekFont) {
    this.rootView = rootView;
    this.lsqEditorComponentTextSizeBack = lsqEditorComponentTextSizeBack;
    this.lsqEditorTextSizeSeekFont = lsqEditorTextSizeSeekFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachToRoot stays false
    // so inflate returns the new root instead of the parent, and the add below is done by hand.
    View root = inflater.inflate(R.layout.lsq_editor_component_text_size, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentTextSizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lsq_editor_component_text_size_back;
      ImageView lsqEditorComponentTextSizeBack = rootView.findViewById(id);
      if (lsqEditorComponentTextSizeBack == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_size_seek_font;
      View lsqEditorTextSizeSeekFont = rootView.findViewById(id);
      if (lsqEditorTextSizeSeekFont == null) {
        break missingId;
      }
      WidgetSeekbarBinding binding_lsqEditorTextSizeSeekFont = WidgetSeekbarBinding.bind(lsqEditorTextSizeSeekFont);

      return new LsqEditorComponentTextSizeBinding((LinearLayout) rootView,
          lsqEditorComponentTextSizeBack, binding_lsqEditorTextSizeSeekFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
