/*
 * Binds R.layout.item_square_bottom, a RelativeLayout root with three TextViews, a LinearLayout, a
 * PraiseView and an SvgImageView. The static inflate methods create the tree and pass it to bind.
 * bind resolves the six ids in a fixed sequence and builds the instance through the private
 * constructor only when all six are present. The fields are final and public, so holders read them
 * directly and cannot replace them.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fans.lib_common.view.SvgImageView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PraiseView;

public final class ItemSquareBottomBinding implements ViewBinding {
  /**
   * The same object that was given to bind, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSquareBottomCityName;

  @NonNull
  public final TextView itemSquareBottomComment;

  @NonNull
  public final TextView itemSquareBottomText;

  @NonNull
  public final LinearLayout layoutLocationBottom;

  @NonNull
  public final PraiseView pvPraiseView;

  @NonNull
  public final SvgImageView svgSquareIconMore;

  private ItemSquareBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSquareBottomCityName, @NonNull TextView itemSquareBottomComment,
      @NonNull TextView itemSquareBottomText, @NonNull LinearLayout layoutLocationBottom,
      @NonNull PraiseView pvPraiseView, @NonNull SvgImageView svgSquareIconMore) {
    this.rootView = rootView;
    this.itemSquareBottomCityName = itemSquareBottomCityName;
    this.itemSquareBottomComment = itemSquareBottomComment;
    this.itemSquareBottomText = itemSquareBottomText;
    this.layoutLocationBottom = layoutLocationBottom;
    this.pvPraiseView = pvPraiseView;
    this.svgSquareIconMore = svgSquareIconMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attach, so the root has no container-derived
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the inflater never attaches, the addView below does it
    // when requested, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_square_bottom, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and each assignment to id comes before its lookup, so the id
    // reported is exactly the one that failed.
    missingId: {
      id = R.id.item_square_bottom_city_name;
      TextView itemSquareBottomCityName = ViewBindings.findChildViewById(rootView, R.id.item_square_bottom_city_name);
      if (itemSquareBottomCityName == null) {
        break missingId;
      }

      id = R.id.item_square_bottom_comment;
      TextView itemSquareBottomComment = ViewBindings.findChildViewById(rootView, R.id.item_square_bottom_comment);
      if (itemSquareBottomComment == null) {
        break missingId;
      }

      id = R.id.item_square_bottom_text;
      TextView itemSquareBottomText = ViewBindings.findChildViewById(rootView, R.id.item_square_bottom_text);
      if (itemSquareBottomText == null) {
        break missingId;
      }

      id = R.id.layout_location_bottom;
      LinearLayout layoutLocationBottom = ViewBindings.findChildViewById(rootView, R.id.layout_location_bottom);
      if (layoutLocationBottom == null) {
        break missingId;
      }

      id = R.id.pv_praise_view;
      // If the layout declares pv_praise_view with a view class other than PraiseView, this
      // assignment throws ClassCastException instead of yielding null.
      PraiseView pvPraiseView = ViewBindings.findChildViewById(rootView, R.id.pv_praise_view);
      if (pvPraiseView == null) {
        break missingId;
      }

      id = R.id.svg_square_icon_more;
      SvgImageView svgSquareIconMore = ViewBindings.findChildViewById(rootView, R.id.svg_square_icon_more);
      if (svgSquareIconMore == null) {
        break missingId;
      }

      // All six children were found here; the root cast assumes the layout's root is a
      // RelativeLayout.
      return new ItemSquareBottomBinding((RelativeLayout) rootView, itemSquareBottomCityName,
          itemSquareBottomComment, itemSquareBottomText, layoutLocationBottom, pvPraiseView,
          svgSquareIconMore);
    }
    // Example: if every view but svg_square_icon_more is present, id holds
    // R.id.svg_square_icon_more and the message ends with id/svg_square_icon_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
