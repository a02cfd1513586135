/*
 * Binds the item_goods_list layout: a poster image, title, type label, content text, an ImageView,
 * a LinearLayout llChapterTime, a CountDownTextView and a plain View field viewBlack60. bind
 * checks eight ids one by one under the LinearLayout root. The first missing id ends the search
 * and is reported by name, so a returned binding has all eight views. The two inflate overloads
 * only create the view tree and delegate to bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.textview.CountDownTextView;

/**
 * Fields are final and set once in the private constructor, so a binding refers to the same views
 * for its whole life.
 */
public final class ItemGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsContent;

  @NonNull
  public final SimpleDraweeView goodsPoster;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView goodsTitleType;

  @NonNull
  public final ImageView imgeMallType;

  @NonNull
  public final LinearLayout llChapterTime;

  @NonNull
  public final CountDownTextView txtChapter;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewBlack60;

  private ItemGoodsListBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsContent,
      @NonNull SimpleDraweeView goodsPoster, @NonNull TextView goodsTitle,
      @NonNull TextView goodsTitleType, @NonNull ImageView imgeMallType,
      @NonNull LinearLayout llChapterTime, @NonNull CountDownTextView txtChapter,
      @NonNull View viewBlack60) {
    this.rootView = rootView;
    this.goodsContent = goodsContent;
    this.goodsPoster = goodsPoster;
    this.goodsTitle = goodsTitle;
    this.goodsTitleType = goodsTitleType;
    this.imgeMallType = imgeMallType;
    this.llChapterTime = llChapterTime;
    this.txtChapter = txtChapter;
    this.viewBlack60 = viewBlack60;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    // Attaching only after inflation keeps inflate from returning the parent instead of the item
    // root, and bind must receive the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if the layout lacks txt_chapter, the six earlier lookups succeed and id is left at
    // R.id.txt_chapter. view_black_60 is never searched, and the thrown message names txt_chapter.
    missingId: {
      id = R.id.goods_content;
      TextView goodsContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsContent == null) {
        break missingId;
      }

      id = R.id.goods_poster;
      SimpleDraweeView goodsPoster = ViewBindings.findChildViewById(rootView, id);
      if (goodsPoster == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.goods_title_type;
      TextView goodsTitleType = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleType == null) {
        break missingId;
      }

      id = R.id.imge_mall_type;
      ImageView imgeMallType = ViewBindings.findChildViewById(rootView, id);
      if (imgeMallType == null) {
        break missingId;
      }

      id = R.id.ll_chapter_time;
      LinearLayout llChapterTime = ViewBindings.findChildViewById(rootView, id);
      if (llChapterTime == null) {
        break missingId;
      }

      id = R.id.txt_chapter;
      CountDownTextView txtChapter = ViewBindings.findChildViewById(rootView, id);
      if (txtChapter == null) {
        break missingId;
      }

      id = R.id.view_black_60;
      View viewBlack60 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack60 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view exception.
      return new ItemGoodsListBinding((LinearLayout) rootView, goodsContent, goodsPoster,
          goodsTitle, goodsTitleType, imgeMallType, llChapterTime, txtChapter, viewBlack60);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
