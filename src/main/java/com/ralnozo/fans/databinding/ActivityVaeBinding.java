/*
 * Gives typed access to the views of the activity_vae layout, whose root is a FrameLayout. inflate
 * loads the layout and hands its root to bind. bind looks up nine required views in a fixed order
 * and builds the instance only when all are present; otherwise it throws, naming the first missing
 * id. The fields are final, so each binding stays tied to the tree it was built from.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.textview.PrintTextView;

public final class ActivityVaeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgParise;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final PrintTextView txtXuSay;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_click.
   */
  @NonNull
  public final View viewClick;

  /**
   * Only bind calls this, after every view has been found non-null; the argument order must match
   * that call.
   */
  private ActivityVaeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView imgBack, @NonNull ImageView imgMessage, @NonNull ImageView imgParise,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull PrintTextView txtXuSay, @NonNull View viewClick) {
    this.rootView = rootView;
    this.frame = frame;
    this.imgBack = imgBack;
    this.imgMessage = imgMessage;
    this.imgParise = imgParise;
    this.imgPlay = imgPlay;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.txtXuSay = txtXuSay;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_vae, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so breaking out leaves it naming the first absent view; with
    // img_play and rl_top both missing, img_play is reported.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_parise;
      ImageView imgParise = rootView.findViewById(id);
      if (imgParise == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.txt_xu_say;
      // If txt_xu_say holds a view that is not a PrintTextView, the assignment throws
      // ClassCastException rather than reaching the missing-view path.
      PrintTextView txtXuSay = rootView.findViewById(id);
      if (txtXuSay == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root is another class fails with
      // ClassCastException.
      return new ActivityVaeBinding((FrameLayout) rootView, frame, imgBack, imgMessage, imgParise,
          imgPlay, rlBottom, rlTop, txtXuSay, viewClick);
    }
    // The full resource name from getResourceName, ending in :id/ and the entry, is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
