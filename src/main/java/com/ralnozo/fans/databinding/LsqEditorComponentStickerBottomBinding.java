/*
 * Builds typed references to the views of the sticker bottom layout, so callers reach them through
 * fields instead of repeated lookups. Each inflate overload inflates the layout and hands the root
 * to bind. bind looks up all six child ids in a fixed order. It then either returns a fully
 * populated instance or throws, naming the first id it could not find. Instances hold only view
 * references, set once in the constructor, and carry no other state.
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

/**
 * One holder per inflated layout. The constructor is private, so bind is the only way to get an
 * instance, and every public field is non-null once you have one.
 */
public final class LsqEditorComponentStickerBottomBinding implements ViewBinding {
  /**
   * The same view object that bind received, typed as LinearLayout because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lsqEditorStickerPlay;

  @NonNull
  public final LinearLayout lsqEditorStickerPlayContent;

  @NonNull
  public final TuSdkMovieScrollPlayLineView lsqEditorStickerPlayRange;

  @NonNull
  public final ImageButton lsqStickerClose;

  @NonNull
  public final RecyclerView lsqStickerListView;

  @NonNull
  public final ImageButton lsqStickerSure;

  /**
   * Only bind calls this, after every lookup has succeeded; it just stores the references.
   */
  private LsqEditorComponentStickerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqEditorStickerPlay, @NonNull LinearLayout lsqEditorStickerPlayContent,
      @NonNull TuSdkMovieScrollPlayLineView lsqEditorStickerPlayRange,
      @NonNull ImageButton lsqStickerClose, @NonNull RecyclerView lsqStickerListView,
      @NonNull ImageButton lsqStickerSure) {
    this.rootView = rootView;
    this.lsqEditorStickerPlay = lsqEditorStickerPlay;
    this.lsqEditorStickerPlayContent = lsqEditorStickerPlayContent;
    this.lsqEditorStickerPlayRange = lsqEditorStickerPlayRange;
    this.lsqStickerClose = lsqStickerClose;
    this.lsqStickerListView = lsqStickerListView;
    this.lsqStickerSure = lsqStickerSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind. For the inflate overloads, that is the freshly inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentStickerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentStickerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params, but it returns
    // the layout's own root, which bind needs. Attaching is done separately below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lsq_editor_component_sticker_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout whose subtree holds all six ids. findViewById
   * searches the root and all of its descendants.
   */
  @NonNull
  public static LsqEditorComponentStickerBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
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

      id = R.id.lsq_sticker_list_view;
      RecyclerView lsqStickerListView = rootView.findViewById(id);
      if (lsqStickerListView == null) {
        break missingId;
      }

      id = R.id.lsq_sticker_sure;
      ImageButton lsqStickerSure = rootView.findViewById(id);
      if (lsqStickerSure == null) {
        break missingId;
      }

      return new LsqEditorComponentStickerBottomBinding((LinearLayout) rootView,
          lsqEditorStickerPlay, lsqEditorStickerPlayContent, lsqEditorStickerPlayRange,
          lsqStickerClose, lsqStickerListView, lsqStickerSure);
    }
    // Example: if lsq_sticker_close is absent, the first three lookups succeed and id still holds
    // R.id.lsq_sticker_close at the break. The message then ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
