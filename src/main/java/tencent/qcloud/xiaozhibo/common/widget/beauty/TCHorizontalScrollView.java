/*
 * Adds nothing to HorizontalScrollView beyond its two constructors; the one taking attributes lets
 * layouts inflate it.
 */
package tencent.qcloud.xiaozhibo.common.widget.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 美颜滤镜选择条的横向滚动容器。
 */
public class TCHorizontalScrollView extends HorizontalScrollView {

    public TCHorizontalScrollView(Context context) {
        super(context);
    }

    public TCHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
