/*
 * Fills VIPCenterActivity's eight view fields by looking up each id under a root view, and clears
 * them again on unbind. The single-argument constructor uses the window's decor view as that root,
 * so it must run after the content view is set.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.UserHeadView;

public class VIPCenterActivity_ViewBinding implements Unbinder {

    private VIPCenterActivity target;


    public VIPCenterActivity_ViewBinding(VIPCenterActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public VIPCenterActivity_ViewBinding(VIPCenterActivity target, View source) {
        this.target = target;
        // containerView is taken as a plain View with no cast; the other fields are checked
        // against their declared class, and a missing id fails with the quoted field name.
        target.containerView=  Utils.findRequiredView(source, R.id.containerView, "field 'containerView'");
        target.container=  Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.titlebar=  Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.userHead=  Utils.findRequiredViewAsType(source, R.id.userHead, "field 'userHead'", UserHeadView.class);
        target.openVIP=  Utils.findRequiredViewAsType(source, R.id.openVIP, "field 'openVIP'", TextView.class);
        target.userName=  Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.iconList=  Utils.findRequiredViewAsType(source, R.id.iconList, "field 'iconList'", MedalListView.class);
        target.vipEndTime=  Utils.findRequiredViewAsType(source, R.id.vipEndTime, "field 'vipEndTime'", TextView.class);
    }

    @Override
    public void unbind() {
        VIPCenterActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.containerView = null;
        target.container = null;
        target.titlebar = null;
        target.userHead = null;
        target.openVIP = null;
        target.userName = null;
        target.iconList = null;
        target.vipEndTime = null;
    }
}
