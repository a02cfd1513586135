/*
 * Binds the view_article layout, a LinearLayout whose children include several TextViews, a
 * CardView, a FrameLayout, a PhotoGridLayout, a MusicViewPlay, a VolumePlayView and other custom
 * views. inflate builds the tree, and bind looks up seventeen required children by ID in a fixed
 * order and passes them with the root to the private constructor. The first child that cannot be
 * found stops the lookup and becomes the subject of a NullPointerException, so a partly filled
 * binding is never returned. Callers read the public final fields, which keep pointing at the same
 * views for the binding's life.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ralnozo.fans.view.TopicCityItemView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.music.MusicViewPlay;
import com.ralnozo.fans.view.textview.CustomTextView;

public final class ViewArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView arictPuContent;

  @NonNull
  public final TextView arictTiltle;

  @NonNull
  public final LinearLayout artView;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView articleTouPiaoEnd;

  @NonNull
  public final TextView btnVote;

  @NonNull
  public final LinearLayout changeContainer;

  @NonNull
  public final CardView cvContentBg;

  @NonNull
  public final TextView haveVote;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final MusicViewPlay musicPlay;

  @NonNull
  public final PhotoGridLayout photoGridLayout;

  @NonNull
  public final ArticleRaiseView raiseContent;

  @NonNull
  public final TextView raiseTitle;

  @NonNull
  public final TextArticleBgView sfvContentBG;

  @NonNull
  public final TopicCityItemView viewDetailsFlag;

  @NonNull
  public final VolumePlayView volumPlay;

  /**
   * Takes the root plus all seventeen children in the same order bind looks them up. It only
   * stores them, so any presence check must happen in bind first.
   */
  private ViewArticleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView arictPuContent, @NonNull TextView arictTiltle,
      @NonNull LinearLayout artView, @NonNull TextView articleTime,
      @NonNull TextView articleTouPiaoEnd, @NonNull TextView btnVote,
      @NonNull LinearLayout changeContainer, @NonNull CardView cvContentBg,
      @NonNull TextView haveVote, @NonNull FrameLayout layoutContent,
      @NonNull MusicViewPlay musicPlay, @NonNull PhotoGridLayout photoGridLayout,
      @NonNull ArticleRaiseView raiseContent, @NonNull TextView raiseTitle,
      @NonNull TextArticleBgView sfvContentBG, @NonNull TopicCityItemView viewDetailsFlag,
      @NonNull VolumePlayView volumPlay) {
    this.rootView = rootView;
    this.arictPuContent = arictPuContent;
    this.arictTiltle = arictTiltle;
    this.artView = artView;
    this.articleTime = articleTime;
    this.articleTouPiaoEnd = articleTouPiaoEnd;
    this.btnVote = btnVote;
    this.changeContainer = changeContainer;
    this.cvContentBg = cvContentBg;
    this.haveVote = haveVote;
    this.layoutContent = layoutContent;
    this.musicPlay = musicPlay;
    this.photoGridLayout = photoGridLayout;
    this.raiseContent = raiseContent;
    this.raiseTitle = raiseTitle;
    this.sfvContentBG = sfvContentBG;
    this.viewDetailsFlag = viewDetailsFlag;
    this.volumPlay = volumPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so attaching happens only through the addView below.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups stop at the first absent view. For example, if musicPlay is missing, the ten lookups
    // before it succeed, id holds R.id.musicPlay, and the six after it are never tried.
    missingId: {
      id = R.id.arictPuContent;
      CustomTextView arictPuContent = ViewBindings.findChildViewById(rootView, id);
      if (arictPuContent == null) {
        break missingId;
      }

      id = R.id.arictTiltle;
      TextView arictTiltle = ViewBindings.findChildViewById(rootView, id);
      if (arictTiltle == null) {
        break missingId;
      }

      id = R.id.artView;
      LinearLayout artView = ViewBindings.findChildViewById(rootView, id);
      if (artView == null) {
        break missingId;
      }

      id = R.id.articleTime;
      TextView articleTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = R.id.articleTouPiaoEnd;
      TextView articleTouPiaoEnd = ViewBindings.findChildViewById(rootView, id);
      if (articleTouPiaoEnd == null) {
        break missingId;
      }

      id = R.id.btnVote;
      TextView btnVote = ViewBindings.findChildViewById(rootView, id);
      if (btnVote == null) {
        break missingId;
      }

      id = R.id.changeContainer;
      LinearLayout changeContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeContainer == null) {
        break missingId;
      }

      // IDs here mix snake_case, such as cv_content_bg and layout_content, with camelCase. Each
      // lookup uses exactly the ID shown, so renaming an ID in the layout must be matched here.
      id = R.id.cv_content_bg;
      CardView cvContentBg = ViewBindings.findChildViewById(rootView, id);
      if (cvContentBg == null) {
        break missingId;
      }

      id = R.id.haveVote;
      TextView haveVote = ViewBindings.findChildViewById(rootView, id);
      if (haveVote == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.musicPlay;
      MusicViewPlay musicPlay = ViewBindings.findChildViewById(rootView, id);
      if (musicPlay == null) {
        break missingId;
      }

      id = R.id.photoGridLayout;
      PhotoGridLayout photoGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoGridLayout == null) {
        break missingId;
      }

      id = R.id.raiseContent;
      ArticleRaiseView raiseContent = ViewBindings.findChildViewById(rootView, id);
      if (raiseContent == null) {
        break missingId;
      }

      id = R.id.raiseTitle;
      TextView raiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (raiseTitle == null) {
        break missingId;
      }

      id = R.id.sfv_content_BG;
      TextArticleBgView sfvContentBG = ViewBindings.findChildViewById(rootView, id);
      if (sfvContentBG == null) {
        break missingId;
      }

      id = R.id.view_details_flag;
      TopicCityItemView viewDetailsFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsFlag == null) {
        break missingId;
      }

      id = R.id.volumPlay;
      VolumePlayView volumPlay = ViewBindings.findChildViewById(rootView, id);
      if (volumPlay == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast requires the layout root to
      // be a LinearLayout.
      return new ViewArticleBinding((LinearLayout) rootView, arictPuContent, arictTiltle, artView,
          articleTime, articleTouPiaoEnd, btnVote, changeContainer, cvContentBg, haveVote,
          layoutContent, musicPlay, photoGridLayout, raiseContent, raiseTitle, sfvContentBG,
          viewDetailsFlag, volumPlay);
    }
    // Converts the failed ID into its resource name, so the exception message says which child the
    // inflated layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
