/*
 * Gives typed access to a LinearLayout-rooted layout with five required children: an ImageView,
 * two ImageButtons, a TuSdkMovieScrollPlayLineView and a RecyclerView. inflate creates the tree
 * from lsq_editor_component_mv_bottom and passes its root to bind. bind resolves the children in
 * declaration order and calls the private constructor, or throws for the first id that is absent,
 * so no instance exists with a null field.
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

public final class LsqEditorComponentMvBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lsqMvBtn;

  @NonNull
  public final ImageButton lsqMvClose;

  @NonNull
  public final TuSdkMovieScrollPlayLineView lsqMvLineView;

  @NonNull
  public final RecyclerView lsqMvRecyclerView;

  @NonNull
  public final ImageButton lsqMvSure;

  private LsqEditorComponentMvBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqMvBtn, @NonNull ImageButton lsqMvClose,
      @NonNull TuSdkMovieScrollPlayLineView lsqMvLineView,
      @NonNull RecyclerView lsqMvRecyclerView, @NonNull ImageButton lsqMvSure) {
    this.rootView = rootView;
    this.lsqMvBtn = lsqMvBtn;
    this.lsqMvClose = lsqMvClose;
    this.lsqMvLineView = lsqMvLineView;
    this.lsqMvRecyclerView = lsqMvRecyclerView;
    this.lsqMvSure = lsqMvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentMvBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentMvBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from parent when parent is non-null. Attachment stays manual so
    // the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.lsq_editor_component_mv_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentMvBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are five lookups in sequence, each setting id first. With lsq_mv_lineView and
    // lsq_mv_sure both missing, the third lookup fails first and only the line view's name is
    // reported.
    missingId: {
      id = R.id.lsq_mv_btn;
      ImageView lsqMvBtn = rootView.findViewById(id);
      if (lsqMvBtn == null) {
        break missingId;
      }
      id = R.id.lsq_mv_close;
      ImageButton lsqMvClose = rootView.findViewById(id);
      if (lsqMvClose == null) {
        break missingId;
      }
      id = R.id.lsq_mv_lineView;
      TuSdkMovieScrollPlayLineView lsqMvLineView = rootView.findViewById(id);
      if (lsqMvLineView == null) {
        break missingId;
      }
      id = R.id.lsq_mv_recyclerView;
      RecyclerView lsqMvRecyclerView = rootView.findViewById(id);
      if (lsqMvRecyclerView == null) {
        break missingId;
      }
      id = R.id.lsq_mv_sure;
      ImageButton lsqMvSure = rootView.findViewById(id);
      if (lsqMvSure == null) {
        break missingId;
      }

      // Argument order must match the constructor: ImageView, close ImageButton, line view,
      // RecyclerView, then the sure ImageButton.
      return new LsqEditorComponentMvBottomBinding((LinearLayout) rootView, lsqMvBtn, lsqMvClose,
          lsqMvLineView, lsqMvRecyclerView, lsqMvSure);
    }
    // getResourceName resolves the id left by the failing step into text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
