/*
 * Gives typed access to the views of the activity_userpager_new layout. Either inflate overload
 * loads the layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order and throws at the first one that is missing; if all are present, it builds one instance
 * through the private constructor. getRoot returns the RelativeLayout root, which is also exposed
 * a second time as rootPersionView. All fields are final and set once, so a binding stays tied to
 * the view tree it was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fans.lib_common.view.SvgImageView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.nest.ZoomFixAppBarLayout;

public final class ActivityUserpagerNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomFixAppBarLayout appBarLayout;

  @NonNull
  public final SvgImageView ivTitleBack;

  @NonNull
  public final SimpleDraweeView ivVTitle;

  @NonNull
  public final LinearLayout layoutAttentionBottom;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutPrivateChat;

  @NonNull
  public final RelativeLayout layoutUserHeaderTitle;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child
   * under this name.
   */
  @NonNull
  public final RelativeLayout rootPersionView;

  @NonNull
  public final SimpleDraweeView sdvIconTitle;

  @NonNull
  public final SvgImageView svgTitleRight;

  @NonNull
  public final TextView tvAttentIcon;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the argument order must match the call in bind.
   */
  private ActivityUserpagerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomFixAppBarLayout appBarLayout, @NonNull SvgImageView ivTitleBack,
      @NonNull SimpleDraweeView ivVTitle, @NonNull LinearLayout layoutAttentionBottom,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutPrivateChat,
      @NonNull RelativeLayout layoutUserHeaderTitle, @NonNull RelativeLayout rootPersionView,
      @NonNull SimpleDraweeView sdvIconTitle, @NonNull SvgImageView svgTitleRight,
      @NonNull TextView tvAttentIcon, @NonNull TextView tvPublish, @NonNull TextView tvTitleName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivTitleBack = ivTitleBack;
    this.ivVTitle = ivVTitle;
    this.layoutAttentionBottom = layoutAttentionBottom;
    this.layoutBottom = layoutBottom;
    this.layoutPrivateChat = layoutPrivateChat;
    this.layoutUserHeaderTitle = layoutUserHeaderTitle;
    this.rootPersionView = rootPersionView;
    this.sdvIconTitle = sdvIconTitle;
    this.svgTitleRight = svgTitleRight;
    this.tvAttentIcon = tvAttentIcon;
    this.tvPublish = tvPublish;
    this.tvTitleName = tvTitleName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserpagerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserpagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for that root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_userpager_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserpagerNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the missing view. The
    // check order decides which id is reported when several are missing: with both iv_title_back
    // and viewPager absent, only iv_title_back is named.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and its descendants, and the result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException
      // instead of the missing-view exception.
      ZoomFixAppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      SvgImageView ivTitleBack = rootView.findViewById(id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_v_title;
      SimpleDraweeView ivVTitle = rootView.findViewById(id);
      if (ivVTitle == null) {
        break missingId;
      }

      id = R.id.layout_attention_bottom;
      LinearLayout layoutAttentionBottom = rootView.findViewById(id);
      if (layoutAttentionBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_PrivateChat;
      LinearLayout layoutPrivateChat = rootView.findViewById(id);
      if (layoutPrivateChat == null) {
        break missingId;
      }

      id = R.id.layout_user_header_title;
      RelativeLayout layoutUserHeaderTitle = rootView.findViewById(id);
      if (layoutUserHeaderTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself must be a RelativeLayout, or this cast throws
      // ClassCastException.
      RelativeLayout rootPersionView = (RelativeLayout) rootView;

      id = R.id.sdv_icon_title;
      SimpleDraweeView sdvIconTitle = rootView.findViewById(id);
      if (sdvIconTitle == null) {
        break missingId;
      }

      id = R.id.svg_title_right;
      SvgImageView svgTitleRight = rootView.findViewById(id);
      if (svgTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_attent_icon;
      TextView tvAttentIcon = rootView.findViewById(id);
      if (tvAttentIcon == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new ActivityUserpagerNewBinding((RelativeLayout) rootView, appBarLayout, ivTitleBack,
          ivVTitle, layoutAttentionBottom, layoutBottom, layoutPrivateChat, layoutUserHeaderTitle,
          rootPersionView, sdvIconTitle, svgTitleRight, tvAttentIcon, tvPublish, tvTitleName,
          viewPager);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_publish gives a
    // message ending in :id/tv_publish.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate see this exception too, since both inflate overloads end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
