/*
 * Wraps the inflated sticker bottom-panel layout in an object with one typed field per child view
 * that the editor code uses. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each required child by id and builds the object only when all seven are found. If
 * any one is absent, it throws instead of returning, so a caller never gets an object with a null
 * view field.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.editor.TuSdkMovieScrollPlayLineView;

public final class LsqEditorComponentDynamicStickerBottomBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there, so the layout root must be a LinearLayout
   * or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lsqDynamicPanel;

  @NonNull
  public final ImageView lsqEditorStickerPlay;

  @NonNull
  public final LinearLayout lsqEditorStickerPlayContent;

  @NonNull
  public final TuSdkMovieScrollPlayLineView lsqEditorStickerPlayRange;

  @NonNull
  public final ImageButton lsqStickerClose;

  @NonNull
  public final RecyclerView lsqStickerRecyclerView;

  @NonNull
  public final ImageButton lsqStickerSure;

  /**
   * Private, so the only way in is bind, which calls this only after all seven lookups returned
   * non-null views.
   */
  private LsqEditorComponentDynamicStickerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lsqDynamicPanel, @NonNull ImageView lsqEditorStickerPlay,
      @NonNull LinearLayout lsqEditorStickerPlayContent,
      @NonNull TuSdkMovieScrollPlayLineView lsqEditorStickerPlayRange,
      @NonNull ImageButton lsqStickerClose, @NonNull RecyclerView lsqStickerRecyclerView,
      @NonNull ImageButton lsqStickerSure) {
    this.rootView = rootView;
    this.lsqDynamicPanel = lsqDynamicPanel;
    this.lsqEditorStickerPlay = lsqEditorStickerPlay;
    this.lsqEditorStickerPlayContent = lsqEditorStickerPlayContent;
    this.lsqEditorStickerPlayRange = lsqEditorStickerPlayRange;
    this.lsqStickerClose = lsqStickerClose;
    this.lsqStickerRecyclerView = lsqStickerRecyclerView;
    this.lsqStickerSure = lsqStickerSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentDynamicStickerBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated for any container, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentDynamicStickerBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, which bind needs. Attaching is done by hand below. Passing attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.lsq_editor_component_dynamic_sticker_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentDynamicStickerBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // Lookups run in field order, so if both lsq_sticker_close and lsq_sticker_sure are missing,
    // the error names lsq_sticker_close and the later lookups are never run.
    missingId: {
      id = R.id.lsq_dynamic_panel;
      // findViewById searches rootView and all of its descendants, so the views may sit at any
      // depth in the layout.
      LinearLayout lsqDynamicPanel = rootView.findViewById(id);
      if (lsqDynamicPanel == null) {
        break missingId;
      }

      id = R.id.lsq_editor_sticker_play;
      ImageView lsqEditorStickerPlay = rootView.findViewById(id);
      if (lsqEditorStickerPlay == null) {
        break missingId;
      }

      id = R.id.lsq_editor_sticker_play_content;
      LinearLayout lsqEditorStickerPlayContent = rootView.findViewById(id);
      if (lsqEditorStickerPlayContent == null) {
        break missingId;
      }

      id = R.id.lsq_editor_sticker_play_range;
      TuSdkMovieScrollPlayLineView lsqEditorStickerPlayRange = rootView.findViewById(id);
      if (lsqEditorStickerPlayRange == null) {
        break missingId;
      }

      id = R.id.lsq_sticker_close;
      ImageButton lsqStickerClose = rootView.findViewById(id);
      if (lsqStickerClose == null) {
        break missingId;
      }

      id = R.id.lsq_sticker_recyclerView;
      RecyclerView lsqStickerRecyclerView = rootView.findViewById(id);
      if (lsqStickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.lsq_sticker_sure;
      ImageButton lsqStickerSure = rootView.findViewById(id);
      if (lsqStickerSure == null) {
        break missingId;
      }

      return new LsqEditorComponentDynamicStickerBottomBinding((LinearLayout) rootView,
          lsqDynamicPanel, lsqEditorStickerPlay, lsqEditorStickerPlayContent,
          lsqEditorStickerPlayRange, lsqStickerClose, lsqStickerRecyclerView, lsqStickerSure);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the exception
    // text names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
