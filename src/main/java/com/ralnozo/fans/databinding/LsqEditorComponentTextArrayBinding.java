/*
 * Binds the text direction layout, which has a back image plus left-to-right and right-to-left
 * rows. inflate inflates detached and passes the root to bind. bind finds the three ids in order
 * and either builds the holder or throws, naming the first missing one.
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
 * Instances exist only via bind, so the three public views are never null.
 */
public final class LsqEditorComponentTextArrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so this is the id named when the layout contains none of the three.
   */
  @NonNull
  public final ImageView lsqEditorComponentTextArrayBack;

  @NonNull
  public final LinearLayout lsqEditorTextLefttoright;

  @NonNull
  public final LinearLayout lsqEditorTextRighttoleft;

  private LsqEditorComponentTextArrayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqEditorComponentTextArrayBack,
      @NonNull LinearLayout lsqEditorTextLefttoright,
      @NonNull LinearLayout lsqEditorTextRighttoleft) {
    this.rootView = rootView;
    this.lsqEditorComponentTextArrayBack = lsqEditorComponentTextArrayBack;
    this.lsqEditorTextLefttoright = lsqEditorTextLefttoright;
    this.lsqEditorTextRighttoleft = lsqEditorTextRighttoleft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentTextArrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: no layout params come from a parent, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentTextArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding to it happens below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.lsq_editor_component_text_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all three ids somewhere in its subtree.
   */
  @NonNull
  public static LsqEditorComponentTextArrayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.lsq_editor_component_text_array_back;
      ImageView lsqEditorComponentTextArrayBack = rootView.findViewById(id);
      if (lsqEditorComponentTextArrayBack == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_lefttoright;
      LinearLayout lsqEditorTextLefttoright = rootView.findViewById(id);
      if (lsqEditorTextLefttoright == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_righttoleft;
      LinearLayout lsqEditorTextRighttoleft = rootView.findViewById(id);
      if (lsqEditorTextRighttoleft == null) {
        break missingId;
      }

      return new LsqEditorComponentTextArrayBinding((LinearLayout) rootView,
          lsqEditorComponentTextArrayBack, lsqEditorTextLefttoright, lsqEditorTextRighttoleft);
    }
    // Resolves the id left by the break to its resource name for the message, for example
    // lsq_editor_text_righttoleft when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
