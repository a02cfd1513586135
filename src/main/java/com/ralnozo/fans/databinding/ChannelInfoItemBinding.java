/*
 * Binds the channel_info_item layout, whose root is a SpringScrollView that doubles as the
 * changeInfoView field. inflate builds the tree and hands it to bind. bind takes the root by cast,
 * then resolves ten descendants by id in declaration order and stores them in final fields. Any
 * missing id stops the lookups at that point and raises a NullPointerException naming it, so a
 * returned binding has every field set.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.SpringScrollView;

public final class ChannelInfoItemBinding implements ViewBinding {
  @NonNull
  private final SpringScrollView rootView;

  @NonNull
  public final SpringScrollView changeInfoView;

  @NonNull
  public final TextView channName;

  @NonNull
  public final LinearLayout channelManager;

  @NonNull
  public final LinearLayout channelManagerSmal;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivArrowEditInfo;

  @NonNull
  public final View lastLineds;

  @NonNull
  public final FrameLayout layoutEditInfo;

  @NonNull
  public final RecyclerView member;

  @NonNull
  public final RecyclerView memberSmal;

  @NonNull
  public final TextView tvHotNum;

  /**
   * Private; bind passes rootView twice, as the root and as changeInfoView, so the two fields hold
   * one object.
   */
  private ChannelInfoItemBinding(@NonNull SpringScrollView rootView,
      @NonNull SpringScrollView changeInfoView, @NonNull TextView channName,
      @NonNull LinearLayout channelManager, @NonNull LinearLayout channelManagerSmal,
      @NonNull TextView desc, @NonNull ImageView ivArrowEditInfo, @NonNull View lastLineds,
      @NonNull FrameLayout layoutEditInfo, @NonNull RecyclerView member,
      @NonNull RecyclerView memberSmal, @NonNull TextView tvHotNum) {
    this.rootView = rootView;
    this.changeInfoView = changeInfoView;
    this.channName = channName;
    this.channelManager = channelManager;
    this.channelManagerSmal = channelManagerSmal;
    this.desc = desc;
    this.ivArrowEditInfo = ivArrowEditInfo;
    this.lastLineds = lastLineds;
    this.layoutEditInfo = layoutEditInfo;
    this.member = member;
    this.memberSmal = memberSmal;
    this.tvHotNum = tvHotNum;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so a true flag needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.channel_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    SpringScrollView changeInfoView = (SpringScrollView) rootView;
    // changeInfoView above is the root, cast before any lookup, so a root of another type throws
    // ClassCastException before the id checks run.
    int id;
    // Ten lookups in field order: if desc and member are both missing, channName, channelManager
    // and channelManagerSmal resolve, the desc check breaks out, and member is never looked up.
    missingId: {
      id = R.id.channName;
      TextView channName = ViewBindings.findChildViewById(rootView, id);
      if (channName == null) {
        break missingId;
      }

      id = R.id.channelManager;
      LinearLayout channelManager = ViewBindings.findChildViewById(rootView, id);
      if (channelManager == null) {
        break missingId;
      }

      id = R.id.channelManagerSmal;
      LinearLayout channelManagerSmal = ViewBindings.findChildViewById(rootView, id);
      if (channelManagerSmal == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_arrow_edit_info;
      ImageView ivArrowEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEditInfo == null) {
        break missingId;
      }

      // Typed as plain View, so any widget carrying the lastLineds id satisfies this check.
      id = R.id.lastLineds;
      View lastLineds = ViewBindings.findChildViewById(rootView, id);
      if (lastLineds == null) {
        break missingId;
      }

      id = R.id.layout_edit_info;
      FrameLayout layoutEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditInfo == null) {
        break missingId;
      }

      id = R.id.member;
      RecyclerView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.memberSmal;
      RecyclerView memberSmal = ViewBindings.findChildViewById(rootView, id);
      if (memberSmal == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      // rootView was already cast above, so this second cast cannot fail here.
      return new ChannelInfoItemBinding((SpringScrollView) rootView, changeInfoView, channName,
          channelManager, channelManagerSmal, desc, ivArrowEditInfo, lastLineds, layoutEditInfo,
          member, memberSmal, tvHotNum);
    }
    // id still holds the lookup that broke out; its resource name, not its number, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
