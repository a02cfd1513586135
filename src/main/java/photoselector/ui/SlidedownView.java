/*
 * Overlay panel shown inside a host ViewGroup. A full-size FrameLayout root, dimmed or
 * transparent, holds one content view that slides in from the top, or from the bottom after
 * setScrollFromDownToUp. The root is added to the target on the first show or showPreDisplay and
 * then stays attached, switching between VISIBLE, INVISIBLE and GONE. The showing flag changes at
 * the start of each animation, and the callback hears about both the start and the end.
 */
package photoselector.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 盖在 target 上的滑出面板：内容从顶部滑下（setScrollFromDownToUp 后从底部滑上），点空白处收起
 */
public class SlidedownView {
    private final ViewGroup target;
    private final FrameLayout root;
    private View content;
    private boolean fromBottom = false;
    private boolean needAlphaBackground = true;
    private boolean showing = false;
    private onLifecallBack callback;

    public SlidedownView(Context context, ViewGroup target) {
        this.target = target;
        root = new FrameLayout(context);
        // setContentView makes the content clickable, so only taps on the bare root outside the
        // content reach this hide handler.
        root.setOnClickListener(v -> HideView());
        root.setVisibility(View.GONE);
    }

    public void setContentView(View view) {
        content = view;
        content.setClickable(true);
        root.removeAllViews();
        // A view can have only one parent, so it is detached from any former parent before being
        // added here.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        // Gravity follows fromBottom at the time of this call. setScrollFromDownToUp changes it
        // afterwards if content already exists.
        root.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, fromBottom ? Gravity.BOTTOM : Gravity.TOP));
    }

    public void setScrollFromDownToUp() {
        fromBottom = true;
        if (content != null) ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = Gravity.BOTTOM;
    }

    public void setNeedAlphaBackground(boolean need) {
        needAlphaBackground = need;
    }

    public void setCallback(onLifecallBack callback) {
        this.callback = callback;
    }

    public boolean isShowing() {
        return showing;
    }

    private void attach() {
        // The root is added only once; later calls find a parent and do nothing.
        if (root.getParent() == null) {
            target.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 先放进去排好版但不显示，之后显示时尺寸已知
     */
    public void showPreDisplay() {
        attach();
        // An INVISIBLE view is still laid out, so the content has a real height by the time
        // ShowView reads it.
        root.setVisibility(View.INVISIBLE);
    }

    public void ToggleView() {
        if (showing) HideView();
        else ShowView();
    }

    private void ShowView() {
        // Without content there is nothing to show, and showing stays false.
        if (content == null) return;
        attach();
        showing = true;
        root.setBackgroundColor(needAlphaBackground ? Color.argb(0x66, 0, 0, 0) : Color.TRANSPARENT);
        root.setVisibility(View.VISIBLE);
        if (callback != null) callback.start(true);
        // Posting waits for a layout pass so that getHeight is known. Example: 300 px of content
        // sliding from the top starts at -300 and moves to 0 over 200 ms.
        content.post(() -> {
            content.setTranslationY(fromBottom ? content.getHeight() : -content.getHeight());
            content.animate().translationY(0).setDuration(200).withEndAction(() -> {
                if (callback != null) callback.isDisplay(true);
            }).start();
        });
    }

    public void HideView() {
        // Calls are ignored while the panel is already hiding or hidden, so repeated taps do not
        // restart the animation.
        if (!showing || content == null) return;
        showing = false;
        if (callback != null) callback.start(false);
        // Slides the content out by its own height, then sets the root to GONE once the animation
        // ends.
        content.animate().translationY(fromBottom ? content.getHeight() : -content.getHeight()).setDuration(200).withEndAction(() -> {
            root.setVisibility(View.GONE);
            if (callback != null) callback.isDisplay(false);
        }).start();
    }

    public interface onLifecallBack {
        /**
         * 开始显示（true）或开始收起（false）
         */
        void start(boolean isShow);

        /**
         * 显示完成（true）或收起完成（false）
         */
        void isDisplay(boolean isShow);
    }
}
