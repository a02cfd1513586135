/*
 * Binds the text-style panel layout: a back ImageView and four LinearLayout options for bold,
 * italics, normal and underline, under a LinearLayout root. Either inflate overload produces the
 * tree and hands it to bind, the single point that validates it. bind looks up the five children
 * one by one and throws on the first one that is absent, so a partly valid tree never yields an
 * instance. The option containers are exposed as plain layouts; this class attaches no click
 * handling or selection state to them.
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

public final class LsqEditorComponentTextStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lsqEditorComponentTextFontBack;

  @NonNull
  public final LinearLayout lsqEditorTextBold;

  @NonNull
  public final LinearLayout lsqEditorTextItalics;

  @NonNull
  public final LinearLayout lsqEditorTextNormal;

  @NonNull
  public final LinearLayout lsqEditorTextUnderline;

  private LsqEditorComponentTextStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqEditorComponentTextFontBack, @NonNull LinearLayout lsqEditorTextBold,
      @NonNull LinearLayout lsqEditorTextItalics, @NonNull LinearLayout lsqEditorTextNormal,
      @NonNull LinearLayout lsqEditorTextUnderline) {
    this.rootView = rootView;
    this.lsqEditorComponentTextFontBack = lsqEditorComponentTextFontBack;
    this.lsqEditorTextBold = lsqEditorTextBold;
    this.lsqEditorTextItalics = lsqEditorTextItalics;
    this.lsqEditorTextNormal = lsqEditorTextNormal;
    this.lsqEditorTextUnderline = lsqEditorTextUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsq_editor_component_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentTextStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments; if both bold and underline are
      // missing, only lsq_editor_text_bold is reported because the break leaves at the first
      // failure.
      id = R.id.lsq_editor_component_text_font_back;
      ImageView lsqEditorComponentTextFontBack = rootView.findViewById(id);
      if (lsqEditorComponentTextFontBack == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_bold;
      // findViewById searches the whole subtree under rootView, so these options need not be
      // direct children of the root.
      LinearLayout lsqEditorTextBold = rootView.findViewById(id);
      if (lsqEditorTextBold == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_italics;
      LinearLayout lsqEditorTextItalics = rootView.findViewById(id);
      if (lsqEditorTextItalics == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_normal;
      LinearLayout lsqEditorTextNormal = rootView.findViewById(id);
      if (lsqEditorTextNormal == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_underline;
      LinearLayout lsqEditorTextUnderline = rootView.findViewById(id);
      if (lsqEditorTextUnderline == null) {
        break missingId;
      }

      // The private constructor is reached only from here, so every instance has passed all five
      // checks.
      return new LsqEditorComponentTextStyleBinding((LinearLayout) rootView,
          lsqEditorComponentTextFontBack, lsqEditorTextBold, lsqEditorTextItalics,
          lsqEditorTextNormal, lsqEditorTextUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
