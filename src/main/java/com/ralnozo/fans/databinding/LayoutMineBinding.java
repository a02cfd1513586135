/*
 * Gives callers typed, final references to the views of the layout_mine layout, so they need not
 * look each one up by id. Both inflate overloads inflate R.layout.layout_mine and hand the root to
 * bind. bind finds all 32 required descendants by id in a fixed order and throws on the first one
 * that is missing. Only when every lookup succeeds does the private constructor store the views.
 * The root must be a NestedScrollView, which getRoot returns, and one instance matches exactly one
 * inflated view tree.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.LevelProgressBarView;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

/**
 * Instances come only from inflate or bind, because the constructor is private; implementing
 * ViewBinding lets generic code reach the root through getRoot.
 */
public final class LayoutMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its narrowed
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and is set once from bind's lookups, so it stays non-null for the
   * binding's whole life and points into rootView's tree.
   */
  @NonNull
  public final MedalListView facebookMineMedal;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivRed01;

  @NonNull
  public final ImageView ivRedCard;

  @NonNull
  public final RelativeLayout layoutAttention;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutCollent;

  @NonNull
  public final RelativeLayout layoutFans;

  @NonNull
  public final RelativeLayout layoutFriends;

  @NonNull
  public final RelativeLayout layoutHelp;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutMyAccount;

  /**
   * layoutName and the three layoutSmall fields are LinearLayouts, while most other layout fields
   * are RelativeLayouts and layoutUserInfo is a TableLayout. Each declared type must match the
   * view class used in the layout, or bind throws ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutSmallAttention;

  @NonNull
  public final LinearLayout layoutSmallFans;

  @NonNull
  public final LinearLayout layoutSmallFriends;

  @NonNull
  public final RelativeLayout layoutTheme;

  @NonNull
  public final TableLayout layoutUserInfo;

  @NonNull
  public final RelativeLayout layoutXunzhang;

  @NonNull
  public final RelativeLayout layoutYaoqing;

  @NonNull
  public final RelativeLayout layoutYijian;

  @NonNull
  public final RelativeLayout layoutYinGuangBang;

  @NonNull
  public final LevelProgressBarView progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAttentNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFriendsNum;

  @NonNull
  public final TextView tvIDScore;

  @NonNull
  public final TextView tvNameSex;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final UserHeadView uhvUserHeadView;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores the references without
   * checking them, so the non-null guarantee rests on bind.
   */
  private LayoutMineBinding(@NonNull NestedScrollView rootView,
      @NonNull MedalListView facebookMineMedal, @NonNull ImageView ivCard,
      @NonNull ImageView ivRed01, @NonNull ImageView ivRedCard,
      @NonNull RelativeLayout layoutAttention, @NonNull RelativeLayout layoutCard,
      @NonNull RelativeLayout layoutCollent, @NonNull RelativeLayout layoutFans,
      @NonNull RelativeLayout layoutFriends, @NonNull RelativeLayout layoutHelp,
      @NonNull RelativeLayout layoutInfo, @NonNull RelativeLayout layoutMyAccount,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutSetting,
      @NonNull LinearLayout layoutSmallAttention, @NonNull LinearLayout layoutSmallFans,
      @NonNull LinearLayout layoutSmallFriends, @NonNull RelativeLayout layoutTheme,
      @NonNull TableLayout layoutUserInfo, @NonNull RelativeLayout layoutXunzhang,
      @NonNull RelativeLayout layoutYaoqing, @NonNull RelativeLayout layoutYijian,
      @NonNull RelativeLayout layoutYinGuangBang, @NonNull LevelProgressBarView progressBar,
      @NonNull TextView textView, @NonNull TextView tvAttentNum, @NonNull TextView tvFansNum,
      @NonNull TextView tvFriendsNum, @NonNull TextView tvIDScore, @NonNull TextView tvNameSex,
      @NonNull TextView tvPerfect, @NonNull UserHeadView uhvUserHeadView) {
    this.rootView = rootView;
    this.facebookMineMedal = facebookMineMedal;
    this.ivCard = ivCard;
    this.ivRed01 = ivRed01;
    this.ivRedCard = ivRedCard;
    this.layoutAttention = layoutAttention;
    this.layoutCard = layoutCard;
    this.layoutCollent = layoutCollent;
    this.layoutFans = layoutFans;
    this.layoutFriends = layoutFriends;
    this.layoutHelp = layoutHelp;
    this.layoutInfo = layoutInfo;
    this.layoutMyAccount = layoutMyAccount;
    this.layoutName = layoutName;
    this.layoutSetting = layoutSetting;
    this.layoutSmallAttention = layoutSmallAttention;
    this.layoutSmallFans = layoutSmallFans;
    this.layoutSmallFriends = layoutSmallFriends;
    this.layoutTheme = layoutTheme;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutXunzhang = layoutXunzhang;
    this.layoutYaoqing = layoutYaoqing;
    this.layoutYijian = layoutYijian;
    this.layoutYinGuangBang = layoutYinGuangBang;
    this.progressBar = progressBar;
    this.textView = textView;
    this.tvAttentNum = tvAttentNum;
    this.tvFansNum = tvFansNum;
    this.tvFriendsNum = tvFriendsNum;
    this.tvIDScore = tvIDScore;
    this.tvNameSex = tvNameSex;
    this.tvPerfect = tvPerfect;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  /**
   * Returns the same root that was passed to bind, already typed as NestedScrollView so callers
   * need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but attachToRoot is false.
    // With true, inflate would return the parent instead of the layout's root, and bind would
    // search the wrong view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_mine, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root of layout_mine, and each of the 32 ids must exist
   * below it. findChildViewById searches the root's children, not the root itself.
   */
  @NonNull
  public static LayoutMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight past the return to the error code.
    // Reaching the return inside means every view was found.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both iv_card and
      // tv_perfect were absent, only iv_card would be named in the exception.
      id = R.id.facebook_mine_medal;
      MedalListView facebookMineMedal = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant has this id; since no field may hold null, the whole bind
      // fails instead of building a partial binding.
      if (facebookMineMedal == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_red_01;
      ImageView ivRed01 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed01 == null) {
        break missingId;
      }

      id = R.id.iv_red_card;
      ImageView ivRedCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRedCard == null) {
        break missingId;
      }

      id = R.id.layout_attention;
      RelativeLayout layoutAttention = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttention == null) {
        break missingId;
      }

      // Ids keep the mixed case used in the layout, such as layout_Card, layout_Help and
      // layout_My_Account. Renaming one there changes the R.id constant this code needs.
      id = R.id.layout_Card;
      RelativeLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_collent;
      RelativeLayout layoutCollent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollent == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      RelativeLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_friends;
      RelativeLayout layoutFriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriends == null) {
        break missingId;
      }

      id = R.id.layout_Help;
      RelativeLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_My_Account;
      RelativeLayout layoutMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccount == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      RelativeLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_small_attention;
      LinearLayout layoutSmallAttention = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallAttention == null) {
        break missingId;
      }

      id = R.id.layout_small_fans;
      LinearLayout layoutSmallFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallFans == null) {
        break missingId;
      }

      id = R.id.layout_small_friends;
      LinearLayout layoutSmallFriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallFriends == null) {
        break missingId;
      }

      id = R.id.layout_Theme;
      RelativeLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.layout_userInfo;
      TableLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_xunzhang;
      RelativeLayout layoutXunzhang = ViewBindings.findChildViewById(rootView, id);
      if (layoutXunzhang == null) {
        break missingId;
      }

      id = R.id.layout_yaoqing;
      RelativeLayout layoutYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (layoutYaoqing == null) {
        break missingId;
      }

      id = R.id.layout_Yijian;
      RelativeLayout layoutYijian = ViewBindings.findChildViewById(rootView, id);
      if (layoutYijian == null) {
        break missingId;
      }

      id = R.id.layout_YinGuangBang;
      RelativeLayout layoutYinGuangBang = ViewBindings.findChildViewById(rootView, id);
      if (layoutYinGuangBang == null) {
        break missingId;
      }

      // progress_bar is read as a LevelProgressBarView, so the layout must use that class or a
      // subclass of it under this id.
      id = R.id.progress_bar;
      LevelProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_attent_num;
      TextView tvAttentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_friends_num;
      TextView tvFriendsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsNum == null) {
        break missingId;
      }

      id = R.id.tv_ID_score;
      TextView tvIDScore = ViewBindings.findChildViewById(rootView, id);
      if (tvIDScore == null) {
        break missingId;
      }

      id = R.id.tv_name_sex;
      TextView tvNameSex = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSex == null) {
        break missingId;
      }

      id = R.id.tv_perfect;
      TextView tvPerfect = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfect == null) {
        break missingId;
      }

      id = R.id.uhv_UserHeadView;
      UserHeadView uhvUserHeadView = ViewBindings.findChildViewById(rootView, id);
      if (uhvUserHeadView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root throws
      // ClassCastException here, even after every child was found. The arguments must follow the
      // constructor's parameter order exactly, and many of them share a type, so a swap would
      // still compile.
      return new LayoutMineBinding((NestedScrollView) rootView, facebookMineMedal, ivCard, ivRed01,
          ivRedCard, layoutAttention, layoutCard, layoutCollent, layoutFans, layoutFriends,
          layoutHelp, layoutInfo, layoutMyAccount, layoutName, layoutSetting, layoutSmallAttention,
          layoutSmallFans, layoutSmallFriends, layoutTheme, layoutUserInfo, layoutXunzhang,
          layoutYaoqing, layoutYijian, layoutYinGuangBang, progressBar, textView, tvAttentNum,
          tvFansNum, tvFriendsNum, tvIDScore, tvNameSex, tvPerfect, uhvUserHeadView);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns that int into a name of the form package:id/entry, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
