/*
 * Binds a LinearLayout-rooted layout to four required children: a RecyclerView, an ImageView, a
 * TuSdkMovieScrollPlayLineView and an inner LinearLayout, held as final public fields. inflate
 * produces the view tree and hands it to bind. bind resolves the children one id at a time and
 * either builds the instance or throws, naming the first id it could not find. Callers reach the
 * tree itself through getRoot.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.editor.TuSdkMovieScrollPlayLineView;

public final class LsqEditorComponentEffectBottomSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lsqEditorEffectSceneList;

  @NonNull
  public final ImageView lsqEditorScenePlay;

  @NonNull
  public final TuSdkMovieScrollPlayLineView lsqEditorScenePlayRange;

  @NonNull
  public final LinearLayout lsqEditorTextPlayContent;

  private LsqEditorComponentEffectBottomSceneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lsqEditorEffectSceneList, @NonNull ImageView lsqEditorScenePlay,
      @NonNull TuSdkMovieScrollPlayLineView lsqEditorScenePlayRange,
      @NonNull LinearLayout lsqEditorTextPlayContent) {
    this.rootView = rootView;
    this.lsqEditorEffectSceneList = lsqEditorEffectSceneList;
    this.lsqEditorScenePlay = lsqEditorScenePlay;
    this.lsqEditorScenePlayRange = lsqEditorScenePlayRange;
    this.lsqEditorTextPlayContent = lsqEditorTextPlayContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentEffectBottomSceneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentEffectBottomSceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater derives LayoutParams from it even though it does not
    // attach, so the root keeps its XML size attributes. The addView below then attaches it when
    // asked.
    View root = inflater.inflate(R.layout.lsq_editor_component_effect_bottom_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentEffectBottomSceneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants. The lookups run list, play view, range
    // view, then text content, so if both of the last two are absent the message names only the
    // range view's id.
    missingId: {
      id = R.id.lsq_editor_effect_scene_list;
      RecyclerView lsqEditorEffectSceneList = rootView.findViewById(id);
      if (lsqEditorEffectSceneList == null) {
        break missingId;
      }
      id = R.id.lsq_editor_scene_play;
      ImageView lsqEditorScenePlay = rootView.findViewById(id);
      if (lsqEditorScenePlay == null) {
        break missingId;
      }
      id = R.id.lsq_editor_scene_play_range;
      TuSdkMovieScrollPlayLineView lsqEditorScenePlayRange = rootView.findViewById(id);
      if (lsqEditorScenePlayRange == null) {
        break missingId;
      }
      id = R.id.lsq_editor_text_play_content;
      LinearLayout lsqEditorTextPlayContent = rootView.findViewById(id);
      if (lsqEditorTextPlayContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout file keeps that root type.
      return new LsqEditorComponentEffectBottomSceneBinding((LinearLayout) rootView,
          lsqEditorEffectSceneList, lsqEditorScenePlay, lsqEditorScenePlayRange,
          lsqEditorTextPlayContent);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
