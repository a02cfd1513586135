/*
 * Looks up the recording screen's views by resource id and stores them in the activity's fields,
 * then clears those fields again on unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any given root, so the layout must
 * already be inflated when either runs. Every lookup is required: a missing id or a view of the
 * wrong class stops binding with an exception whose message names the field. unbind works once per
 * binding; a second call throws because the stored target is already null.
 */
package com.ralnozo.fans.ui.conmunication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.audio.AudioRecordView;
import com.ralnozo.fans.view.audio.WaveEditView;

public class AudioRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; once it is null, the binding counts as cleared.
   */
  private AudioRecordActivity target;

  @UiThread
  public AudioRecordActivity_ViewBinding(AudioRecordActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioRecordActivity_ViewBinding(AudioRecordActivity target, View source) {
    this.target = target;

    target.recordView = Utils.findRequiredViewAsType(source, R.id.recordView, "field 'recordView'", AudioRecordView.class);
    target.waveEdit = Utils.findRequiredViewAsType(source, R.id.waveEdit, "field 'waveEdit'", WaveEditView.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.recordTime, "field 'recordTime'", TextView.class);
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btnRecord, "field 'btnRecord'", ImageView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
    // btnClip is found without a class check, so the field receives it as a plain View, while
    // btnClipIcon and btnClipText are bound as separate views.
    target.btnClip = Utils.findRequiredView(source, R.id.btnClip, "field 'btnClip'");
    target.btnClipIcon = Utils.findRequiredViewAsType(source, R.id.btnClipIcon, "field 'btnClipIcon'", ImageView.class);
    target.btnClipText = Utils.findRequiredViewAsType(source, R.id.btnClipText, "field 'btnClipText'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.editDelete = Utils.findRequiredViewAsType(source, R.id.editDelete, "field 'editDelete'", TextView.class);
    target.editClip = Utils.findRequiredViewAsType(source, R.id.editClip, "field 'editClip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any later unbind reaches the guard
    // above and throws instead of clearing twice.
    this.target = null;

    target.recordView = null;
    target.waveEdit = null;
    target.recordTime = null;
    target.btnRecord = null;
    target.btnPlay = null;
    target.btnClip = null;
    target.btnClipIcon = null;
    target.btnClipText = null;
    target.titleBar = null;
    target.tv_commit = null;
    target.editDelete = null;
    target.editClip = null;
  }
}
