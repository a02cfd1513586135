/*
 * Wraps record_more_config_layout, exposing its LinearLayout root plus fifteen views: five audio
 * RadioButtons, their RadioGroup, a RelativeLayout, four focus and lighting TextViews, three
 * ImageViews, and the root again as lsqMoreConfigLayout. inflate builds the view tree and then
 * calls bind. bind makes fourteen id lookups in a fixed order and stops at the first that comes
 * back null, throwing with its name. Otherwise it passes every view to the private constructor,
 * after which the fields never change.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class RecordMoreConfigLayoutBinding implements ViewBinding {
  /**
   * The root view; lsqMoreConfigLayout refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton lsqAudioGirl;

  @NonNull
  public final RadioGroup lsqAudioGroup;

  @NonNull
  public final RelativeLayout lsqAudioLayout;

  @NonNull
  public final RadioButton lsqAudioLolita;

  @NonNull
  public final RadioButton lsqAudioMonster;

  @NonNull
  public final RadioButton lsqAudioNormal;

  @NonNull
  public final RadioButton lsqAudioUncle;

  @NonNull
  public final TextView lsqFocusClose;

  @NonNull
  public final TextView lsqFocusOpen;

  @NonNull
  public final TextView lsqLightingClose;

  @NonNull
  public final TextView lsqLightingOpen;

  /**
   * Not a separate child: bind casts the root itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout lsqMoreConfigLayout;

  @NonNull
  public final ImageView lsqRadio11;

  @NonNull
  public final ImageView lsqRadio34;

  @NonNull
  public final ImageView lsqRadioFull;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument reaches it
   * null.
   */
  private RecordMoreConfigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton lsqAudioGirl, @NonNull RadioGroup lsqAudioGroup,
      @NonNull RelativeLayout lsqAudioLayout, @NonNull RadioButton lsqAudioLolita,
      @NonNull RadioButton lsqAudioMonster, @NonNull RadioButton lsqAudioNormal,
      @NonNull RadioButton lsqAudioUncle, @NonNull TextView lsqFocusClose,
      @NonNull TextView lsqFocusOpen, @NonNull TextView lsqLightingClose,
      @NonNull TextView lsqLightingOpen, @NonNull LinearLayout lsqMoreConfigLayout,
      @NonNull ImageView lsqRadio11, @NonNull ImageView lsqRadio34,
      @NonNull ImageView lsqRadioFull) {
    this.rootView = rootView;
    this.lsqAudioGirl = lsqAudioGirl;
    this.lsqAudioGroup = lsqAudioGroup;
    this.lsqAudioLayout = lsqAudioLayout;
    this.lsqAudioLolita = lsqAudioLolita;
    this.lsqAudioMonster = lsqAudioMonster;
    this.lsqAudioNormal = lsqAudioNormal;
    this.lsqAudioUncle = lsqAudioUncle;
    this.lsqFocusClose = lsqFocusClose;
    this.lsqFocusOpen = lsqFocusOpen;
    this.lsqLightingClose = lsqLightingClose;
    this.lsqLightingOpen = lsqLightingOpen;
    this.lsqMoreConfigLayout = lsqMoreConfigLayout;
    this.lsqRadio11 = lsqRadio11;
    this.lsqRadio34 = lsqRadio34;
    this.lsqRadioFull = lsqRadioFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordMoreConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordMoreConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent's layout params,
    // while leaving attaching to the explicit addView that follows.
    View root = inflater.inflate(R.layout.record_more_config_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordMoreConfigLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so the break leaves id pointing at
      // exactly the view that was missing.
      id = R.id.lsq_audio_girl;
      RadioButton lsqAudioGirl = rootView.findViewById(id);
      if (lsqAudioGirl == null) {
        break missingId;
      }

      id = R.id.lsq_audio_group;
      RadioGroup lsqAudioGroup = rootView.findViewById(id);
      if (lsqAudioGroup == null) {
        break missingId;
      }

      id = R.id.lsq_audio_layout;
      RelativeLayout lsqAudioLayout = rootView.findViewById(id);
      if (lsqAudioLayout == null) {
        break missingId;
      }

      id = R.id.lsq_audio_lolita;
      RadioButton lsqAudioLolita = rootView.findViewById(id);
      if (lsqAudioLolita == null) {
        break missingId;
      }

      id = R.id.lsq_audio_monster;
      RadioButton lsqAudioMonster = rootView.findViewById(id);
      if (lsqAudioMonster == null) {
        break missingId;
      }

      id = R.id.lsq_audio_normal;
      RadioButton lsqAudioNormal = rootView.findViewById(id);
      if (lsqAudioNormal == null) {
        break missingId;
      }

      id = R.id.lsq_audio_uncle;
      RadioButton lsqAudioUncle = rootView.findViewById(id);
      if (lsqAudioUncle == null) {
        break missingId;
      }

      id = R.id.lsq_focus_close;
      TextView lsqFocusClose = rootView.findViewById(id);
      if (lsqFocusClose == null) {
        break missingId;
      }

      id = R.id.lsq_focus_open;
      TextView lsqFocusOpen = rootView.findViewById(id);
      if (lsqFocusOpen == null) {
        break missingId;
      }

      id = R.id.lsq_lighting_close;
      TextView lsqLightingClose = rootView.findViewById(id);
      if (lsqLightingClose == null) {
        break missingId;
      }

      id = R.id.lsq_lighting_open;
      TextView lsqLightingOpen = rootView.findViewById(id);
      if (lsqLightingOpen == null) {
        break missingId;
      }

      // Cast from the root without a lookup, between the lighting and ratio lookups. It has no id
      // to report, and a root that is not a LinearLayout fails with ClassCastException.
      LinearLayout lsqMoreConfigLayout = (LinearLayout) rootView;

      // The three ratio lookups come last, so a layout missing lsq_radio_3_4 reports it only once
      // all twelve earlier lookups have passed.
      id = R.id.lsq_radio_1_1;
      ImageView lsqRadio11 = rootView.findViewById(id);
      if (lsqRadio11 == null) {
        break missingId;
      }

      id = R.id.lsq_radio_3_4;
      ImageView lsqRadio34 = rootView.findViewById(id);
      if (lsqRadio34 == null) {
        break missingId;
      }

      id = R.id.lsq_radio_full;
      ImageView lsqRadioFull = rootView.findViewById(id);
      if (lsqRadioFull == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the root passed twice: once as rootView and
      // once as lsqMoreConfigLayout.
      return new RecordMoreConfigLayoutBinding((LinearLayout) rootView, lsqAudioGirl, lsqAudioGroup,
          lsqAudioLayout, lsqAudioLolita, lsqAudioMonster, lsqAudioNormal, lsqAudioUncle,
          lsqFocusClose, lsqFocusOpen, lsqLightingClose, lsqLightingOpen, lsqMoreConfigLayout,
          lsqRadio11, lsqRadio34, lsqRadioFull);
    }
    // getResourceName turns the stored id back into its resource name, in the
    // package:id/lsq_audio_group form, so the NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
