/*
 * Binds ChannelHeadFragment's channelView field to the view with id channelView inside the given
 * root, and sets that field back to null on unbind.
 */
package com.ralnozo.fans.ui.conmunication.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;

public class ChannelHeadFragment_ViewBinding implements Unbinder {
    private ChannelHeadFragment target;

    public ChannelHeadFragment_ViewBinding(ChannelHeadFragment target, View source) {
        this.target = target;

        target.channelView = Utils.findRequiredViewAsType(source, R.id.channelView, "field 'channelView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChannelHeadFragment target = this.target;
        // Target is cleared on the first unbind, so calling unbind a second time throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.channelView = null;
    }
}
