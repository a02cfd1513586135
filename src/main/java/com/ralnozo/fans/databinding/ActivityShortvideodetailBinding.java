/*
 * Gives typed access to the views of the activity_shortvideodetail layout, whose root is a
 * DrawerLayout. inflate inflates the layout and delegates to bind, which finds five child views by
 * id and reuses the root itself as drawerLayout. A missing child stops bind with an exception
 * naming the first absent id. Otherwise all fields are set once in the private constructor.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ContributeView;

public final class ActivityShortvideodetailBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ContributeView cvContributeView;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView icback;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final RecyclerView shortVideo;

  @NonNull
  public final LinearLayout viewTop;

  private ActivityShortvideodetailBinding(@NonNull DrawerLayout rootView,
      @NonNull ContributeView cvContributeView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView icback, @NonNull ImageView iconMore, @NonNull ImageView iconShare,
      @NonNull RecyclerView shortVideo, @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.cvContributeView = cvContributeView;
    this.drawerLayout = drawerLayout;
    this.icback = icback;
    this.iconMore = iconMore;
    this.iconShare = iconShare;
    this.shortVideo = shortVideo;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortvideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortvideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is always the layout root; attaching,
    // if requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_shortvideodetail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortvideodetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The lookup order decides which id is reported: with several views missing, the first one
    // checked wins.
    missingId: {
      id = R.id.cvContributeView;
      ContributeView cvContributeView = rootView.findViewById(id);
      if (cvContributeView == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a DrawerLayout throws
      // ClassCastException here, but only after cvContributeView has been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ic_back;
      ImageView icback = rootView.findViewById(id);
      if (icback == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = rootView.findViewById(id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = rootView.findViewById(id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.short_video;
      RecyclerView shortVideo = rootView.findViewById(id);
      if (shortVideo == null) {
        break missingId;
      }

      id = R.id.viewTop;
      LinearLayout viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as the public drawerLayout
      // field.
      return new ActivityShortvideodetailBinding((DrawerLayout) rootView, cvContributeView,
          drawerLayout, icback, iconMore, iconShare, shortVideo, viewTop);
    }
    // Converts the last assigned id to its package:type/name form so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
