/*
 * Binds a layout that is inflated straight into a caller's container, and exposes the container's
 * new child views as typed fields. inflate adds the layout's content to the parent, then calls
 * bind on that same parent, so the binding's root is the caller's view and not a view it created.
 * bind finds each required child by id, in a fixed order. At the first id with no view, it throws
 * an exception naming that id's resource, and no binding is returned. A failed bind still leaves
 * the inflated content attached to the parent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedaHorizontallListView;
import com.ralnozo.fans.view.NoScollListView;
import com.ralnozo.fans.view.NullNoneView;
import com.ralnozo.fans.view.UserPagerCardlayout;
import com.ralnozo.fans.view.UserPagerPhotoLayout;
import com.ralnozo.fans.view.autowraplistview.AutoWrapListView;

/**
 * Has no public constructor, so every instance comes from bind with all of its views present.
 */
public final class LayoutUserPagerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind received, usually the caller's
   * container rather than a view this layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MedaHorizontallListView MhlvMedaHorizontallListView;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutIdentityName;

  @NonNull
  public final LinearLayout layoutLastTime;

  @NonNull
  public final LinearLayout layoutMedal;

  @NonNull
  public final LinearLayout layoutNullALL;

  @NonNull
  public final LinearLayout layoutRenqi;

  @NonNull
  public final LinearLayout layoutSceneActive;

  @NonNull
  public final FrameLayout layoutSign;

  @NonNull
  public final LinearLayout layoutSignture;

  @NonNull
  public final LinearLayout layoutUserTitle;

  @NonNull
  public final AutoWrapListView listRank;

  @NonNull
  public final NullNoneView nnvNullViewRoute;

  @NonNull
  public final NoScollListView nsNoScollListViewRoute;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvMedalNum;

  @NonNull
  public final TextView tvMoreMedal;

  @NonNull
  public final TextView tvMoreRoute;

  @NonNull
  public final TextView tvRenqi;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvSignture;

  @NonNull
  public final UserPagerCardlayout uppCardlayout;

  @NonNull
  public final UserPagerPhotoLayout uppUserPagerPhotoLayout;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private LayoutUserPagerBinding(@NonNull View rootView,
      @NonNull MedaHorizontallListView MhlvMedaHorizontallListView,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutDistance,
      @NonNull LinearLayout layoutIdentityName, @NonNull LinearLayout layoutLastTime,
      @NonNull LinearLayout layoutMedal, @NonNull LinearLayout layoutNullALL,
      @NonNull LinearLayout layoutRenqi, @NonNull LinearLayout layoutSceneActive,
      @NonNull FrameLayout layoutSign, @NonNull LinearLayout layoutSignture,
      @NonNull LinearLayout layoutUserTitle, @NonNull AutoWrapListView listRank,
      @NonNull NullNoneView nnvNullViewRoute, @NonNull NoScollListView nsNoScollListViewRoute,
      @NonNull TextView tvDistance, @NonNull TextView tvIdentityName, @NonNull TextView tvLastTime,
      @NonNull TextView tvMedalNum, @NonNull TextView tvMoreMedal, @NonNull TextView tvMoreRoute,
      @NonNull TextView tvRenqi, @NonNull TextView tvRoute, @NonNull TextView tvSignContent,
      @NonNull TextView tvSignture, @NonNull UserPagerCardlayout uppCardlayout,
      @NonNull UserPagerPhotoLayout uppUserPagerPhotoLayout) {
    this.rootView = rootView;
    this.MhlvMedaHorizontallListView = MhlvMedaHorizontallListView;
    this.layoutAll = layoutAll;
    this.layoutDistance = layoutDistance;
    this.layoutIdentityName = layoutIdentityName;
    this.layoutLastTime = layoutLastTime;
    this.layoutMedal = layoutMedal;
    this.layoutNullALL = layoutNullALL;
    this.layoutRenqi = layoutRenqi;
    this.layoutSceneActive = layoutSceneActive;
    this.layoutSign = layoutSign;
    this.layoutSignture = layoutSignture;
    this.layoutUserTitle = layoutUserTitle;
    this.listRank = listRank;
    this.nnvNullViewRoute = nnvNullViewRoute;
    this.nsNoScollListViewRoute = nsNoScollListViewRoute;
    this.tvDistance = tvDistance;
    this.tvIdentityName = tvIdentityName;
    this.tvLastTime = tvLastTime;
    this.tvMedalNum = tvMedalNum;
    this.tvMoreMedal = tvMoreMedal;
    this.tvMoreRoute = tvMoreRoute;
    this.tvRenqi = tvRenqi;
    this.tvRoute = tvRoute;
    this.tvSignContent = tvSignContent;
    this.tvSignture = tvSignture;
    this.uppCardlayout = uppCardlayout;
    this.uppUserPagerPhotoLayout = uppUserPagerPhotoLayout;
  }

  /**
   * Returns the container given to bind; for an instance made by inflate, that is the parent
   * passed in, which the caller already owns.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attachToParent flag and no overload without a parent: this layout can only be inflated
   * into an existing container.
   */
  @NonNull
  public static LayoutUserPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this check fails fast with the name
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null; the
    // returned view is not kept, because the binding is built on parent itself.
    inflater.inflate(R.layout.layout_user_pager, parent);
    // Lookups run over all of parent's children in order. If parent already held a view with one
    // of these ids ahead of the new content, that older view is the one bound.
    return bind(parent);
  }

  /**
   * Searches under rootView and creates nothing; it suits a container that already holds this
   * layout's content, for example one filled by an earlier inflate.
   */
  @NonNull
  public static LayoutUserPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block to the throw at the end, with id still holding
    // the id that was being looked up.
    missingId: {
      // Lookups follow this fixed order. For example, if both tv_distance and tv_route are
      // missing, only tv_distance is reported, because its check comes first.
      id = R.id.Mhlv_MedaHorizontallListView;
      MedaHorizontallListView MhlvMedaHorizontallListView = ViewBindings.findChildViewById(rootView, id);
      if (MhlvMedaHorizontallListView == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_identity_name;
      LinearLayout layoutIdentityName = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdentityName == null) {
        break missingId;
      }

      id = R.id.layout_last_Time;
      LinearLayout layoutLastTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastTime == null) {
        break missingId;
      }

      id = R.id.layout_Medal;
      LinearLayout layoutMedal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedal == null) {
        break missingId;
      }

      id = R.id.layout_null_ALL;
      LinearLayout layoutNullALL = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullALL == null) {
        break missingId;
      }

      id = R.id.layout_renqi;
      LinearLayout layoutRenqi = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenqi == null) {
        break missingId;
      }

      id = R.id.layout_SceneActive;
      LinearLayout layoutSceneActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneActive == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      FrameLayout layoutSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.layout_signture;
      LinearLayout layoutSignture = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignture == null) {
        break missingId;
      }

      id = R.id.layout_user_title;
      LinearLayout layoutUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTitle == null) {
        break missingId;
      }

      id = R.id.list_rank;
      AutoWrapListView listRank = ViewBindings.findChildViewById(rootView, id);
      if (listRank == null) {
        break missingId;
      }

      // An absent view of a custom type is reported the same way as an absent standard widget; its
      // class is not checked.
      id = R.id.nnv_nullView_route;
      NullNoneView nnvNullViewRoute = ViewBindings.findChildViewById(rootView, id);
      if (nnvNullViewRoute == null) {
        break missingId;
      }

      id = R.id.ns_NoScollListView_Route;
      NoScollListView nsNoScollListViewRoute = ViewBindings.findChildViewById(rootView, id);
      if (nsNoScollListViewRoute == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_identity_name;
      TextView tvIdentityName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityName == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_medal_num;
      TextView tvMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNum == null) {
        break missingId;
      }

      id = R.id.tv_more_medal;
      TextView tvMoreMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMedal == null) {
        break missingId;
      }

      id = R.id.tv_more_route;
      TextView tvMoreRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRoute == null) {
        break missingId;
      }

      id = R.id.tv_renqi;
      TextView tvRenqi = ViewBindings.findChildViewById(rootView, id);
      if (tvRenqi == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_sign_content;
      TextView tvSignContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignContent == null) {
        break missingId;
      }

      id = R.id.tv_signture;
      TextView tvSignture = ViewBindings.findChildViewById(rootView, id);
      if (tvSignture == null) {
        break missingId;
      }

      id = R.id.upp_Cardlayout;
      UserPagerCardlayout uppCardlayout = ViewBindings.findChildViewById(rootView, id);
      if (uppCardlayout == null) {
        break missingId;
      }

      // This is the last check; if it passes, every earlier lookup has already returned a view.
      id = R.id.upp_UserPagerPhotoLayout;
      UserPagerPhotoLayout uppUserPagerPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (uppUserPagerPhotoLayout == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot later returns the exact view given to
      // bind.
      return new LayoutUserPagerBinding(rootView, MhlvMedaHorizontallListView, layoutAll,
          layoutDistance, layoutIdentityName, layoutLastTime, layoutMedal, layoutNullALL,
          layoutRenqi, layoutSceneActive, layoutSign, layoutSignture, layoutUserTitle, listRank,
          nnvNullViewRoute, nsNoScollListViewRoute, tvDistance, tvIdentityName, tvLastTime,
          tvMedalNum, tvMoreMedal, tvMoreRoute, tvRenqi, tvRoute, tvSignContent, tvSignture,
          uppCardlayout, uppUserPagerPhotoLayout);
    }
    // Resolves the id of the failed lookup to its full resource name. Each lookup set id before
    // its check, so this names the missing view and not the last view found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
