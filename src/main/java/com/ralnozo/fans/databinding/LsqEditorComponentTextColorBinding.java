/*
 * Binds the text color layout, which holds a back image and a ColorView. inflate passes the
 * inflated root to bind. bind finds both ids in order and either builds an immutable holder or
 * throws, naming the missing id.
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

import org.lasque.tusdkvideodemo.views.editor.color.ColorView;

/**
 * Only bind creates instances, so both public views are non-null.
 */
public final class LsqEditorComponentTextColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses lsq_editor_component_text_font_back, the same id as the back control in the font binding.
   */
  @NonNull
  public final ImageView lsqEditorComponentTextFontBack;

  @NonNull
  public final ColorView lsqEditorTextColorSeekFont;

  private LsqEditorComponentTextColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqEditorComponentTextFontBack,
      @NonNull ColorView lsqEditorTextColorSeekFont) {
    this.rootView = rootView;
    this.lsqEditorComponentTextFontBack = lsqEditorComponentTextFontBack;
    this.lsqEditorTextColorSeekFont = lsqEditorTextColorSeekFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lsq_editor_component_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call casts it.
   */
  @NonNull
  public static LsqEditorComponentTextColorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.lsq_editor_component_text_font_back;
      ImageView lsqEditorComponentTextFontBack = rootView.findViewById(id);
      if (lsqEditorComponentTextFontBack == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_color_seek_font;
      ColorView lsqEditorTextColorSeekFont = rootView.findViewById(id);
      if (lsqEditorTextColorSeekFont == null) {
        break missingId;
      }

      return new LsqEditorComponentTextColorBinding((LinearLayout) rootView,
          lsqEditorComponentTextFontBack, lsqEditorTextColorSeekFont);
    }
    // With only two ids, id names the back control when that is missing, and otherwise the color
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
