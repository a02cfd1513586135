/*
 * Binds the text background layout: a back image, a ColorView, and an included seek bar wrapped in
 * its own WidgetSeekbarBinding. bind finds each id in order. The seek bar is found as a plain View
 * and passed to the nested binding before the holder is built, so this holder exposes the nested
 * binding, not the view. A missing id throws, naming it.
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

public final class LsqEditorComponentTextBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lsqEditorComponentTextBgBack;

  @NonNull
  public final ColorView lsqEditorTextBgColor;

  /**
   * This is a nested binding rather than a view; reach the seek bar's children through it.
   */
  @NonNull
  public final WidgetSeekbarBinding lsqEditorTextBgSeek;

  private LsqEditorComponentTextBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqEditorComponentTextBgBack, @NonNull ColorView lsqEditorTextBgColor,
      @NonNull WidgetSeekbarBinding lsqEditorTextBgSeek) {
    this.rootView = rootView;
    this.lsqEditorComponentTextBgBack = lsqEditorComponentTextBgBack;
    this.lsqEditorTextBgColor = lsqEditorTextBgColor;
    this.lsqEditorTextBgSeek = lsqEditorTextBgSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentTextBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentTextBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.lsq_editor_component_text_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call casts it.
   */
  @NonNull
  public static LsqEditorComponentTextBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.lsq_editor_component_text_bg_back;
      ImageView lsqEditorComponentTextBgBack = rootView.findViewById(id);
      if (lsqEditorComponentTextBgBack == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_bg_color;
      ColorView lsqEditorTextBgColor = rootView.findViewById(id);
      if (lsqEditorTextBgColor == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_bg_seek;
      // Typed as View because only its id is checked here; its children are handled by the nested
      // bind.
      View lsqEditorTextBgSeek = rootView.findViewById(id);
      if (lsqEditorTextBgSeek == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. Anything it
      // throws propagates out of this bind.
      WidgetSeekbarBinding binding_lsqEditorTextBgSeek = WidgetSeekbarBinding.bind(lsqEditorTextBgSeek);

      return new LsqEditorComponentTextBackgroundBinding((LinearLayout) rootView,
          lsqEditorComponentTextBgBack, lsqEditorTextBgColor, binding_lsqEditorTextBgSeek);
    }
    // Example: if lsq_editor_text_bg_color is missing, the seek bar is never looked up, and this
    // names the color view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
