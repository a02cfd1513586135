/*
 * Binds the activtiy_post_article layout: a LinearLayout root holding a PostBottomView, a
 * RecyclerView, a PostShowSquare and a TieZiTitleView. Both inflate overloads inflate the layout
 * and pass its root to bind, which also accepts a tree inflated elsewhere. bind fetches the four
 * children by id in order; when all are found it returns the binding, otherwise it throws a
 * NullPointerException naming the first id it missed.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.PostShowSquare;
import com.ralnozo.fans.ui.conmunication.PostBottomView;
import com.ralnozo.fans.view.TieZiTitleView;

public final class ActivtiyPostArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostBottomView postBottomView;

  @NonNull
  public final RecyclerView postRecycler;

  @NonNull
  public final PostShowSquare postShowSquare;

  @NonNull
  public final TieZiTitleView titleBar;

  private ActivtiyPostArticleBinding(@NonNull LinearLayout rootView,
      @NonNull PostBottomView postBottomView, @NonNull RecyclerView postRecycler,
      @NonNull PostShowSquare postShowSquare, @NonNull TieZiTitleView titleBar) {
    this.rootView = rootView;
    this.postBottomView = postBottomView;
    this.postRecycler = postRecycler;
    this.postShowSquare = postShowSquare;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyPostArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the caller must attach the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyPostArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; addView below attaches it when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activtiy_post_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyPostArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.postBottomView;
      PostBottomView postBottomView = ViewBindings.findChildViewById(rootView, id);
      if (postBottomView == null) {
        break missingId;
      }

      id = R.id.postRecycler;
      RecyclerView postRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postRecycler == null) {
        break missingId;
      }

      id = R.id.postShowSquare;
      PostShowSquare postShowSquare = ViewBindings.findChildViewById(rootView, id);
      if (postShowSquare == null) {
        break missingId;
      }

      // The id title_bar is also bound in ActivityVaeliveListBinding as a TitleBar; in this layout
      // the view must be a TieZiTitleView.
      id = R.id.title_bar;
      TieZiTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ActivtiyPostArticleBinding((LinearLayout) rootView, postBottomView, postRecycler,
          postShowSquare, titleBar);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
