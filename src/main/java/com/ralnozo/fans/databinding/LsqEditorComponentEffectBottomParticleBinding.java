/*
 * Wraps a layout whose root is a LinearLayout and exposes four of its children as final fields: a
 * RecyclerView, an inner LinearLayout, an ImageView and a TuSdkMovieScrollPlayLineView. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and passes the
 * children to the private constructor. A missing child makes bind throw, so a returned binding has
 * every field set.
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

public final class LsqEditorComponentEffectBottomParticleBinding implements ViewBinding {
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

  private LsqEditorComponentEffectBottomParticleBinding(@NonNull LinearLayout rootView,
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
  public static LsqEditorComponentEffectBottomParticleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentEffectBottomParticleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it.
    // Attaching is done by hand, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lsq_editor_component_effect_bottom_particle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentEffectBottomParticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the absent view. For
    // example, with only the ImageView missing, three lookups pass and id is
    // R.id.lsq_editor_time_play at the throw.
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new LsqEditorComponentEffectBottomParticleBinding((LinearLayout) rootView,
          lsqEditorEffectTimeList, lsqEditorTextPlayContent, lsqEditorTimePlay,
          lsqEditorTimePlayRange);
    }
    // This is reached only through a break, and getResourceName turns the stored id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
