/*
 * Binds the text font layout, which holds a back image plus normal and serif rows. Inflation goes
 * through bind, which checks the three ids in order. It then returns an immutable holder or
 * throws, naming the first missing id.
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

/**
 * bind is the only source of instances, so every public view is non-null.
 */
public final class LsqEditorComponentTextFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id as the back control in the text color binding; each binding looks it up only within
   * its own root.
   */
  @NonNull
  public final ImageView lsqEditorComponentTextFontBack;

  @NonNull
  public final LinearLayout lsqEditorComponentTextFontNormal;

  @NonNull
  public final LinearLayout lsqEditorComponentTextFontSerif;

  private LsqEditorComponentTextFontBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqEditorComponentTextFontBack,
      @NonNull LinearLayout lsqEditorComponentTextFontNormal,
      @NonNull LinearLayout lsqEditorComponentTextFontSerif) {
    this.rootView = rootView;
    this.lsqEditorComponentTextFontBack = lsqEditorComponentTextFontBack;
    this.lsqEditorComponentTextFontNormal = lsqEditorComponentTextFontNormal;
    this.lsqEditorComponentTextFontSerif = lsqEditorComponentTextFontSerif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own, as bind needs. Adding it to parent is a separate
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.lsq_editor_component_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only after all three lookups pass.
   */
  @NonNull
  public static LsqEditorComponentTextFontBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.lsq_editor_component_text_font_back;
      ImageView lsqEditorComponentTextFontBack = rootView.findViewById(id);
      if (lsqEditorComponentTextFontBack == null) {
        break missingId;
      }

      id = R.id.lsq_editor_component_text_font_normal;
      LinearLayout lsqEditorComponentTextFontNormal = rootView.findViewById(id);
      if (lsqEditorComponentTextFontNormal == null) {
        break missingId;
      }

      id = R.id.lsq_editor_component_text_font_serif;
      LinearLayout lsqEditorComponentTextFontSerif = rootView.findViewById(id);
      if (lsqEditorComponentTextFontSerif == null) {
        break missingId;
      }

      return new LsqEditorComponentTextFontBinding((LinearLayout) rootView,
          lsqEditorComponentTextFontBack, lsqEditorComponentTextFontNormal,
          lsqEditorComponentTextFontSerif);
    }
    // Example: if the serif row is missing, the first two lookups pass and
    // lsq_editor_component_text_font_serif is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
