/*
 * Binds views from a LuckDrawActivity layout into the activity's fields and clears them again. The
 * constructor looks up every view by resource id and assigns it directly to the target's fields,
 * with a type check where a concrete class is needed. unbind() nulls the same fields, so the
 * activity stops holding view references. It may run only once per binding.
 */
package com.ralnozo.fans.ui.vae;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MarqueeLayout;

public class LuckDrawActivity_ViewBinding implements Unbinder {
    private LuckDrawActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the whole activity layout is searched.
     */
    public LuckDrawActivity_ViewBinding(LuckDrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing from the source, and the quoted field name
     * appears in that error.
     */
    public LuckDrawActivity_ViewBinding(LuckDrawActivity target, View source) {
        this.target = target;

        target.taskList = Utils.findRequiredViewAsType(source, R.id.taskList, "field 'taskList'", RecyclerView.class);
        target.img_back = Utils.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.imgHelp = Utils.findRequiredView(source, R.id.imgHelp, "field 'imgHelp'");

        target.choujiang_tab = Utils.findRequiredView(source, R.id.choujiang_tab, "field 'choujiang_tab'");


        target.choutjiang_xusong = Utils.findRequiredView(source, R.id.choutjiang_xusong, "field 'choutjiang_xusong'");
        target.viewBox = Utils.findRequiredView(source, R.id.viewBox, "field 'viewBox'");
        target.choutjiang_box_top = Utils.findRequiredView(source, R.id.choutjiang_box_top, "field 'choutjiang_box_top'");
        target.choutjiang_box_bottom = Utils.findRequiredView(source, R.id.choutjiang_box_bottom, "field 'choutjiang_box_bottom'");
        target.choujiang_box_light_top = Utils.findRequiredView(source, R.id.choujiang_box_light_top, "field 'choujiang_box_light_top'");
        target.choujiang_box_light_bottom = Utils.findRequiredView(source, R.id.choujiang_box_light_bottom, "field 'choujiang_box_light_bottom'");


        // The field marlayout is bound from the view with id marquee, not from an id of the same
        // name.
        target.marlayout = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marlayout'", MarqueeLayout.class);

        target.historyView = Utils.findRequiredView(source, R.id.historyView, "field 'historyView'");
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'textMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        LuckDrawActivity target = this.target;
        // A second call to unbind finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first, so it no longer holds the activity even while
        // the fields are being cleared.
        this.target = null;

        // Every field set in the constructor is nulled here. A field added there must be cleared
        // here too.
        target.taskList = null;
        target.img_back = null;
        target.imgHelp = null;
        target.choujiang_tab = null;
        target.choutjiang_xusong = null;
        target.viewBox = null;
        target.choutjiang_box_top = null;
        target.choutjiang_box_bottom = null;
        target.choujiang_box_light_top = null;
        target.choujiang_box_light_bottom = null;
        target.marlayout = null;
        target.historyView = null;
        target.textMessage = null;
    }
}
