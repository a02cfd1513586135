/*
 * Lists channels vertically inside a dialog and reports the one tapped. Init inflates the layout,
 * sets the list width, caps its height when getDensity_Height is small, and sizes the window to
 * wrap content; setData builds a fresh adapter and layout manager for the given list each time it
 * is called. Tapping a row closes the dialog, then passes that entry's small picture, id and name
 * to the listener. Open casts ctx to Activity to hide its soft keyboard before showing, so it
 * needs an Activity context.
 */
package com.ralnozo.fans.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ChannelInfoBean;
import com.ralnozo.fans.listener.OnItemClickListenner;
import com.ralnozo.fans.ui.conmunication.adapter.ChangeChannelAdapter;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.view.MaxHeightRecyclerView;

import java.util.List;

/**
 * 选择频道  弹窗
 */
public class SelectChannelDialog extends Dialog {


    private Context ctx;

    /*切换频道*/
    MaxHeightRecyclerView rc_channel;


    public SelectChannelDialog(Context context) {
        super(context, R.style.DialogTheme);
        Init(context);

    }

    private void Init(Context context) {
        this.ctx = context;
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_change_channel, null);
        // Looked up on the inflated view, not the dialog, because setContentView only runs further
        // down.
        rc_channel = view.findViewById(R.id.rc_channel);
        ViewGroup.LayoutParams linearParams = rc_channel.getLayoutParams();
        // The width is applied only when the list already has layout params from the inflated
        // layout.
        if (linearParams != null) {
            // Width is the getDensity_Width value less 45 dp converted to pixels on each side.
            linearParams.width = DisplayUtil.getDensity_Width(context) - DisplayUtil.dipToPixels(45, context.getResources()) * 2;
            rc_channel.setLayoutParams(linearParams);
        }
        // A value of 800 or less, e.g. 800, passes 250 as the list's max height; 801 leaves the
        // layout's own height.
        if (DisplayUtil.getDensity_Height(context) <= 800)
            rc_channel.setMaxHeight(250);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(view);

    }

    public void setData(List<ChannelInfoBean> channelInfoList) {
        ChangeChannelAdapter mAdapter = new ChangeChannelAdapter(ctx, channelInfoList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_channel.setLayoutManager(linearLayoutManager);
        rc_channel.setAdapter(mAdapter);
        mAdapter.setItemClickListenner(new OnItemClickListenner() {
            @Override
            public void onItemClick(int position) {

                // The handler reads position from the same list passed to setData, and the dialog
                // closes before the listener runs.
                dismiss();
                if (listener != null) {
                    listener.onItemSelect(channelInfoList.get(position).getPicSmall(),channelInfoList.get(position).id,channelInfoList.get(position).name);
                }
            }
        });
    }


    private void dismissSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // If the activity has no focused view, getCurrentFocus returns null; the resulting
            // exception is caught and printed, and show still follows in Open.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void Open() {
        dismissSoftKeyboard((Activity) ctx);
        show();

    }

    public interface onItemSelectListener{
        void onItemSelect(String  image,String id,String name);
    }

    /**
     * Null until setListener; a tap then only closes the dialog.
     */
    private onItemSelectListener listener;

    public void setListener(onItemSelectListener listener) {
        this.listener = listener;
    }
}
