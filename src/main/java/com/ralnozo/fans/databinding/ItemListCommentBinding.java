/*
 * Binds the item_list_comment layout, resolving nineteen child views and its LinearLayout root
 * into final fields. The inflate overloads create the tree from that layout and delegate to bind.
 * Bind searches under the root id by id and builds the binding only after every lookup has
 * succeeded. The first missing id ends the search and is reported in a NullPointerException, so
 * any field can be used without a null check.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.PhotoGridLayout;
import com.ralnozo.fans.view.PraiseView;
import com.ralnozo.fans.view.ReCommentVoiceView;
import com.ralnozo.fans.view.UserHeadView;
import com.ralnozo.fans.view.UserTitleTextView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.textview.CustomTextView;

public final class ItemListCommentBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it typed as LinearLayout, narrower than the View that ViewBinding
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as VolumePlayView although its id is cvv_CommentVoiceView; bind assigns the lookup
   * result to this type, so the layout must place a VolumePlayView, or a subclass, at that id.
   */
  @NonNull
  public final VolumePlayView cvvCommentVoiceView;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final MedalListView mlvMedalListView;

  @NonNull
  public final PhotoGridLayout pglPhotoGridLayout;

  @NonNull
  public final PraiseView pvPraiseView;

  @NonNull
  public final ReCommentVoiceView rcvvReCommentVoiceView;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CustomTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentLouTime;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentShowMore;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final TextView tvLouTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final UserTitleTextView tvUserTitle;

  @NonNull
  public final UserHeadView uhvUserHeadView;

  /**
   * Private and called only from bind with all twenty views already checked non-null. Parameter
   * order mirrors the field order, and neighbouring TextView parameters would still compile if
   * swapped, so edits must keep both lists aligned.
   */
  private ItemListCommentBinding(@NonNull LinearLayout rootView,
      @NonNull VolumePlayView cvvCommentVoiceView, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutComment, @NonNull MedalListView mlvMedalListView,
      @NonNull PhotoGridLayout pglPhotoGridLayout, @NonNull PraiseView pvPraiseView,
      @NonNull ReCommentVoiceView rcvvReCommentVoiceView, @NonNull RelativeLayout rlComment,
      @NonNull TextView tvAddress, @NonNull CustomTextView tvCommentContent,
      @NonNull TextView tvCommentLouTime, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentShowMore, @NonNull CustomTextView tvContent,
      @NonNull TextView tvLouTime, @NonNull TextView tvName, @NonNull TextView tvShowMore,
      @NonNull UserTitleTextView tvUserTitle, @NonNull UserHeadView uhvUserHeadView) {
    this.rootView = rootView;
    this.cvvCommentVoiceView = cvvCommentVoiceView;
    this.layoutAddress = layoutAddress;
    this.layoutComment = layoutComment;
    this.mlvMedalListView = mlvMedalListView;
    this.pglPhotoGridLayout = pglPhotoGridLayout;
    this.pvPraiseView = pvPraiseView;
    this.rcvvReCommentVoiceView = rcvvReCommentVoiceView;
    this.rlComment = rlComment;
    this.tvAddress = tvAddress;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLouTime = tvCommentLouTime;
    this.tvCommentName = tvCommentName;
    this.tvCommentShowMore = tvCommentShowMore;
    this.tvContent = tvContent;
    this.tvLouTime = tvLouTime;
    this.tvName = tvName;
    this.tvShowMore = tvShowMore;
    this.tvUserTitle = tvUserTitle;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so root layout params from the XML are not applied and nothing is
   * attached; adding getRoot to a container is left to the caller.
   */
  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return parent
    // instead of the item root passed to bind; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_list_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup writes its id first, and a break skips the return so the code
    // below can report exactly which id was not found.
    missingId: {
      id = R.id.cvv_CommentVoiceView;
      VolumePlayView cvvCommentVoiceView = rootView.findViewById(id);
      if (cvvCommentVoiceView == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.mlv_MedalListView;
      MedalListView mlvMedalListView = rootView.findViewById(id);
      if (mlvMedalListView == null) {
        break missingId;
      }

      id = R.id.pgl_PhotoGridLayout;
      PhotoGridLayout pglPhotoGridLayout = rootView.findViewById(id);
      if (pglPhotoGridLayout == null) {
        break missingId;
      }

      id = R.id.pv_praise_view;
      PraiseView pvPraiseView = rootView.findViewById(id);
      if (pvPraiseView == null) {
        break missingId;
      }

      id = R.id.rcvv_ReCommentVoiceView;
      ReCommentVoiceView rcvvReCommentVoiceView = rootView.findViewById(id);
      if (rcvvReCommentVoiceView == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Both content fields use CustomTextView, so tv_comment_content and tv_content must be that
      // class in the layout or the assignment throws ClassCastException.
      id = R.id.tv_comment_content;
      CustomTextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_lou_time;
      TextView tvCommentLouTime = rootView.findViewById(id);
      if (tvCommentLouTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = rootView.findViewById(id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_show_more;
      TextView tvCommentShowMore = rootView.findViewById(id);
      if (tvCommentShowMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lou_time;
      TextView tvLouTime = rootView.findViewById(id);
      if (tvLouTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_showMore and tv_comment_show_more are separate ids and both must exist; finding one
      // does not satisfy the other.
      id = R.id.tv_showMore;
      TextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      UserTitleTextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.uhv_UserHeadView;
      UserHeadView uhvUserHeadView = rootView.findViewById(id);
      if (uhvUserHeadView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout with another root type throws
      // ClassCastException here, after all nineteen lookups passed.
      return new ItemListCommentBinding((LinearLayout) rootView, cvvCommentVoiceView, layoutAddress,
          layoutComment, mlvMedalListView, pglPhotoGridLayout, pvPraiseView, rcvvReCommentVoiceView,
          rlComment, tvAddress, tvCommentContent, tvCommentLouTime, tvCommentName, tvCommentShowMore,
          tvContent, tvLouTime, tvName, tvShowMore, tvUserTitle, uhvUserHeadView);
    }
    // Only reached by break; getResourceName gives the full package:type/entry name of the missing
    // id, e.g. a layout without uhv_UserHeadView yields a message ending in id/uhv_UserHeadView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
