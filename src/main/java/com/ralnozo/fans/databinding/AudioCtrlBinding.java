/*
 * Binds the views of the audio_ctrl layout: inflate creates the layout and hands its root to bind,
 * which looks up 31 required child views by resource id. Only if every one is present does bind
 * build a holder of final references. The root itself must be a LinearLayout and is returned by
 * getRoot. Callers then work directly with the public fields, such as the reverb and voice-changer
 * buttons, the four seek bars with their text views and the music selection view. Instances share
 * no state, and each bind call performs fresh lookups.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import tencent.qcloud.xiaozhibo.anchor.music.TCMusicSelectView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete layout type.
 */
public final class AudioCtrlBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reverb buttons 1 to 6 and btnReverbDefault, followed by the two background-music buttons, are
   * declared in the same order in which bind looks them up.
   */
  @NonNull
  public final Button btnReverb1;

  @NonNull
  public final Button btnReverb2;

  @NonNull
  public final Button btnReverb3;

  @NonNull
  public final Button btnReverb4;

  @NonNull
  public final Button btnReverb5;

  @NonNull
  public final Button btnReverb6;

  @NonNull
  public final Button btnReverbDefault;

  @NonNull
  public final Button btnSelectBgm;

  @NonNull
  public final Button btnStopBgm;

  /**
   * Eleven numbered voice-changer buttons plus a default one; the numbering sorts as text, so 10
   * and 11 sit between 1 and 2 here, in the constructor and in bind.
   */
  @NonNull
  public final Button btnVoicechanger1;

  @NonNull
  public final Button btnVoicechanger10;

  @NonNull
  public final Button btnVoicechanger11;

  @NonNull
  public final Button btnVoicechanger2;

  @NonNull
  public final Button btnVoicechanger3;

  @NonNull
  public final Button btnVoicechanger4;

  @NonNull
  public final Button btnVoicechanger5;

  @NonNull
  public final Button btnVoicechanger6;

  @NonNull
  public final Button btnVoicechanger7;

  @NonNull
  public final Button btnVoicechanger8;

  @NonNull
  public final Button btnVoicechanger9;

  @NonNull
  public final Button btnVoicechangerDefault;

  /**
   * Each of the four seek bars has a text view of matching name below (pitch, seek, volume, voice
   * volume); the binding only holds them and adds no listeners.
   */
  @NonNull
  public final SeekBar seekBarBgmPitch;

  @NonNull
  public final SeekBar seekBarBgmSeek;

  @NonNull
  public final SeekBar seekBarBgmVolume;

  @NonNull
  public final SeekBar seekBarVoiceVolume;

  @NonNull
  public final TextView textViewBgmPitch;

  @NonNull
  public final TextView textViewBgmSeek;

  @NonNull
  public final TextView textViewBgmVolume;

  @NonNull
  public final TextView textViewVoiceVolume;

  @NonNull
  public final LinearLayout xmlMusicControlPart;

  /**
   * Typed as TCMusicSelectView, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TCMusicSelectView xmlMusicSelectView;

  /**
   * Private so that bind is the only way to construct a binding, which means every field was found
   * non-null before it is stored.
   */
  private AudioCtrlBinding(@NonNull LinearLayout rootView, @NonNull Button btnReverb1,
      @NonNull Button btnReverb2, @NonNull Button btnReverb3, @NonNull Button btnReverb4,
      @NonNull Button btnReverb5, @NonNull Button btnReverb6, @NonNull Button btnReverbDefault,
      @NonNull Button btnSelectBgm, @NonNull Button btnStopBgm, @NonNull Button btnVoicechanger1,
      @NonNull Button btnVoicechanger10, @NonNull Button btnVoicechanger11,
      @NonNull Button btnVoicechanger2, @NonNull Button btnVoicechanger3,
      @NonNull Button btnVoicechanger4, @NonNull Button btnVoicechanger5,
      @NonNull Button btnVoicechanger6, @NonNull Button btnVoicechanger7,
      @NonNull Button btnVoicechanger8, @NonNull Button btnVoicechanger9,
      @NonNull Button btnVoicechangerDefault, @NonNull SeekBar seekBarBgmPitch,
      @NonNull SeekBar seekBarBgmSeek, @NonNull SeekBar seekBarBgmVolume,
      @NonNull SeekBar seekBarVoiceVolume, @NonNull TextView textViewBgmPitch,
      @NonNull TextView textViewBgmSeek, @NonNull TextView textViewBgmVolume,
      @NonNull TextView textViewVoiceVolume, @NonNull LinearLayout xmlMusicControlPart,
      @NonNull TCMusicSelectView xmlMusicSelectView) {
    this.rootView = rootView;
    this.btnReverb1 = btnReverb1;
    this.btnReverb2 = btnReverb2;
    this.btnReverb3 = btnReverb3;
    this.btnReverb4 = btnReverb4;
    this.btnReverb5 = btnReverb5;
    this.btnReverb6 = btnReverb6;
    this.btnReverbDefault = btnReverbDefault;
    this.btnSelectBgm = btnSelectBgm;
    this.btnStopBgm = btnStopBgm;
    this.btnVoicechanger1 = btnVoicechanger1;
    this.btnVoicechanger10 = btnVoicechanger10;
    this.btnVoicechanger11 = btnVoicechanger11;
    this.btnVoicechanger2 = btnVoicechanger2;
    this.btnVoicechanger3 = btnVoicechanger3;
    this.btnVoicechanger4 = btnVoicechanger4;
    this.btnVoicechanger5 = btnVoicechanger5;
    this.btnVoicechanger6 = btnVoicechanger6;
    this.btnVoicechanger7 = btnVoicechanger7;
    this.btnVoicechanger8 = btnVoicechanger8;
    this.btnVoicechanger9 = btnVoicechanger9;
    this.btnVoicechangerDefault = btnVoicechangerDefault;
    this.seekBarBgmPitch = seekBarBgmPitch;
    this.seekBarBgmSeek = seekBarBgmSeek;
    this.seekBarBgmVolume = seekBarBgmVolume;
    this.seekBarVoiceVolume = seekBarVoiceVolume;
    this.textViewBgmPitch = textViewBgmPitch;
    this.textViewBgmSeek = textViewBgmSeek;
    this.textViewBgmVolume = textViewBgmVolume;
    this.textViewVoiceVolume = textViewVoiceVolume;
    this.xmlMusicControlPart = xmlMusicControlPart;
    this.xmlMusicSelectView = xmlMusicSelectView;
  }

  /**
   * Returns the stored root without another lookup; it is the same view that the lookups in bind
   * searched.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so the root gets no
   * layout parameters from a parent container.
   */
  @NonNull
  public static AudioCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to create the root's layout parameters even
   * though attachToParent is false.
   */
  @NonNull
  public static AudioCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than the parent; attaching is
    // done by hand below, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.audio_ctrl, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked before the next starts, so the only id reported is the first one
   * missing in lookup order; the final cast requires rootView to be a LinearLayout.
   */
  @NonNull
  public static AudioCtrlBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_reverb_1;
      Button btnReverb1 = rootView.findViewById(id);
      if (btnReverb1 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_2;
      Button btnReverb2 = rootView.findViewById(id);
      if (btnReverb2 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_3;
      Button btnReverb3 = rootView.findViewById(id);
      if (btnReverb3 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_4;
      Button btnReverb4 = rootView.findViewById(id);
      if (btnReverb4 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_5;
      Button btnReverb5 = rootView.findViewById(id);
      if (btnReverb5 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_6;
      Button btnReverb6 = rootView.findViewById(id);
      if (btnReverb6 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_default;
      Button btnReverbDefault = rootView.findViewById(id);
      if (btnReverbDefault == null) {
        break missingId;
      }

      id = R.id.btn_select_bgm;
      Button btnSelectBgm = rootView.findViewById(id);
      if (btnSelectBgm == null) {
        break missingId;
      }

      id = R.id.btn_stop_bgm;
      Button btnStopBgm = rootView.findViewById(id);
      if (btnStopBgm == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_1;
      Button btnVoicechanger1 = rootView.findViewById(id);
      if (btnVoicechanger1 == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both btn_voicechanger_10 and
      // btn_voicechanger_2 are missing, the block breaks here and the message names
      // btn_voicechanger_10.
      id = R.id.btn_voicechanger_10;
      Button btnVoicechanger10 = rootView.findViewById(id);
      if (btnVoicechanger10 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_11;
      Button btnVoicechanger11 = rootView.findViewById(id);
      if (btnVoicechanger11 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_2;
      Button btnVoicechanger2 = rootView.findViewById(id);
      if (btnVoicechanger2 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_3;
      Button btnVoicechanger3 = rootView.findViewById(id);
      if (btnVoicechanger3 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_4;
      Button btnVoicechanger4 = rootView.findViewById(id);
      if (btnVoicechanger4 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_5;
      Button btnVoicechanger5 = rootView.findViewById(id);
      if (btnVoicechanger5 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_6;
      Button btnVoicechanger6 = rootView.findViewById(id);
      if (btnVoicechanger6 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_7;
      Button btnVoicechanger7 = rootView.findViewById(id);
      if (btnVoicechanger7 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_8;
      Button btnVoicechanger8 = rootView.findViewById(id);
      if (btnVoicechanger8 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_9;
      Button btnVoicechanger9 = rootView.findViewById(id);
      if (btnVoicechanger9 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_default;
      Button btnVoicechangerDefault = rootView.findViewById(id);
      if (btnVoicechangerDefault == null) {
        break missingId;
      }

      id = R.id.seekBar_bgm_pitch;
      SeekBar seekBarBgmPitch = rootView.findViewById(id);
      if (seekBarBgmPitch == null) {
        break missingId;
      }

      id = R.id.seekBar_bgm_seek;
      SeekBar seekBarBgmSeek = rootView.findViewById(id);
      if (seekBarBgmSeek == null) {
        break missingId;
      }

      id = R.id.seekBar_bgm_volume;
      SeekBar seekBarBgmVolume = rootView.findViewById(id);
      if (seekBarBgmVolume == null) {
        break missingId;
      }

      id = R.id.seekBar_voice_volume;
      SeekBar seekBarVoiceVolume = rootView.findViewById(id);
      if (seekBarVoiceVolume == null) {
        break missingId;
      }

      id = R.id.textView_bgm_pitch;
      TextView textViewBgmPitch = rootView.findViewById(id);
      if (textViewBgmPitch == null) {
        break missingId;
      }

      id = R.id.textView_bgm_seek;
      TextView textViewBgmSeek = rootView.findViewById(id);
      if (textViewBgmSeek == null) {
        break missingId;
      }

      id = R.id.textView_bgm_volume;
      TextView textViewBgmVolume = rootView.findViewById(id);
      if (textViewBgmVolume == null) {
        break missingId;
      }

      id = R.id.textView_voice_volume;
      TextView textViewVoiceVolume = rootView.findViewById(id);
      if (textViewVoiceVolume == null) {
        break missingId;
      }

      id = R.id.xml_music_control_part;
      LinearLayout xmlMusicControlPart = rootView.findViewById(id);
      if (xmlMusicControlPart == null) {
        break missingId;
      }

      id = R.id.xml_music_select_view;
      TCMusicSelectView xmlMusicSelectView = rootView.findViewById(id);
      if (xmlMusicSelectView == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view message.
      return new AudioCtrlBinding((LinearLayout) rootView, btnReverb1, btnReverb2, btnReverb3,
          btnReverb4, btnReverb5, btnReverb6, btnReverbDefault, btnSelectBgm, btnStopBgm,
          btnVoicechanger1, btnVoicechanger10, btnVoicechanger11, btnVoicechanger2,
          btnVoicechanger3, btnVoicechanger4, btnVoicechanger5, btnVoicechanger6, btnVoicechanger7,
          btnVoicechanger8, btnVoicechanger9, btnVoicechangerDefault, seekBarBgmPitch,
          seekBarBgmSeek, seekBarBgmVolume, seekBarVoiceVolume, textViewBgmPitch, textViewBgmSeek,
          textViewBgmVolume, textViewVoiceVolume, xmlMusicControlPart, xmlMusicSelectView);
    }
    // Turns the remembered numeric id into its full resource name, of the form package:id/entry.
    // The message then names the view, such as one ending in id/seekBar_bgm_seek, instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers of bind and
    // inflate receive either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
