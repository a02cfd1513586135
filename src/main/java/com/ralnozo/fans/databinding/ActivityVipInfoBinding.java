/*
 * Binds the activity_vip_info layout, a LinearLayout root with eight required children: a
 * LinearLayout, a SpringScrollView, a MedalListView, a TitleBar, a UserHeadView and three
 * TextViews. The inflate overloads inflate the layout and then call bind on its root. bind fetches
 * the children by id in a fixed order, storing each in a public final field of the new binding. If
 * any lookup returns null it stops at once and throws a NullPointerException naming that id, so
 * callers never receive a partly filled binding.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.SpringScrollView;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.UserHeadView;

public final class ActivityVipInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SpringScrollView containerView;

  @NonNull
  public final MedalListView iconList;

  @NonNull
  public final TextView openVIP;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipEndTime;

  private ActivityVipInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull SpringScrollView containerView, @NonNull MedalListView iconList,
      @NonNull TextView openVIP, @NonNull TitleBar titlebar, @NonNull UserHeadView userHead,
      @NonNull TextView userName, @NonNull TextView vipEndTime) {
    this.rootView = rootView;
    this.container = container;
    this.containerView = containerView;
    this.iconList = iconList;
    this.openVIP = openVIP;
    this.titlebar = titlebar;
    this.userHead = userHead;
    this.userName = userName;
    this.vipEndTime = vipEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup; when a break leaves the block, it holds the id whose
      // view was not found.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Found by searching beneath rootView; null here means the layout lacks a view with this id.
      id = R.id.containerView;
      SpringScrollView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.iconList;
      MedalListView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.openVIP;
      TextView openVIP = ViewBindings.findChildViewById(rootView, id);
      if (openVIP == null) {
        break missingId;
      }

      // The view with id titlebar must be a TitleBar; the assignment's implicit cast fails on
      // another type.
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.userHead;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vipEndTime;
      TextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root itself to be a
      // LinearLayout.
      return new ActivityVipInfoBinding((LinearLayout) rootView, container, containerView, iconList,
          openVIP, titlebar, userHead, userName, vipEndTime);
    }
    // Converts the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // With eight lookups, the message names only the first missing one, e.g.
    // com.ralnozo.fans:id/userHead. Later views are not checked after a miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
