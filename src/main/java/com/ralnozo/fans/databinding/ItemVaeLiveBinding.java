/*
 * Binds the item_vae_live layout's twelve child views to typed fields, among them a PraiseView, a
 * PercentSimpleDraweeView, an ImageButton and two nested LinearLayouts. inflate builds the tree
 * from the layout and passes its root to bind. bind looks up each view by id in a fixed order and
 * builds the binding only when all of them exist. A missing view stops the lookups at that point
 * and raises an exception carrying its resource name. As a result, a layout edit that drops or
 * renames an id shows up the first time the layout is bound.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.PraiseView;

/**
 * Each public field is final and set once, so callers may keep the binding for as long as they
 * keep the view tree it came from.
 */
public final class ItemVaeLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to this type, so if a view of another class carries this id,
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout actionLookBack;

  @NonNull
  public final TextView cictyName;

  @NonNull
  public final ImageButton ibtnShare;

  @NonNull
  public final TextView liveHotTxt;

  @NonNull
  public final LinearLayout liveStatusContainer;

  @NonNull
  public final TextView liveStatusTxt;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView livecomment;

  @NonNull
  public final PraiseView praise;

  @NonNull
  public final PercentSimpleDraweeView sdvConver;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTime;

  private ItemVaeLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLookBack, @NonNull TextView cictyName,
      @NonNull ImageButton ibtnShare, @NonNull TextView liveHotTxt,
      @NonNull LinearLayout liveStatusContainer, @NonNull TextView liveStatusTxt,
      @NonNull TextView liveTitle, @NonNull TextView livecomment, @NonNull PraiseView praise,
      @NonNull PercentSimpleDraweeView sdvConver, @NonNull TextView tvTicket,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.actionLookBack = actionLookBack;
    this.cictyName = cictyName;
    this.ibtnShare = ibtnShare;
    this.liveHotTxt = liveHotTxt;
    this.liveStatusContainer = liveStatusContainer;
    this.liveStatusTxt = liveStatusTxt;
    this.liveTitle = liveTitle;
    this.livecomment = livecomment;
    this.praise = praise;
    this.sdvConver = sdvConver;
    this.tvTicket = tvTicket;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root. Its layout_width
    // and layout_height attributes therefore take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the inflater uses parent only for layout parameters.
    // The add below runs separately, so bind sees the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.item_vae_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaeLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the twelve failed lookups jump straight to the error path.
    // Because success returns from inside the block, the code after it runs only for a missing
    // view.
    missingId: {
      id = R.id.actionLookBack;
      LinearLayout actionLookBack = rootView.findViewById(id);
      if (actionLookBack == null) {
        break missingId;
      }

      id = R.id.cictyName;
      TextView cictyName = rootView.findViewById(id);
      if (cictyName == null) {
        break missingId;
      }

      id = R.id.ibtn_share;
      ImageButton ibtnShare = rootView.findViewById(id);
      if (ibtnShare == null) {
        break missingId;
      }

      id = R.id.liveHotTxt;
      TextView liveHotTxt = rootView.findViewById(id);
      if (liveHotTxt == null) {
        break missingId;
      }

      id = R.id.liveStatusContainer;
      LinearLayout liveStatusContainer = rootView.findViewById(id);
      if (liveStatusContainer == null) {
        break missingId;
      }

      id = R.id.liveStatusTxt;
      TextView liveStatusTxt = rootView.findViewById(id);
      if (liveStatusTxt == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      TextView liveTitle = rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.livecomment;
      TextView livecomment = rootView.findViewById(id);
      if (livecomment == null) {
        break missingId;
      }

      id = R.id.praise;
      PraiseView praise = rootView.findViewById(id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.sdv_conver;
      PercentSimpleDraweeView sdvConver = rootView.findViewById(id);
      if (sdvConver == null) {
        break missingId;
      }

      id = R.id.tv_Ticket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, matching the type of the
      // rootView field.
      return new ItemVaeLiveBinding((LinearLayout) rootView, actionLookBack, cictyName, ibtnShare,
          liveHotTxt, liveStatusContainer, liveStatusTxt, liveTitle, livecomment, praise, sdvConver,
          tvTicket, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // share button reports the name for ibtn_share instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
