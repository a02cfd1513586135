/*
 * Gives typed access to the views of the content_conmunication layout: a SlidingTabLayout, a
 * ViewPager, three ImageViews and a LinearLayout under a FrameLayout root. The inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind resolves every child
 * by id before the private constructor stores them. Because bind either returns a full binding or
 * throws, callers can use every field without null checks for the life of the object.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;

public final class ContentConmunicationBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows ViewBinding's View return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView communicationSearch;

  @NonNull
  public final ViewPager communicationViewPager;

  @NonNull
  public final ImageView imgArticleAttention;

  @NonNull
  public final ImageView imgArticleHot;

  @NonNull
  public final ImageView imgPublish;

  @NonNull
  public final LinearLayout layoutRedPoint;

  /**
   * The generic findViewById result is cast to the local's declared type, so if the view with this
   * id is some other class, bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SlidingTabLayout tabTopConmunication;

  private ContentConmunicationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView communicationSearch, @NonNull ViewPager communicationViewPager,
      @NonNull ImageView imgArticleAttention, @NonNull ImageView imgArticleHot,
      @NonNull ImageView imgPublish, @NonNull LinearLayout layoutRedPoint,
      @NonNull SlidingTabLayout tabTopConmunication) {
    this.rootView = rootView;
    this.communicationSearch = communicationSearch;
    this.communicationViewPager = communicationViewPager;
    this.imgArticleAttention = imgArticleAttention;
    this.imgArticleHot = imgArticleHot;
    this.imgPublish = imgPublish;
    this.layoutRedPoint = layoutRedPoint;
    this.tabTopConmunication = tabTopConmunication;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached and has no LayoutParams from the XML root, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ContentConmunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConmunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, because with attachToRoot true it would return parent
    // rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.content_conmunication, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids; findViewById checks rootView itself and then
   * its descendants, taking the first match for each id.
   */
  @NonNull
  public static ContentConmunicationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.communication_search;
      ImageView communicationSearch = rootView.findViewById(id);
      if (communicationSearch == null) {
        break missingId;
      }

      id = R.id.communication_viewPager;
      ViewPager communicationViewPager = rootView.findViewById(id);
      if (communicationViewPager == null) {
        break missingId;
      }

      id = R.id.img_article_attention;
      ImageView imgArticleAttention = rootView.findViewById(id);
      if (imgArticleAttention == null) {
        break missingId;
      }

      id = R.id.img_article_hot;
      ImageView imgArticleHot = rootView.findViewById(id);
      if (imgArticleHot == null) {
        break missingId;
      }

      id = R.id.img_publish;
      ImageView imgPublish = rootView.findViewById(id);
      if (imgPublish == null) {
        break missingId;
      }

      id = R.id.layout_red_point;
      LinearLayout layoutRedPoint = rootView.findViewById(id);
      if (layoutRedPoint == null) {
        break missingId;
      }

      id = R.id.tab_Top_conmunication;
      SlidingTabLayout tabTopConmunication = rootView.findViewById(id);
      if (tabTopConmunication == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must itself be a FrameLayout or
      // the cast throws.
      return new ContentConmunicationBinding((FrameLayout) rootView, communicationSearch,
          communicationViewPager, imgArticleAttention, imgArticleHot, imgPublish, layoutRedPoint,
          tabTopConmunication);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, so if
    // layout_red_point is the first absent view, the message ends in id/layout_red_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
