/*
 * Holds typed references to the views of the choujiang_loading_item layout, whose root is a
 * FrameLayout. Callers get an instance either from inflate, which inflates the layout and may add
 * it to a parent, or from bind, when the view tree already exists; both routes end in bind. bind
 * looks up all twenty-three child views by ID and throws on the first one it cannot find, so every
 * public field is non-null once an instance exists. The object keeps no state beyond these final
 * references, and getRoot returns the same root view on every call.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MaxHeightScrollView;

public final class ChoujiangLoadingItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's FrameLayout root so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnGetPrize;

  @NonNull
  public final TextView carDes;

  @NonNull
  public final SimpleDraweeView carPic;

  @NonNull
  public final LinearLayout choujiangFaileView;

  @NonNull
  public final TextView failText;

  @NonNull
  public final ImageView iconBox;

  @NonNull
  public final SimpleDraweeView iconImage;

  @NonNull
  public final SimpleDraweeView iconShuzi;

  @NonNull
  public final ImageView imgLoadCircleBlue;

  @NonNull
  public final ImageView imgLoadCircleGreen;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View linetop;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final LinearLayout loadingViewAnother;

  @NonNull
  public final FrameLayout picZone;

  @NonNull
  public final ImageView resltViewLightBack;

  @NonNull
  public final TextView resultDesc;

  @NonNull
  public final RelativeLayout resultView;

  @NonNull
  public final LinearLayout shuziConainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout viewCard;

  @NonNull
  public final MaxHeightScrollView viewShuzScrol;

  @NonNull
  public final LinearLayout viewShuzi;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ChoujiangLoadingItemBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGetPrize,
      @NonNull TextView carDes, @NonNull SimpleDraweeView carPic,
      @NonNull LinearLayout choujiangFaileView, @NonNull TextView failText,
      @NonNull ImageView iconBox, @NonNull SimpleDraweeView iconImage,
      @NonNull SimpleDraweeView iconShuzi, @NonNull ImageView imgLoadCircleBlue,
      @NonNull ImageView imgLoadCircleGreen, @NonNull View lineBottom, @NonNull View linetop,
      @NonNull FrameLayout loadingView, @NonNull LinearLayout loadingViewAnother,
      @NonNull FrameLayout picZone, @NonNull ImageView resltViewLightBack,
      @NonNull TextView resultDesc, @NonNull RelativeLayout resultView,
      @NonNull LinearLayout shuziConainer, @NonNull TextView tvContent,
      @NonNull LinearLayout viewCard, @NonNull MaxHeightScrollView viewShuzScrol,
      @NonNull LinearLayout viewShuzi) {
    this.rootView = rootView;
    this.btnGetPrize = btnGetPrize;
    this.carDes = carDes;
    this.carPic = carPic;
    this.choujiangFaileView = choujiangFaileView;
    this.failText = failText;
    this.iconBox = iconBox;
    this.iconImage = iconImage;
    this.iconShuzi = iconShuzi;
    this.imgLoadCircleBlue = imgLoadCircleBlue;
    this.imgLoadCircleGreen = imgLoadCircleGreen;
    this.lineBottom = lineBottom;
    this.linetop = linetop;
    this.loadingView = loadingView;
    this.loadingViewAnother = loadingViewAnother;
    this.picZone = picZone;
    this.resltViewLightBack = resltViewLightBack;
    this.resultDesc = resultDesc;
    this.resultView = resultView;
    this.shuziConainer = shuziConainer;
    this.tvContent = tvContent;
    this.viewCard = viewCard;
    this.viewShuzScrol = viewShuzScrol;
    this.viewShuzi = viewShuzi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view handed to bind, which is the inflated layout root when the instance came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static ChoujiangLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoujiangLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing the parent still lets the inflater build layout
    // params from the root's layout_ attributes, while attaching is left to the explicit addView
    // below, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.choujiang_loading_item, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoujiangLoadingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path after it. id is
    // reassigned before each lookup, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.btnGetPrize;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches or when the root is not a ViewGroup. Lookups run in this fixed
      // order, so when several views are missing only the first is reported: with both carDes and
      // failText absent, the message names carDes.
      TextView btnGetPrize = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPrize == null) {
        break missingId;
      }

      id = R.id.carDes;
      TextView carDes = ViewBindings.findChildViewById(rootView, id);
      if (carDes == null) {
        break missingId;
      }

      id = R.id.carPic;
      // The lookup's result type is taken from the variable, so a view of a different class under
      // this ID fails with a ClassCastException at this assignment rather than with the missing-ID
      // error.
      SimpleDraweeView carPic = ViewBindings.findChildViewById(rootView, id);
      if (carPic == null) {
        break missingId;
      }

      id = R.id.choujiangFaileView;
      LinearLayout choujiangFaileView = ViewBindings.findChildViewById(rootView, id);
      if (choujiangFaileView == null) {
        break missingId;
      }

      id = R.id.failText;
      TextView failText = ViewBindings.findChildViewById(rootView, id);
      if (failText == null) {
        break missingId;
      }

      id = R.id.iconBox;
      ImageView iconBox = ViewBindings.findChildViewById(rootView, id);
      if (iconBox == null) {
        break missingId;
      }

      id = R.id.iconImage;
      SimpleDraweeView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconShuzi;
      SimpleDraweeView iconShuzi = ViewBindings.findChildViewById(rootView, id);
      if (iconShuzi == null) {
        break missingId;
      }

      id = R.id.img_load_circle_blue;
      ImageView imgLoadCircleBlue = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadCircleBlue == null) {
        break missingId;
      }

      id = R.id.img_load_circle_green;
      ImageView imgLoadCircleGreen = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadCircleGreen == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.linetop;
      View linetop = ViewBindings.findChildViewById(rootView, id);
      if (linetop == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loadingViewAnother;
      LinearLayout loadingViewAnother = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewAnother == null) {
        break missingId;
      }

      id = R.id.picZone;
      FrameLayout picZone = ViewBindings.findChildViewById(rootView, id);
      if (picZone == null) {
        break missingId;
      }

      id = R.id.resltViewLightBack;
      ImageView resltViewLightBack = ViewBindings.findChildViewById(rootView, id);
      if (resltViewLightBack == null) {
        break missingId;
      }

      id = R.id.resultDesc;
      TextView resultDesc = ViewBindings.findChildViewById(rootView, id);
      if (resultDesc == null) {
        break missingId;
      }

      id = R.id.resultView;
      RelativeLayout resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.shuziConainer;
      LinearLayout shuziConainer = ViewBindings.findChildViewById(rootView, id);
      if (shuziConainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewCard;
      LinearLayout viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.viewShuzScrol;
      MaxHeightScrollView viewShuzScrol = ViewBindings.findChildViewById(rootView, id);
      if (viewShuzScrol == null) {
        break missingId;
      }

      id = R.id.viewShuzi;
      LinearLayout viewShuzi = ViewBindings.findChildViewById(rootView, id);
      if (viewShuzi == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type throws a
      // ClassCastException here, even after every lookup has succeeded.
      return new ChoujiangLoadingItemBinding((FrameLayout) rootView, btnGetPrize, carDes, carPic,
          choujiangFaileView, failText, iconBox, iconImage, iconShuzi, imgLoadCircleBlue,
          imgLoadCircleGreen, lineBottom, linetop, loadingView, loadingViewAnother, picZone,
          resltViewLightBack, resultDesc, resultView, shuziConainer, tvContent, viewCard,
          viewShuzScrol, viewShuzi);
    }
    // Reached only through a break. The numeric ID of the failed lookup is turned into its full
    // resource name, in package:type/entry form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
