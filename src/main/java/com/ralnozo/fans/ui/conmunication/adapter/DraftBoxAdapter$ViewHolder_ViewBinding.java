/*
 * Connects the views of a `DraftBoxAdapter.ViewHolder` to its fields. The constructor finds each
 * view by id under the row view and stores it, and `unbind` drops every reference again. Field
 * names and ids differ in two places: `commentVoiceView` takes `R.id.volumePlay` and
 * `articleRaiseView` takes `R.id.raiseContent`, so renaming either side needs care.
 */
package com.ralnozo.fans.ui.conmunication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ArticleRaiseView;
import com.ralnozo.fans.view.PhotoGridLayout;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.music.MusicViewPlay;
import com.ralnozo.fans.view.textview.CustomTextView;

public class DraftBoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DraftBoxAdapter.ViewHolder target;

  public DraftBoxAdapter$ViewHolder_ViewBinding(DraftBoxAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id throws, and the quoted text names the field in that
    // error. The typed lookups also fail when the found view has a different class.
    target.itemDraft = Utils.findRequiredView(source, R.id.itemDraft, "field 'itemDraft'");
    target.saveTime = Utils.findRequiredViewAsType(source, R.id.saveTime, "field 'saveTime'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CustomTextView.class);
    target.photoGridLayout = Utils.findRequiredViewAsType(source, R.id.photoGridLayout, "field 'photoGridLayout'", PhotoGridLayout.class);
    target.commentVoiceView = Utils.findRequiredViewAsType(source, R.id.volumePlay, "field 'commentVoiceView'", VolumePlayView.class);
    target.articleRaiseView = Utils.findRequiredViewAsType(source, R.id.raiseContent, "field 'articleRaiseView'", ArticleRaiseView.class);
    target.musicPlay = Utils.findRequiredViewAsType(source, R.id.musicPlay, "field 'musicPlay'", MusicViewPlay.class);
    target.video_conver = Utils.findRequiredViewAsType(source, R.id.video_conver, "field 'video_conver'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    DraftBoxAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are, so calling `unbind` a second time throws rather
    // than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDraft = null;
    target.saveTime = null;
    target.btn_delete = null;
    target.title = null;
    target.content = null;
    target.photoGridLayout = null;
    target.commentVoiceView = null;
    target.articleRaiseView = null;
    target.musicPlay = null;
    target.video_conver = null;
  }
}
