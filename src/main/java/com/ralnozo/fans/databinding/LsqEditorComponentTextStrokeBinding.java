/*
 * Binds the text-stroke panel layout: a back ImageView, a nested seekbar binding for stroke alpha
 * and a ColorView from the demo editor package, all under a LinearLayout root. The inflate
 * overloads build the tree and pass it to bind, which resolves the children in constructor order
 * and throws a NullPointerException naming the first absent id. The result is an immutable holder
 * that registers no listeners and keeps no state of its own.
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

public final class LsqEditorComponentTextStrokeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lsqEditorComponentTextStrokeBack;

  @NonNull
  public final WidgetSeekbarBinding lsqEditorTextStrokeAlphaSeek;

  @NonNull
  public final ColorView lsqEditorTextStrokeColor;

  private LsqEditorComponentTextStrokeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqEditorComponentTextStrokeBack,
      @NonNull WidgetSeekbarBinding lsqEditorTextStrokeAlphaSeek,
      @NonNull ColorView lsqEditorTextStrokeColor) {
    this.rootView = rootView;
    this.lsqEditorComponentTextStrokeBack = lsqEditorComponentTextStrokeBack;
    this.lsqEditorTextStrokeAlphaSeek = lsqEditorTextStrokeAlphaSeek;
    this.lsqEditorTextStrokeColor = lsqEditorTextStrokeColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentTextStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentTextStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsq_editor_component_text_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentTextStrokeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lsq_editor_component_text_stroke_back;
      ImageView lsqEditorComponentTextStrokeBack = rootView.findViewById(id);
      if (lsqEditorComponentTextStrokeBack == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_stroke_alpha_seek;
      View lsqEditorTextStrokeAlphaSeek = rootView.findViewById(id);
      if (lsqEditorTextStrokeAlphaSeek == null) {
        break missingId;
      }
      WidgetSeekbarBinding binding_lsqEditorTextStrokeAlphaSeek = WidgetSeekbarBinding.bind(lsqEditorTextStrokeAlphaSeek);

      id = R.id.lsq_editor_text_stroke_color;
      // Assigning findViewById's generic result to ColorView is an unchecked cast, so a view with
      // this id but of another type fails with ClassCastException here rather than with a
      // NullPointerException.
      ColorView lsqEditorTextStrokeColor = rootView.findViewById(id);
      if (lsqEditorTextStrokeColor == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a tree whose root is not a
      // LinearLayout still reports a missing child first.
      return new LsqEditorComponentTextStrokeBinding((LinearLayout) rootView,
          lsqEditorComponentTextStrokeBack, binding_lsqEditorTextStrokeAlphaSeek,
          lsqEditorTextStrokeColor);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // resource name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
