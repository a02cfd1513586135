/*
 * Binds R.layout.layout_route_active_details, a LinearLayout root holding six custom views: an
 * article view, a group list, a manager list, two SingApplyListView instances and a
 * ScenePhotoLayout. inflate produces the root, and bind fetches each child by id in a fixed order.
 * The first id not found stops the chain and is reported by resource name in a
 * NullPointerException, so a binding exists only when all six views were found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.GroupListView;
import com.ralnozo.fans.view.ManagerListView;
import com.ralnozo.fans.view.RouteActiveArticleView;
import com.ralnozo.fans.view.ScenePhotoLayout;
import com.ralnozo.fans.view.SingApplyListView;

public final class LayoutRouteActiveDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RouteActiveArticleView articleView;

  public final GroupListView glvGroupListView;

  public final ManagerListView mlvMangerListView;

  /**
   * salvApplyList and salvSignList share a type and are told apart only by their ids,
   * R.id.salv_apply_list and R.id.salv_sign_list, so mixing up those ids would still compile.
   */
  public final SingApplyListView salvApplyList;

  public final SingApplyListView salvSignList;

  public final ScenePhotoLayout splScenePhotoLayout;

  private LayoutRouteActiveDetailsBinding(LinearLayout rootView,
      RouteActiveArticleView articleView, GroupListView glvGroupListView,
      ManagerListView mlvMangerListView, SingApplyListView salvApplyList,
      SingApplyListView salvSignList, ScenePhotoLayout splScenePhotoLayout) {
    this.rootView = rootView;
    this.articleView = articleView;
    this.glvGroupListView = glvGroupListView;
    this.mlvMangerListView = mlvMangerListView;
    this.salvApplyList = salvApplyList;
    this.salvSignList = salvSignList;
    this.splScenePhotoLayout = splScenePhotoLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRouteActiveDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRouteActiveDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_route_active_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRouteActiveDetailsBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, and the only way past its end is
    // through such a break.
    missingId: {
      id = R.id.articleView;
      RouteActiveArticleView articleView =
          (RouteActiveArticleView) ViewBindings.findChildViewById(rootView, id);
      if (articleView == null) {
        break missingId;
      }
      
      id = R.id.glv_GroupListView;
      GroupListView glvGroupListView = (GroupListView) ViewBindings.findChildViewById(rootView, id);
      if (glvGroupListView == null) {
        break missingId;
      }
      
      id = R.id.mlv_MangerListView;
      ManagerListView mlvMangerListView =
          (ManagerListView) ViewBindings.findChildViewById(rootView, id);
      if (mlvMangerListView == null) {
        break missingId;
      }
      
      id = R.id.salv_apply_list;
      SingApplyListView salvApplyList =
          (SingApplyListView) ViewBindings.findChildViewById(rootView, id);
      if (salvApplyList == null) {
        break missingId;
      }
      
      // Example: if salv_apply_list is found but salv_sign_list is not, id stays at
      // R.id.salv_sign_list, the break skips the ScenePhotoLayout lookup, and the message ends
      // with that resource's name.
      id = R.id.salv_sign_list;
      SingApplyListView salvSignList =
          (SingApplyListView) ViewBindings.findChildViewById(rootView, id);
      if (salvSignList == null) {
        break missingId;
      }
      
      id = R.id.spl_ScenePhotoLayout;
      ScenePhotoLayout splScenePhotoLayout =
          (ScenePhotoLayout) ViewBindings.findChildViewById(rootView, id);
      if (splScenePhotoLayout == null) {
        break missingId;
      }
      
      // The root cast assumes the layout's top element is a LinearLayout.
      return new LayoutRouteActiveDetailsBinding((LinearLayout) rootView, articleView,
          glvGroupListView, mlvMangerListView, salvApplyList, salvSignList, splScenePhotoLayout);
    }
    // Turns the numeric id into its resource name for the error message, and runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
