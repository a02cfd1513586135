/*
 * Pools three TCVideoView windows built from fixed view ids in the activity and hands them out by
 * user ID. applyVideoView returns the window a user already holds or claims the first free one;
 * recycleVideoView frees one user's window or all of them. getByUserId matches only windows in
 * use, and list order decides which free window is taken first.
 */
package tencent.qcloud.xiaozhibo.common.widget.video;

import android.app.Activity;
import android.text.TextUtils;

import com.ralnozo.fans.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理页面上的三个连麦小窗（video_player1..3 及其加载遮罩、踢出按钮），按 userID 分配和回收。
 */
public class TCVideoViewMgr {

    private final List<TCVideoView> views = new ArrayList<>();

    public TCVideoViewMgr(Activity activity, TCVideoView.OnRoomViewListener listener) {
        // Each row is ordered video, kick button, loading background, loading image, matching the
        // TCVideoView constructor's parameter order.
        int[][] ids = {
                {R.id.video_player1, R.id.btn_kick_out1, R.id.loading_background1, R.id.loading_imageview1},
                {R.id.video_player2, R.id.btn_kick_out2, R.id.loading_background2, R.id.loading_imageview2},
                {R.id.video_player3, R.id.btn_kick_out3, R.id.loading_background3, R.id.loading_imageview3},
        };
        for (int[] id : ids) {
            views.add(new TCVideoView(activity.findViewById(id[0]), activity.findViewById(id[1]),
                    activity.findViewById(id[2]), activity.findViewById(id[3]), listener));
        }
    }

    public TCVideoView getByUserId(String userID) {
        for (TCVideoView view : views) {
            // TextUtils.equals counts two nulls as equal, so a window in use with a null userID
            // matches a lookup for null.
            if (view.isUsed() && TextUtils.equals(view.userID, userID)) return view;
        }
        return null;
    }

    /** 第一个空闲的小窗，都在用时返回第一个 */
    public TCVideoView getFirstRoomView() {
        for (TCVideoView view : views) {
            if (!view.isUsed()) return view;
        }
        // Unlike applyVideoView, this falls back to window 0 even while it is in use and changes
        // no state.
        return views.get(0);
    }

    /** 给 userID 分配小窗（已分配的直接返回），没有空闲时返回 null */
    public TCVideoView applyVideoView(String userID) {
        TCVideoView exist = getByUserId(userID);
        if (exist != null) return exist;
        for (TCVideoView view : views) {
            if (!view.isUsed()) {
                view.setUsed(true);
                view.userID = userID;
                return view;
            }
        }
        // All three windows are in use.
        return null;
    }

    public void recycleVideoView(String userID) {
        TCVideoView view = getByUserId(userID);
        if (view != null) {
            view.setUsed(false);
            view.userID = null;
        }
    }

    public void recycleVideoView() {
        for (TCVideoView view : views) {
            view.setUsed(false);
            view.userID = null;
        }
    }

    public List<TCVideoView> getALLView() {
        // The internal list itself is returned, so changes through it change the pool.
        return views;
    }

    public void showLog(boolean show) {
        for (TCVideoView view : views) {
            view.videoView.showLog(show);
        }
    }
}
