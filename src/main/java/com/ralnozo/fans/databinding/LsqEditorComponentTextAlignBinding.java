/*
 * Binds the text alignment layout. The inflate overloads inflate it and pass the root to bind,
 * which resolves the back image and the three alignment rows by id, in order. Success yields an
 * immutable holder with non-null fields; a missing id ends in an exception that names it.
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
 * Instances are created only through bind, so all four public views are guaranteed present.
 */
public final class LsqEditorComponentTextAlignBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lsqEditorComponentTextAlignBack;

  @NonNull
  public final LinearLayout lsqEditorTextCenteralignment;

  @NonNull
  public final LinearLayout lsqEditorTextLeftalignment;

  @NonNull
  public final LinearLayout lsqEditorTextRightalignment;

  /**
   * Stores the lookups made by bind and does no checks of its own.
   */
  private LsqEditorComponentTextAlignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqEditorComponentTextAlignBack,
      @NonNull LinearLayout lsqEditorTextCenteralignment,
      @NonNull LinearLayout lsqEditorTextLeftalignment,
      @NonNull LinearLayout lsqEditorTextRightalignment) {
    this.rootView = rootView;
    this.lsqEditorComponentTextAlignBack = lsqEditorComponentTextAlignBack;
    this.lsqEditorTextCenteralignment = lsqEditorTextCenteralignment;
    this.lsqEditorTextLeftalignment = lsqEditorTextLeftalignment;
    this.lsqEditorTextRightalignment = lsqEditorTextRightalignment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentTextAlignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentTextAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout root rather than parent. When
    // attachToParent is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lsq_editor_component_text_align, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Otherwise the cast at the end throws ClassCastException after
   * all the lookups pass.
   */
  @NonNull
  public static LsqEditorComponentTextAlignBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.lsq_editor_component_text_align_back;
      ImageView lsqEditorComponentTextAlignBack = rootView.findViewById(id);
      if (lsqEditorComponentTextAlignBack == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_centeralignment;
      LinearLayout lsqEditorTextCenteralignment = rootView.findViewById(id);
      if (lsqEditorTextCenteralignment == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_leftalignment;
      LinearLayout lsqEditorTextLeftalignment = rootView.findViewById(id);
      if (lsqEditorTextLeftalignment == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_rightalignment;
      LinearLayout lsqEditorTextRightalignment = rootView.findViewById(id);
      if (lsqEditorTextRightalignment == null) {
        break missingId;
      }

      return new LsqEditorComponentTextAlignBinding((LinearLayout) rootView,
          lsqEditorComponentTextAlignBack, lsqEditorTextCenteralignment,
          lsqEditorTextLeftalignment, lsqEditorTextRightalignment);
    }
    // Example: if only lsq_editor_text_rightalignment is missing, the first three lookups pass and
    // its name is the one resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
