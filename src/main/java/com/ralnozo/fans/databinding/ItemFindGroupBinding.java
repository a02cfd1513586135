/*
 * Holds the views of the item_find_group layout: a LinearLayout root containing a RelativeLayout
 * item, a SimpleDraweeView image and three TextViews for group name, number and description. bind
 * is the single place where the view tree is searched. Both inflate overloads delegate to it after
 * creating the tree, and it returns only when all five ids resolve.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemFindGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final SimpleDraweeView groupHead;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNumber;

  /**
   * findViewById checks the root first and then its descendants. The view carrying R.id.item must
   * therefore be a RelativeLayout for the typed assignment in bind to hold.
   */
  @NonNull
  public final RelativeLayout item;

  private ItemFindGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupDescription, @NonNull SimpleDraweeView groupHead,
      @NonNull TextView groupName, @NonNull TextView groupNumber, @NonNull RelativeLayout item) {
    this.rootView = rootView;
    this.groupDescription = groupDescription;
    this.groupHead = groupHead;
    this.groupName = groupName;
    this.groupNumber = groupNumber;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row the parent's layout params without
    // adding it. addView below attaches it only on request, and with attachToParent true a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_find_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGroupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.group_description;
      TextView groupDescription = rootView.findViewById(id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_head;
      SimpleDraweeView groupHead = rootView.findViewById(id);
      if (groupHead == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_number;
      TextView groupNumber = rootView.findViewById(id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayout, whether it came from
      // inflate or from a caller.
      return new ItemFindGroupBinding((LinearLayout) rootView, groupDescription, groupHead,
          groupName, groupNumber, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
