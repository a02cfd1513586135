/*
 * Holds typed references to the views of R.layout.activity_audio_record so callers reach them
 * without repeated lookups. Either inflate overload loads the layout and hands the new tree to
 * bind. bind finds all twelve child views by id and passes them, with the root, to the private
 * constructor. The fields are final and set once, so a binding always reflects the tree it was
 * built from, and inflating again gives a new binding. A layout that lacks any of the ids, or
 * whose root is not a LinearLayout, makes bind throw instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.audio.AudioRecordView;
import com.ralnozo.fans.view.audio.WaveEditView;

public final class ActivityAudioRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClip;

  @NonNull
  public final ImageView btnClipIcon;

  @NonNull
  public final TextView btnClipText;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final TextView editClip;

  @NonNull
  public final TextView editDelete;

  @NonNull
  public final FrameLayout idMaskView;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final AudioRecordView recordView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WaveEditView waveEdit;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityAudioRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClip,
      @NonNull ImageView btnClipIcon, @NonNull TextView btnClipText, @NonNull ImageView btnPlay,
      @NonNull ImageView btnRecord, @NonNull TextView editClip, @NonNull TextView editDelete,
      @NonNull FrameLayout idMaskView, @NonNull TextView recordTime,
      @NonNull AudioRecordView recordView, @NonNull TitleBar titleBar,
      @NonNull WaveEditView waveEdit) {
    this.rootView = rootView;
    this.btnClip = btnClip;
    this.btnClipIcon = btnClipIcon;
    this.btnClipText = btnClipText;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.editClip = editClip;
    this.editDelete = editDelete;
    this.idMaskView = idMaskView;
    this.recordTime = recordTime;
    this.recordView = recordView;
    this.titleBar = titleBar;
    this.waveEdit = waveEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent says, so the returned View is the
    // layout root rather than the parent; a non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_audio_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // The order of the checks decides which name is reported when several views are missing: with
    // btnPlay and waveEdit both absent, the message names btnPlay.
    missingId: {
      id = R.id.btnClip;
      LinearLayout btnClip = ViewBindings.findChildViewById(rootView, id);
      if (btnClip == null) {
        break missingId;
      }

      id = R.id.btnClipIcon;
      ImageView btnClipIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnClipIcon == null) {
        break missingId;
      }

      id = R.id.btnClipText;
      TextView btnClipText = ViewBindings.findChildViewById(rootView, id);
      if (btnClipText == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.editClip;
      TextView editClip = ViewBindings.findChildViewById(rootView, id);
      if (editClip == null) {
        break missingId;
      }

      id = R.id.editDelete;
      TextView editDelete = ViewBindings.findChildViewById(rootView, id);
      if (editDelete == null) {
        break missingId;
      }

      id = R.id.id_mask_view;
      FrameLayout idMaskView = ViewBindings.findChildViewById(rootView, id);
      if (idMaskView == null) {
        break missingId;
      }

      id = R.id.recordTime;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.recordView;
      AudioRecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.waveEdit;
      WaveEditView waveEdit = ViewBindings.findChildViewById(rootView, id);
      if (waveEdit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityAudioRecordBinding((LinearLayout) rootView, btnClip, btnClipIcon,
          btnClipText, btnPlay, btnRecord, editClip, editDelete, idMaskView, recordTime, recordView,
          titleBar, waveEdit);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
