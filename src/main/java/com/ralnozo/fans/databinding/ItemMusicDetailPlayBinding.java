/*
 * Wraps the item_music_detail_play layout in an object with one final field for each of its six
 * required child views. These include a MusicPlayButton, an AutoScrollTextView and two
 * SimpleDraweeView images. Inflation flows through inflate into bind, which checks the views in a
 * fixed order and builds the binding only when all six are present. Otherwise it throws before any
 * binding object exists, so a caller never holds a partly filled binding.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MusicPlayButton;

import org.lasque.tusdkvideodemo.views.AutoScrollTextView;

public final class ItemMusicDetailPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mDesc;

  @NonNull
  public final AutoScrollTextView mTitle;

  @NonNull
  public final MusicPlayButton musicPlayBtn;

  @NonNull
  public final SimpleDraweeView sdvBigConver;

  @NonNull
  public final SimpleDraweeView sdvConver;

  @NonNull
  public final TextView tvPersonNum;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ItemMusicDetailPlayBinding(@NonNull RelativeLayout rootView, @NonNull TextView mDesc,
      @NonNull AutoScrollTextView mTitle, @NonNull MusicPlayButton musicPlayBtn,
      @NonNull SimpleDraweeView sdvBigConver, @NonNull SimpleDraweeView sdvConver,
      @NonNull TextView tvPersonNum) {
    this.rootView = rootView;
    this.mDesc = mDesc;
    this.mTitle = mTitle;
    this.musicPlayBtn = musicPlayBtn;
    this.sdvBigConver = sdvBigConver;
    this.sdvConver = sdvConver;
    this.tvPersonNum = tvPersonNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicDetailPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree, the same as calling inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicDetailPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards makes root the layout's own root view, which bind
    // expects, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_music_detail_play, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicDetailPlayBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the constructor's parameters. The first one that returns null
    // jumps past the return, leaving that view's id in id for the error message.
    missingId: {
      id = R.id.mDesc;
      TextView mDesc = (TextView) rootView.findViewById(id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // findViewById returns a plain View, so this cast fails with ClassCastException if the view
      // with this id is not an AutoScrollTextView. The casts to the two custom button and image
      // types behave the same way.
      AutoScrollTextView mTitle = (AutoScrollTextView) rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.music_play_btn;
      MusicPlayButton musicPlayBtn = (MusicPlayButton) rootView.findViewById(id);
      if (musicPlayBtn == null) {
        break missingId;
      }

      id = R.id.sdv_big_conver;
      SimpleDraweeView sdvBigConver = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvBigConver == null) {
        break missingId;
      }

      id = R.id.sdv_conver;
      SimpleDraweeView sdvConver = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvConver == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = (TextView) rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another layout type throws here.
      return new ItemMusicDetailPlayBinding((RelativeLayout) rootView, mDesc, mTitle, musicPlayBtn,
          sdvBigConver, sdvConver, tvPersonNum);
    }
    // Turns the numeric id into its full package:type/entry name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
