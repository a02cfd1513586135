/*
 * Binds a layout whose LinearLayout root holds lsqCoverClose, lsqCoverLineView and lsqCoverSure,
 * which bind finds by id. The inflate overloads create the layout and always go through bind, so
 * every binding holds all three views. When one is missing, bind throws a NullPointerException
 * with that view's resource name, and no binding is returned.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.editor.LineView;

public final class LsqEditorComponentCoverBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton lsqCoverClose;

  @NonNull
  public final LineView lsqCoverLineView;

  @NonNull
  public final ImageButton lsqCoverSure;

  /**
   * Private; only bind calls it, with views that its lookups have confirmed are non-null.
   */
  private LsqEditorComponentCoverBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton lsqCoverClose, @NonNull LineView lsqCoverLineView,
      @NonNull ImageButton lsqCoverSure) {
    this.rootView = rootView;
    this.lsqCoverClose = lsqCoverClose;
    this.lsqCoverLineView = lsqCoverLineView;
    this.lsqCoverSure = lsqCoverSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentCoverBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentCoverBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsq_editor_component_cover_bottom, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentCoverBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run close, line view, then sure; the first null result breaks out with id still
    // set to that view's id.
    missingId: {
      id = R.id.lsq_cover_close;
      ImageButton lsqCoverClose = ViewBindings.findChildViewById(rootView, id);
      if (lsqCoverClose == null) {
        break missingId;
      }

      id = R.id.lsq_cover_lineView;
      LineView lsqCoverLineView = ViewBindings.findChildViewById(rootView, id);
      if (lsqCoverLineView == null) {
        break missingId;
      }

      id = R.id.lsq_cover_sure;
      ImageButton lsqCoverSure = ViewBindings.findChildViewById(rootView, id);
      if (lsqCoverSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LsqEditorComponentCoverBottomBinding((LinearLayout) rootView, lsqCoverClose,
          lsqCoverLineView, lsqCoverSure);
    }
    // Turns the numeric id into its resource name, for example package:id/lsq_cover_sure, so the
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
