/*
 * Wraps the views of the content_found layout in typed, final fields so callers can reach them
 * without their own lookups. The inflate methods build the view tree from that layout and may add
 * it to a parent, then pass the root to bind. bind looks up each required child by id and either
 * builds the binding or throws, naming the first id it could not find. The root must be a
 * SpringScrollView because bind casts it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.BannerView;
import com.ralnozo.fans.view.SpringScrollView;

public final class ContentFoundBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers get the root typed as SpringScrollView
   * rather than plain View.
   */
  @NonNull
  private final SpringScrollView rootView;

  @NonNull
  public final BannerView bvBannerView;

  @NonNull
  public final RelativeLayout glmStore;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlMall;

  @NonNull
  public final RelativeLayout rlNearby;

  @NonNull
  public final RelativeLayout rlRanking;

  @NonNull
  public final RelativeLayout rlSigned;

  @NonNull
  public final RelativeLayout rlTaskCenter;

  @NonNull
  public final TextView tvFindPeople;

  @NonNull
  public final TextView tvRedPosition;

  @NonNull
  public final TextView tvSignedStatus;

  @NonNull
  public final TextView tvTaskProcess;

  @NonNull
  public final RelativeLayout vaeLive;

  private ContentFoundBinding(@NonNull SpringScrollView rootView, @NonNull BannerView bvBannerView,
      @NonNull RelativeLayout glmStore, @NonNull ImageView ivTaskIcon,
      @NonNull RelativeLayout rlGame, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rlHot, @NonNull RelativeLayout rlMall,
      @NonNull RelativeLayout rlNearby, @NonNull RelativeLayout rlRanking,
      @NonNull RelativeLayout rlSigned, @NonNull RelativeLayout rlTaskCenter,
      @NonNull TextView tvFindPeople, @NonNull TextView tvRedPosition,
      @NonNull TextView tvSignedStatus, @NonNull TextView tvTaskProcess,
      @NonNull RelativeLayout vaeLive) {
    this.rootView = rootView;
    this.bvBannerView = bvBannerView;
    this.glmStore = glmStore;
    this.ivTaskIcon = ivTaskIcon;
    this.rlGame = rlGame;
    this.rlGroup = rlGroup;
    this.rlHot = rlHot;
    this.rlMall = rlMall;
    this.rlNearby = rlNearby;
    this.rlRanking = rlRanking;
    this.rlSigned = rlSigned;
    this.rlTaskCenter = rlTaskCenter;
    this.tvFindPeople = tvFindPeople;
    this.tvRedPosition = tvRedPosition;
    this.tvSignedStatus = tvSignedStatus;
    this.tvTaskProcess = tvTaskProcess;
    this.vaeLive = vaeLive;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    // Returns the same view object bind received, so it is the tree the caller inflated or passed
    // in.
    return rootView;
  }

  @NonNull
  public static ContentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root, and the returned tree stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent, which is what bind needs; a non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.content_found, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so after any break the variable names the view
    // that was missing. For example, if rl_game is absent, the first three lookups succeed and id
    // still holds R.id.rl_game when control leaves the block.
    missingId: {
      id = R.id.bv_BannerView;
      BannerView bvBannerView = rootView.findViewById(id);
      if (bvBannerView == null) {
        break missingId;
      }

      id = R.id.glm_store;
      RelativeLayout glmStore = rootView.findViewById(id);
      if (glmStore == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.rl_game;
      RelativeLayout rlGame = rootView.findViewById(id);
      if (rlGame == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = rootView.findViewById(id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rlHot;
      RelativeLayout rlHot = rootView.findViewById(id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rl_mall;
      RelativeLayout rlMall = rootView.findViewById(id);
      if (rlMall == null) {
        break missingId;
      }

      id = R.id.rl_nearby;
      RelativeLayout rlNearby = rootView.findViewById(id);
      if (rlNearby == null) {
        break missingId;
      }

      id = R.id.rl_ranking;
      RelativeLayout rlRanking = rootView.findViewById(id);
      if (rlRanking == null) {
        break missingId;
      }

      id = R.id.rl_signed;
      RelativeLayout rlSigned = rootView.findViewById(id);
      if (rlSigned == null) {
        break missingId;
      }

      id = R.id.rl_task_center;
      RelativeLayout rlTaskCenter = rootView.findViewById(id);
      if (rlTaskCenter == null) {
        break missingId;
      }

      id = R.id.tv_find_people;
      TextView tvFindPeople = rootView.findViewById(id);
      if (tvFindPeople == null) {
        break missingId;
      }

      id = R.id.tv_red_position;
      TextView tvRedPosition = rootView.findViewById(id);
      if (tvRedPosition == null) {
        break missingId;
      }

      id = R.id.tv_signed_status;
      TextView tvSignedStatus = rootView.findViewById(id);
      if (tvSignedStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_process;
      TextView tvTaskProcess = rootView.findViewById(id);
      if (tvTaskProcess == null) {
        break missingId;
      }

      id = R.id.vae_live;
      RelativeLayout vaeLive = rootView.findViewById(id);
      if (vaeLive == null) {
        break missingId;
      }

      // findViewById also matches the view itself, and the cast throws ClassCastException if the
      // root is not a SpringScrollView, even when every child was found.
      return new ContentFoundBinding((SpringScrollView) rootView, bvBannerView, glmStore, ivTaskIcon,
          rlGame, rlGroup, rlHot, rlMall, rlNearby, rlRanking, rlSigned, rlTaskCenter,
          tvFindPeople, tvRedPosition, tvSignedStatus, tvTaskProcess, vaeLive);
    }
    // Reached only through a break, so id is the missing view's id; getResourceName turns it into
    // a readable resource name for the message and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
