/*
 * Turns the layout lsq_editor_component_effect_bottom_time into a typed holder with a LinearLayout
 * root and four required children: a RecyclerView, an inner LinearLayout, an ImageView and a
 * TuSdkMovieScrollPlayLineView. Control runs from either inflate overload into bind, which checks
 * each child by id and constructs the holder only when all are present. The fields are final and
 * set once in the private constructor.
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

public final class LsqEditorComponentEffectBottomTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lsqEditorEffectTimeList;

  @NonNull
  public final LinearLayout lsqEditorTextPlayContent;

  @NonNull
  public final ImageView lsqEditorTimePlay;

  @NonNull
  public final TuSdkMovieScrollPlayLineView lsqEditorTimePlayRange;

  private LsqEditorComponentEffectBottomTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lsqEditorEffectTimeList,
      @NonNull LinearLayout lsqEditorTextPlayContent, @NonNull ImageView lsqEditorTimePlay,
      @NonNull TuSdkMovieScrollPlayLineView lsqEditorTimePlayRange) {
    this.rootView = rootView;
    this.lsqEditorEffectTimeList = lsqEditorEffectTimeList;
    this.lsqEditorTextPlayContent = lsqEditorTextPlayContent;
    this.lsqEditorTimePlay = lsqEditorTimePlay;
    this.lsqEditorTimePlayRange = lsqEditorTimePlayRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentEffectBottomTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater applies no LayoutParams to the returned root. A
    // container that later adds it with addView falls back to its default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentEffectBottomTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView rather than by the inflater, so the method always
    // returns the layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.lsq_editor_component_effect_bottom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentEffectBottomTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with id left at the
    // offending value. For example, a missing text content view leaves id at
    // R.id.lsq_editor_text_play_content.
    missingId: {
      id = R.id.lsq_editor_effect_time_list;
      RecyclerView lsqEditorEffectTimeList = rootView.findViewById(id);
      if (lsqEditorEffectTimeList == null) {
        break missingId;
      }
      id = R.id.lsq_editor_text_play_content;
      LinearLayout lsqEditorTextPlayContent = rootView.findViewById(id);
      if (lsqEditorTextPlayContent == null) {
        break missingId;
      }
      id = R.id.lsq_editor_time_play;
      ImageView lsqEditorTimePlay = rootView.findViewById(id);
      if (lsqEditorTimePlay == null) {
        break missingId;
      }
      id = R.id.lsq_editor_time_play_range;
      TuSdkMovieScrollPlayLineView lsqEditorTimePlayRange = rootView.findViewById(id);
      if (lsqEditorTimePlayRange == null) {
        break missingId;
      }

      return new LsqEditorComponentEffectBottomTimeBinding((LinearLayout) rootView,
          lsqEditorEffectTimeList, lsqEditorTextPlayContent, lsqEditorTimePlay,
          lsqEditorTimePlayRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
