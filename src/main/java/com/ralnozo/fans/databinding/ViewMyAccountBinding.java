/*
 * Binds the views of R.layout.view_my_account to typed fields, so callers can use them without
 * their own lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves nineteen ids in a fixed order and passes the results, with the root cast to
 * LinearLayout, to the private constructor. Each field is final and set once, so a binding always
 * holds a full set of non-null views; if any id is missing, construction stops with a
 * NullPointerException.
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

import com.fans.lib_common.view.SvgImageView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.NoScollRecyclerView;

public final class ViewMyAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout to match
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daojiHelp;

  @NonNull
  public final SvgImageView ivArrowShouYI;

  @NonNull
  public final RelativeLayout layoutAttestation;

  @NonNull
  public final LinearLayout layoutGifCard;

  @NonNull
  public final RelativeLayout layoutMyShouYi;

  @NonNull
  public final RelativeLayout layoutOrderManger;

  @NonNull
  public final RelativeLayout layoutStore;

  @NonNull
  public final RelativeLayout layoutVIP;

  @NonNull
  public final LinearLayout linear;

  /**
   * bind assigns the lookup for rv_gif_card to this NoScollRecyclerView type, so a view of another
   * class under that id fails there with a ClassCastException.
   */
  @NonNull
  public final NoScollRecyclerView rvGifCard;

  @NonNull
  public final TextView shiwuHelp;

  @NonNull
  public final TextView tvCanget;

  @NonNull
  public final TextView tvJiFenNum;

  @NonNull
  public final TextView tvMoreGifCard;

  @NonNull
  public final TextView tvSongGuoNum;

  @NonNull
  public final TextView tvSongZiNum;

  @NonNull
  public final LinearLayout viewJifen;

  @NonNull
  public final LinearLayout viewSongguo;

  @NonNull
  public final LinearLayout viewSongzi;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor itself does no checks.
   */
  private ViewMyAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView daojiHelp,
      @NonNull SvgImageView ivArrowShouYI, @NonNull RelativeLayout layoutAttestation,
      @NonNull LinearLayout layoutGifCard, @NonNull RelativeLayout layoutMyShouYi,
      @NonNull RelativeLayout layoutOrderManger, @NonNull RelativeLayout layoutStore,
      @NonNull RelativeLayout layoutVIP, @NonNull LinearLayout linear,
      @NonNull NoScollRecyclerView rvGifCard, @NonNull TextView shiwuHelp,
      @NonNull TextView tvCanget, @NonNull TextView tvJiFenNum,
      @NonNull TextView tvMoreGifCard, @NonNull TextView tvSongGuoNum,
      @NonNull TextView tvSongZiNum, @NonNull LinearLayout viewJifen,
      @NonNull LinearLayout viewSongguo, @NonNull LinearLayout viewSongzi) {
    this.rootView = rootView;
    this.daojiHelp = daojiHelp;
    this.ivArrowShouYI = ivArrowShouYI;
    this.layoutAttestation = layoutAttestation;
    this.layoutGifCard = layoutGifCard;
    this.layoutMyShouYi = layoutMyShouYi;
    this.layoutOrderManger = layoutOrderManger;
    this.layoutStore = layoutStore;
    this.layoutVIP = layoutVIP;
    this.linear = linear;
    this.rvGifCard = rvGifCard;
    this.shiwuHelp = shiwuHelp;
    this.tvCanget = tvCanget;
    this.tvJiFenNum = tvJiFenNum;
    this.tvMoreGifCard = tvMoreGifCard;
    this.tvSongGuoNum = tvSongGuoNum;
    this.tvSongZiNum = tvSongZiNum;
    this.viewJifen = viewJifen;
    this.viewSongguo = viewSongguo;
    this.viewSongzi = viewSongzi;
  }

  /**
   * Returns the same root on every call; a tree inflated with attachToParent false is not in any
   * parent yet.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout parameters; whoever adds it somewhere
   * later supplies them.
   */
  @NonNull
  public static ViewMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the returned view is the layout's own root, not the parent; the adding is
    // done by hand below.
    View root = inflater.inflate(R.layout.view_my_account, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from inflate or from any tree that already holds this layout, but it must
   * itself be a LinearLayout, or the cast before the constructor call throws a ClassCastException.
   */
  @NonNull
  public static ViewMyAccountBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.daojiHelp;
      TextView daojiHelp = rootView.findViewById(id);
      if (daojiHelp == null) {
        break missingId;
      }

      // Reached only after daojiHelp was found; if this lookup fails, id keeps
      // R.id.iv_arrow_shouYI and the exception names that entry, not any id checked later.
      id = R.id.iv_arrow_shouYI;
      SvgImageView ivArrowShouYI = rootView.findViewById(id);
      if (ivArrowShouYI == null) {
        break missingId;
      }

      id = R.id.layout_attestation;
      RelativeLayout layoutAttestation = rootView.findViewById(id);
      if (layoutAttestation == null) {
        break missingId;
      }

      id = R.id.layout_gif_card;
      LinearLayout layoutGifCard = rootView.findViewById(id);
      if (layoutGifCard == null) {
        break missingId;
      }

      id = R.id.layout_my_shou_yi;
      RelativeLayout layoutMyShouYi = rootView.findViewById(id);
      if (layoutMyShouYi == null) {
        break missingId;
      }

      id = R.id.layout_order_manger;
      RelativeLayout layoutOrderManger = rootView.findViewById(id);
      if (layoutOrderManger == null) {
        break missingId;
      }

      id = R.id.layout_store;
      RelativeLayout layoutStore = rootView.findViewById(id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.layout_VIP;
      RelativeLayout layoutVIP = rootView.findViewById(id);
      if (layoutVIP == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rv_gif_card;
      NoScollRecyclerView rvGifCard = rootView.findViewById(id);
      if (rvGifCard == null) {
        break missingId;
      }

      id = R.id.shiwuHelp;
      TextView shiwuHelp = rootView.findViewById(id);
      if (shiwuHelp == null) {
        break missingId;
      }

      id = R.id.tv_canget;
      TextView tvCanget = rootView.findViewById(id);
      if (tvCanget == null) {
        break missingId;
      }

      id = R.id.tv_JiFen_num;
      TextView tvJiFenNum = rootView.findViewById(id);
      if (tvJiFenNum == null) {
        break missingId;
      }

      id = R.id.tv_more_gif_card;
      TextView tvMoreGifCard = rootView.findViewById(id);
      if (tvMoreGifCard == null) {
        break missingId;
      }

      id = R.id.tv_SongGuo_num;
      TextView tvSongGuoNum = rootView.findViewById(id);
      if (tvSongGuoNum == null) {
        break missingId;
      }

      id = R.id.tv_SongZi_num;
      TextView tvSongZiNum = rootView.findViewById(id);
      if (tvSongZiNum == null) {
        break missingId;
      }

      id = R.id.viewJifen;
      LinearLayout viewJifen = rootView.findViewById(id);
      if (viewJifen == null) {
        break missingId;
      }

      id = R.id.viewSongguo;
      LinearLayout viewSongguo = rootView.findViewById(id);
      if (viewSongguo == null) {
        break missingId;
      }

      id = R.id.viewSongzi;
      LinearLayout viewSongzi = rootView.findViewById(id);
      if (viewSongzi == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new ViewMyAccountBinding((LinearLayout) rootView, daojiHelp, ivArrowShouYI,
          layoutAttestation, layoutGifCard, layoutMyShouYi, layoutOrderManger, layoutStore,
          layoutVIP, linear, rvGifCard, shiwuHelp, tvCanget, tvJiFenNum, tvMoreGifCard,
          tvSongGuoNum, tvSongZiNum, viewJifen, viewSongguo, viewSongzi);
    }
    // Turns the int id left by the block into its resource name, so the message shows a readable
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
