/*
 * Binds R.layout.item_square_list, whose LinearLayout root holds a CardView, LinearLayouts,
 * TextViews, a plain View and several project-defined view classes. inflate creates the tree, and
 * bind resolves ten child ids one by one, stopping at the first missing one and throwing with its
 * resource name. The root is exposed twice, through getRoot and layoutItemview, which refer to one
 * object. Every field is final and non-null because the constructor is reachable only after all
 * lookups succeed.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ArticleRaiseView;
import com.ralnozo.fans.view.PhotoGridLayout;
import com.ralnozo.fans.view.TextArticleBgView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.music.MusicViewPlay;
import com.ralnozo.fans.view.textview.CustomTextView;

public final class ItemSquareListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance stored in layoutItemview.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContentBg;

  /**
   * Holds the same object as rootView, so any change made through it, such as visibility or
   * padding, applies to the whole item.
   */
  @NonNull
  public final LinearLayout layoutItemview;

  @NonNull
  public final LinearLayout layoutSquare;

  @NonNull
  public final MusicViewPlay listMusicPlay;

  @NonNull
  public final PhotoGridLayout photoGridLayout;

  @NonNull
  public final ArticleRaiseView raiseContent;

  @NonNull
  public final TextArticleBgView sfvContentBG;

  @NonNull
  public final CustomTextView squareItemContent;

  @NonNull
  public final TextView squareItemTitle;

  /**
   * Typed as plain View, so any view class under v_top_line is accepted without a cast failure.
   */
  @NonNull
  public final View vTopLine;

  @NonNull
  public final VolumePlayView volumPlay;

  private ItemSquareListBinding(@NonNull LinearLayout rootView, @NonNull CardView cvContentBg,
      @NonNull LinearLayout layoutItemview, @NonNull LinearLayout layoutSquare,
      @NonNull MusicViewPlay listMusicPlay, @NonNull PhotoGridLayout photoGridLayout,
      @NonNull ArticleRaiseView raiseContent, @NonNull TextArticleBgView sfvContentBG,
      @NonNull CustomTextView squareItemContent, @NonNull TextView squareItemTitle,
      @NonNull View vTopLine, @NonNull VolumePlayView volumPlay) {
    this.rootView = rootView;
    this.cvContentBg = cvContentBg;
    this.layoutItemview = layoutItemview;
    this.layoutSquare = layoutSquare;
    this.listMusicPlay = listMusicPlay;
    this.photoGridLayout = photoGridLayout;
    this.raiseContent = raiseContent;
    this.sfvContentBG = sfvContentBG;
    this.squareItemContent = squareItemContent;
    this.squareItemTitle = squareItemTitle;
    this.vTopLine = vTopLine;
    this.volumPlay = volumPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the parent only shapes the root's LayoutParams; when it is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_square_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_content_bg;
      // cv_content_bg is resolved first; if it is missing, the root cast and all later lookups are
      // skipped.
      CardView cvContentBg = ViewBindings.findChildViewById(rootView, R.id.cv_content_bg);
      if (cvContentBg == null) {
        break missingId;
      }

      // The root layout itself is exposed as layoutItemview.
      LinearLayout layoutItemview = (LinearLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a LinearLayout fails
      // with ClassCastException rather than a missing-id message.
      id = R.id.layout_square;
      LinearLayout layoutSquare = ViewBindings.findChildViewById(rootView, R.id.layout_square);
      if (layoutSquare == null) {
        break missingId;
      }

      id = R.id.listMusicPlay;
      MusicViewPlay listMusicPlay = ViewBindings.findChildViewById(rootView, R.id.listMusicPlay);
      if (listMusicPlay == null) {
        break missingId;
      }

      id = R.id.photoGridLayout;
      PhotoGridLayout photoGridLayout = ViewBindings.findChildViewById(rootView, R.id.photoGridLayout);
      if (photoGridLayout == null) {
        break missingId;
      }

      id = R.id.raiseContent;
      ArticleRaiseView raiseContent = ViewBindings.findChildViewById(rootView, R.id.raiseContent);
      if (raiseContent == null) {
        break missingId;
      }

      id = R.id.sfv_content_BG;
      TextArticleBgView sfvContentBG = ViewBindings.findChildViewById(rootView, R.id.sfv_content_BG);
      if (sfvContentBG == null) {
        break missingId;
      }

      id = R.id.square_item_content;
      CustomTextView squareItemContent = ViewBindings.findChildViewById(rootView, R.id.square_item_content);
      if (squareItemContent == null) {
        break missingId;
      }

      id = R.id.square_item_title;
      TextView squareItemTitle = ViewBindings.findChildViewById(rootView, R.id.square_item_title);
      if (squareItemTitle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      // Because the declared type is View, this lookup cannot fail on class; it fails only when no
      // descendant carries v_top_line.
      View vTopLine = ViewBindings.findChildViewById(rootView, R.id.v_top_line);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.volumPlay;
      VolumePlayView volumPlay = ViewBindings.findChildViewById(rootView, R.id.volumPlay);
      if (volumPlay == null) {
        break missingId;
      }

      // rootView and layoutItemview are the same object, passed twice to fill both the private
      // root and the public field.
      return new ItemSquareListBinding((LinearLayout) rootView, cvContentBg, layoutItemview,
          layoutSquare, listMusicPlay, photoGridLayout, raiseContent, sfvContentBG,
          squareItemContent, squareItemTitle, vTopLine, volumPlay);
    }
    // Example: if cv_content_bg exists but layout_square does not, id equals R.id.layout_square
    // here and the message ends in id/layout_square.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
