/*
 * Wraps the record_bottom_view layout: a RelativeLayout root holding an audio record type bar, a
 * record ImageButton and the lsq_record_deleted and lsq_record_sure ImageViews. inflate builds the
 * view tree and then calls bind. bind looks up the four children in a fixed order and returns a
 * binding holding all of them, or throws with the name of the first id it could not find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class RecordBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lsqEditorAudioRecordTypeBar;

  @NonNull
  public final ImageButton lsqRecordButton;

  @NonNull
  public final ImageView lsqRecordDeleted;

  @NonNull
  public final ImageView lsqRecordSure;

  private RecordBottomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lsqEditorAudioRecordTypeBar, @NonNull ImageButton lsqRecordButton,
      @NonNull ImageView lsqRecordDeleted, @NonNull ImageView lsqRecordSure) {
    this.rootView = rootView;
    this.lsqEditorAudioRecordTypeBar = lsqEditorAudioRecordTypeBar;
    this.lsqRecordButton = lsqRecordButton;
    this.lsqRecordDeleted = lsqRecordDeleted;
    this.lsqRecordSure = lsqRecordSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // addView below, so it happens once and only when asked.
    View root = inflater.inflate(R.layout.record_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordBottomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and the first null one decides the error. For example, if both
      // the record button and lsq_record_sure are missing, only lsq_recordButton is reported.
      id = R.id.lsq_editor_audio_record_type_bar;
      LinearLayout lsqEditorAudioRecordTypeBar = rootView.findViewById(id);
      if (lsqEditorAudioRecordTypeBar == null) {
        break missingId;
      }

      id = R.id.lsq_recordButton;
      ImageButton lsqRecordButton = rootView.findViewById(id);
      if (lsqRecordButton == null) {
        break missingId;
      }

      id = R.id.lsq_record_deleted;
      ImageView lsqRecordDeleted = rootView.findViewById(id);
      if (lsqRecordDeleted == null) {
        break missingId;
      }

      id = R.id.lsq_record_sure;
      ImageView lsqRecordSure = rootView.findViewById(id);
      if (lsqRecordSure == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so bind must be given the layout's own
      // root, not one of its children.
      return new RecordBottomViewBinding((RelativeLayout) rootView, lsqEditorAudioRecordTypeBar,
          lsqRecordButton, lsqRecordDeleted, lsqRecordSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
