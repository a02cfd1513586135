/*
 * Binds the text-spacing panel layout: a back ImageView plus two nested seekbar bindings, the row
 * and word seekbars, under a LinearLayout root. Inflation and direct binding both funnel into
 * bind, which checks the three children in a fixed order and stops at the first one that is
 * absent. Every field is final and @NonNull, so a returned instance always holds all three views.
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

public final class LsqEditorComponentTextSpacingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lsqEditorComponentTextSpacingBack;

  @NonNull
  public final WidgetSeekbarBinding lsqEditorTextRowSeek;

  @NonNull
  public final WidgetSeekbarBinding lsqEditorTextWordSeek;

  private LsqEditorComponentTextSpacingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqEditorComponentTextSpacingBack,
      @NonNull WidgetSeekbarBinding lsqEditorTextRowSeek,
      @NonNull WidgetSeekbarBinding lsqEditorTextWordSeek) {
    this.rootView = rootView;
    this.lsqEditorComponentTextSpacingBack = lsqEditorComponentTextSpacingBack;
    this.lsqEditorTextRowSeek = lsqEditorTextRowSeek;
    this.lsqEditorTextWordSeek = lsqEditorTextWordSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentTextSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentTextSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsq_editor_component_text_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentTextSpacingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lsq_editor_component_text_spacing_back;
      ImageView lsqEditorComponentTextSpacingBack = rootView.findViewById(id);
      if (lsqEditorComponentTextSpacingBack == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, on a break, it still names the view just
      // found missing; with the back view present and the row seekbar absent, the exception names
      // lsq_editor_text_row_seek.
      id = R.id.lsq_editor_text_row_seek;
      View lsqEditorTextRowSeek = rootView.findViewById(id);
      if (lsqEditorTextRowSeek == null) {
        break missingId;
      }
      // The found view is handed to WidgetSeekbarBinding.bind, and the field keeps that nested
      // binding rather than the raw view.
      WidgetSeekbarBinding binding_lsqEditorTextRowSeek = WidgetSeekbarBinding.bind(lsqEditorTextRowSeek);

      id = R.id.lsq_editor_text_word_seek;
      View lsqEditorTextWordSeek = rootView.findViewById(id);
      if (lsqEditorTextWordSeek == null) {
        break missingId;
      }
      WidgetSeekbarBinding binding_lsqEditorTextWordSeek = WidgetSeekbarBinding.bind(lsqEditorTextWordSeek);

      return new LsqEditorComponentTextSpacingBinding((LinearLayout) rootView,
          lsqEditorComponentTextSpacingBack, binding_lsqEditorTextRowSeek, binding_lsqEditorTextWordSeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
