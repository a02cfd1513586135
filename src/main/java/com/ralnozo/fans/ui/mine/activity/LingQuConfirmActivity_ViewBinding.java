/*
 * Binds three views under a layout root to fields of LingQuConfirmActivity. The constructor looks
 * each one up by id and fails if it is absent, and unbind nulls them again, which works once per
 * binding.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;

public class LingQuConfirmActivity_ViewBinding implements Unbinder {
    private LingQuConfirmActivity target;

    public LingQuConfirmActivity_ViewBinding(LingQuConfirmActivity target) {
        // The window's decor view serves as the root, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public LingQuConfirmActivity_ViewBinding(LingQuConfirmActivity target, View source) {
        this.target = target;

        // Bound as a plain View, with no type check, unlike the two TextViews.
        target.addressSelect = Utils.findRequiredView(source, R.id.addressSelect, "field 'addressSelect'");
        target.addressTitle = Utils.findRequiredViewAsType(source, R.id.addressTitle, "field 'addressTitle'", TextView.class);
        target.addressContent = Utils.findRequiredViewAsType(source, R.id.addressContent, "field 'addressContent'", TextView.class);
    }

    @Override
    public void unbind() {
        LingQuConfirmActivity target = this.target;
        // The first unbind nulls target, so any later call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addressSelect = null;
        target.addressTitle = null;
        target.addressContent = null;
    }
}
