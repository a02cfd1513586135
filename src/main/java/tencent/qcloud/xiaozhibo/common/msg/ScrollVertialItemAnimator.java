/*
 * Extends the default animator so that added rows slide up into their slot over 200 ms, alongside
 * the parent's add animation; change animations are turned off.
 */
package tencent.qcloud.xiaozhibo.common.msg;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 聊天列表的条目动画：新消息从下方滑入并淡入。
 */
public class ScrollVertialItemAnimator extends DefaultItemAnimator {

    private final RecyclerView recyclerView;

    public ScrollVertialItemAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        setAddDuration(200);
        setSupportsChangeAnimations(false);
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // A row not yet measured (height 0) starts one tenth of the list's height lower; for
        // example, 80 pixels for an 800-pixel list.
        int offset = holder.itemView.getHeight() > 0 ? holder.itemView.getHeight() : recyclerView.getHeight() / 10;
        boolean result = super.animateAdd(holder);
        // Set after super.animateAdd, because its reset path calls endAnimation here, which zeroes
        // the translation.
        holder.itemView.setTranslationY(offset);
        holder.itemView.animate().translationY(0).setDuration(getAddDuration()).start();
        return result;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        super.endAnimation(item);
        // Clears any unfinished slide so that recycled rows are not left offset.
        item.itemView.setTranslationY(0);
    }
}
