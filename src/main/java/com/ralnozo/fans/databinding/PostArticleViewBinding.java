/*
 * Wraps the post_article_view layout: inflate builds the view tree from the layout resource and
 * passes its root to bind, which looks up eleven child views by id and keeps them in final fields,
 * so callers reach them without repeated findViewById calls. bind can also be called directly on a
 * tree that was inflated elsewhere. The root must be a RelativeLayout. If any id is not found,
 * binding stops with a NullPointerException that names that resource.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PostArticlItem;

/**
 * The constructor is private, so instances come only from bind, and every field of a returned
 * instance holds a view found in the tree.
 */
public final class PostArticleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PostArticlItem draftBox;

  @NonNull
  public final ImageView ivClosePostArticle;

  @NonNull
  public final PostArticlItem layoutApplyTopic;

  @NonNull
  public final ConstraintLayout layoutItems;

  @NonNull
  public final PostArticlItem layoutToupiao;

  @NonNull
  public final PostArticlItem layoutYuyin;

  @NonNull
  public final PostArticlItem postLong;

  @NonNull
  public final PostArticlItem postNormal;

  @NonNull
  public final PostArticlItem postText;

  @NonNull
  public final PostArticlItem postVideo;

  @NonNull
  public final TableLayout table;

  private PostArticleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PostArticlItem draftBox, @NonNull ImageView ivClosePostArticle,
      @NonNull PostArticlItem layoutApplyTopic, @NonNull ConstraintLayout layoutItems,
      @NonNull PostArticlItem layoutToupiao, @NonNull PostArticlItem layoutYuyin,
      @NonNull PostArticlItem postLong, @NonNull PostArticlItem postNormal,
      @NonNull PostArticlItem postText, @NonNull PostArticlItem postVideo,
      @NonNull TableLayout table) {
    this.rootView = rootView;
    this.draftBox = draftBox;
    this.ivClosePostArticle = ivClosePostArticle;
    this.layoutApplyTopic = layoutApplyTopic;
    this.layoutItems = layoutItems;
    this.layoutToupiao = layoutToupiao;
    this.layoutYuyin = layoutYuyin;
    this.postLong = postLong;
    this.postNormal = postNormal;
    this.postText = postText;
    this.postVideo = postVideo;
    this.table = table;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so the root element's
    // layout_ attributes are ignored until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams that
    // suit the parent without attaching. With true, inflate would return the parent instead of the
    // layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.post_article_view, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostArticleViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor call and lands
    // on the exception code below with id still set. Lookups run in field order, so only the first
    // missing view is reported: if both draftBox and table are absent, the message names draftBox.
    missingId: {
      id = R.id.draftBox;
      PostArticlItem draftBox = rootView.findViewById(id);
      if (draftBox == null) {
        break missingId;
      }

      id = R.id.iv_close_post_article;
      ImageView ivClosePostArticle = rootView.findViewById(id);
      if (ivClosePostArticle == null) {
        break missingId;
      }

      id = R.id.layout_applyTopic;
      PostArticlItem layoutApplyTopic = rootView.findViewById(id);
      if (layoutApplyTopic == null) {
        break missingId;
      }

      id = R.id.layout_items;
      ConstraintLayout layoutItems = rootView.findViewById(id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layout_toupiao;
      PostArticlItem layoutToupiao = rootView.findViewById(id);
      if (layoutToupiao == null) {
        break missingId;
      }

      id = R.id.layout_yuyin;
      PostArticlItem layoutYuyin = rootView.findViewById(id);
      if (layoutYuyin == null) {
        break missingId;
      }

      id = R.id.postLong;
      PostArticlItem postLong = rootView.findViewById(id);
      if (postLong == null) {
        break missingId;
      }

      id = R.id.postNormal;
      PostArticlItem postNormal = rootView.findViewById(id);
      if (postNormal == null) {
        break missingId;
      }

      id = R.id.post_text;
      PostArticlItem postText = rootView.findViewById(id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.post_Video;
      PostArticlItem postVideo = rootView.findViewById(id);
      if (postVideo == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a RelativeLayout, even
      // when all eleven children were found.
      return new PostArticleViewBinding((RelativeLayout) rootView, draftBox, ivClosePostArticle,
          layoutApplyTopic, layoutItems, layoutToupiao, layoutYuyin, postLong, postNormal, postText,
          postVideo, table);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like ":id/table" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
