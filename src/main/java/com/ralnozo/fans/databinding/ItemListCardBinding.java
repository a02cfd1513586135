/*
 * Gives typed, non-null handles to nine views of the item_list_card layout plus its LinearLayout
 * root. Either inflate overload builds the tree from that layout and passes it to bind. Bind finds
 * each view by id under the root in a fixed order, then either returns a binding holding all of
 * them or throws, naming the first id it could not find. The fields are final, so a binding stays
 * tied to the one tree it was bound to.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.CardListButton;
import com.ralnozo.fans.view.IconListView;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.StartView;
import com.ralnozo.fans.view.StatusTextView;

public final class ItemListCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardListButton clbCardListButton;

  @NonNull
  public final IconListView ilvIconListView;

  @NonNull
  public final ImageView ivZhang;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final PercentSimpleDraweeView psdvConver;

  @NonNull
  public final StartView svStartView;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final StatusTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemListCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardListButton clbCardListButton, @NonNull IconListView ilvIconListView,
      @NonNull ImageView ivZhang, @NonNull LinearLayout layout,
      @NonNull PercentSimpleDraweeView psdvConver, @NonNull StartView svStartView,
      @NonNull TextView tvPersonNum, @NonNull StatusTextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clbCardListButton = clbCardListButton;
    this.ilvIconListView = ilvIconListView;
    this.ivZhang = ivZhang;
    this.layout = layout;
    this.psdvConver = psdvConver;
    this.svStartView = svStartView;
    this.tvPersonNum = tvPersonNum;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new root rather than the
    // parent, and bind needs that root. Parent only supplies layout params here and the attach is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // holding the view that was missing; the first gap stops the search.
    missingId: {
      id = R.id.clb_CardListButton;
      CardListButton clbCardListButton = rootView.findViewById(id);
      if (clbCardListButton == null) {
        break missingId;
      }

      id = R.id.ilv_IconListView;
      IconListView ilvIconListView = rootView.findViewById(id);
      if (ilvIconListView == null) {
        break missingId;
      }

      id = R.id.iv_zhang;
      ImageView ivZhang = rootView.findViewById(id);
      if (ivZhang == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.psdv_conver;
      PercentSimpleDraweeView psdvConver = rootView.findViewById(id);
      if (psdvConver == null) {
        break missingId;
      }

      id = R.id.sv_StartView;
      StartView svStartView = rootView.findViewById(id);
      if (svStartView == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      StatusTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This id is read from the io.rong.imkit R class rather than the app's own R, so the title
      // view in the layout must carry that id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException even when every child was found.
      return new ItemListCardBinding((LinearLayout) rootView, clbCardListButton, ilvIconListView,
          ivZhang, layout, psdvConver, svStartView, tvPersonNum, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
