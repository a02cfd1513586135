/*
 * Binds the text editing bottom bar: a control container, a play button and its container, a
 * play-range view, close and confirm buttons, and a title. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the seven ids in a fixed order and either
 * returns a holder with every field set or throws, naming the first absent id. The holder keeps no
 * state beyond these references.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.editor.TuSdkMovieScrollPlayLineView;

/**
 * Obtained only from bind, so none of the seven public views can be null.
 */
public final class LsqEditorComponentTextBottomBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a FrameLayout. The layout must declare this view with a compatible type, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout lsqEditorTextCotrollContent;

  @NonNull
  public final ImageView lsqEditorTextPlay;

  @NonNull
  public final LinearLayout lsqEditorTextPlayContent;

  @NonNull
  public final TuSdkMovieScrollPlayLineView lsqEditorTextPlayRange;

  @NonNull
  public final ImageButton lsqTextClose;

  @NonNull
  public final ImageButton lsqTextSure;

  @NonNull
  public final TextView lsqTextTitle;

  /**
   * Private; called by bind once all seven lookups have succeeded.
   */
  private LsqEditorComponentTextBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lsqEditorTextCotrollContent, @NonNull ImageView lsqEditorTextPlay,
      @NonNull LinearLayout lsqEditorTextPlayContent,
      @NonNull TuSdkMovieScrollPlayLineView lsqEditorTextPlayRange,
      @NonNull ImageButton lsqTextClose, @NonNull ImageButton lsqTextSure,
      @NonNull TextView lsqTextTitle) {
    this.rootView = rootView;
    this.lsqEditorTextCotrollContent = lsqEditorTextCotrollContent;
    this.lsqEditorTextPlay = lsqEditorTextPlay;
    this.lsqEditorTextPlayContent = lsqEditorTextPlayContent;
    this.lsqEditorTextPlayRange = lsqEditorTextPlayRange;
    this.lsqTextClose = lsqTextClose;
    this.lsqTextSure = lsqTextSure;
    this.lsqTextTitle = lsqTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentTextBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentTextBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root bind expects. Attaching is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.lsq_editor_component_text_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all seven ids in its subtree.
   */
  @NonNull
  public static LsqEditorComponentTextBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.lsq_editor_text_cotroll_content;
      FrameLayout lsqEditorTextCotrollContent = rootView.findViewById(id);
      if (lsqEditorTextCotrollContent == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_play;
      ImageView lsqEditorTextPlay = rootView.findViewById(id);
      if (lsqEditorTextPlay == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_play_content;
      LinearLayout lsqEditorTextPlayContent = rootView.findViewById(id);
      if (lsqEditorTextPlayContent == null) {
        break missingId;
      }

      id = R.id.lsq_editor_text_play_range;
      TuSdkMovieScrollPlayLineView lsqEditorTextPlayRange = rootView.findViewById(id);
      if (lsqEditorTextPlayRange == null) {
        break missingId;
      }

      id = R.id.lsq_text_close;
      ImageButton lsqTextClose = rootView.findViewById(id);
      if (lsqTextClose == null) {
        break missingId;
      }

      id = R.id.lsq_text_sure;
      ImageButton lsqTextSure = rootView.findViewById(id);
      if (lsqTextSure == null) {
        break missingId;
      }

      id = R.id.lsq_text_title;
      TextView lsqTextTitle = rootView.findViewById(id);
      if (lsqTextTitle == null) {
        break missingId;
      }

      return new LsqEditorComponentTextBottomBinding((LinearLayout) rootView,
          lsqEditorTextCotrollContent, lsqEditorTextPlay, lsqEditorTextPlayContent,
          lsqEditorTextPlayRange, lsqTextClose, lsqTextSure, lsqTextTitle);
    }
    // Example: if lsq_text_title alone is missing, all six earlier lookups pass and the message
    // names lsq_text_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever gets a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
