// Replacement for skin-support's SkinCompatLinearLayout: a plain LinearLayout (skins are applied through SkinCompatResources).
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class SkinCompatLinearLayout extends LinearLayout {
    public SkinCompatLinearLayout(Context context) {
        super(context);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
