/*
 * Shows small-gift banners in two stacked slots. An incoming gift first merges into a busy slot
 * that isSameGift matches, otherwise takes the first free slot, otherwise waits in a FIFO queue.
 * Each slot reports back through onDisplayDone, which frees it and at once hands it the oldest
 * queued gift. busy[] is the only record of which slots are occupied, so it is set before a slot
 * starts showing and cleared in that callback. After dispose, new gifts are ignored and freed
 * slots are no longer refilled.
 */
package tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;

import tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import tencent.qcloud.xiaozhibo.common.msg.TCChatListAdapter;

/**
 * 小礼物显示区：两个 LiveSmallGiftView 轮流显示；同一人连送同一礼物时只累加数量，
 * 两个位置都在显示时新礼物排队等候。
 */
public class LiveSimpleGiftManagerView extends LinearLayout implements LiveSmallGiftView.OnViewDisplayDoneListener {

    private static final int SLOT_COUNT = 2;

    /**
     * Slot i sits at child index i and is paired with busy[i].
     */
    private final LiveSmallGiftView[] slots = new LiveSmallGiftView[SLOT_COUNT];
    private final boolean[] busy = new boolean[SLOT_COUNT];
    private final LinkedList<TCChatEntity> waiting = new LinkedList<>();
    private boolean disposed = false;

    public LiveSimpleGiftManagerView(Context context) {
        this(context, null);
    }

    public LiveSimpleGiftManagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < SLOT_COUNT; i++) {
            LiveSmallGiftView slot = new LiveSmallGiftView(context);
            // onDisplayDone indexes busy and slots with the position it receives, so each slot is
            // given its own index here.
            slot.setPos(i);
            slot.setDisplayDoneListener(this);
            // Slots stay hidden until a gift is shown, and onDisplayDone hides them again.
            slot.setVisibility(View.INVISIBLE);
            slots[i] = slot;
            addView(slot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setChatListAdapter(TCChatListAdapter adapter) {
        for (LiveSmallGiftView slot : slots) {
            slot.setChatListAdapter(adapter);
        }
    }

    public void addASmallGift(TCChatEntity entity) {
        if (disposed || entity == null) return;
        // Merging is tried before taking a free slot, so a repeat of a gift already on screen
        // bumps its count instead of filling the second slot.
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (busy[i] && slots[i].isSameGift(entity)) {
                slots[i].justChangeNum(entity);
                return;
            }
        }
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (!busy[i]) {
                show(i, entity);
                return;
            }
        }
        // Both slots are busy; the queue has no size limit and is drained one gift per finished
        // slot.
        waiting.add(entity);
    }

    private void show(int pos, TCChatEntity entity) {
        // Marked busy before the data is set, so a gift arriving meanwhile cannot claim the same
        // slot.
        busy[pos] = true;
        slots[pos].setDisplayData(entity);
    }

    /** 连送结束后直接淡出，让出位置给排队的礼物 */
    @Override
    public boolean onDisplayDoneStart() {
        return false;
    }

    @Override
    public void onDisplayDone(int pos) {
        // The freed slot is reused at the same position for the next queued gift, which keeps the
        // queue in arrival order.
        busy[pos] = false;
        slots[pos].setVisibility(View.INVISIBLE);
        if (!disposed && !waiting.isEmpty()) {
            show(pos, waiting.removeFirst());
        }
    }

    public void dispose() {
        disposed = true;
        waiting.clear();
    }
}
