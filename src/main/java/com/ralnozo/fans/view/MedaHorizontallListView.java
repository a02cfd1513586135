/*
 * Shows medals in a horizontal RecyclerView and opens a medal detail dialog when one is tapped.
 * init inflates the layout and sets up the horizontal layout manager. initData must be called
 * before any medal appears, because it creates the adapter and stores the display flags. Those
 * stored flags are read again on each tap to set up the dialog, so a tap uses the values from the
 * latest initData call.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.MedelAdapter;
import com.ralnozo.fans.bean.MedalBean;
import com.ralnozo.fans.dialog.MedalDialog;
import com.ralnozo.fans.utils.WindowUtil;

import java.util.List;

public class MedaHorizontallListView extends LinearLayout {

    private MedelAdapter adapter;
    private boolean isShowColor=false;
    private RecyclerView rv_recycle_horizontal;
    private boolean userHaveFlag=false;
    private boolean isOther=false;
    private boolean isShowName;

    public MedaHorizontallListView(Context context) {
        super(context);
        init();
    }

    public MedaHorizontallListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MedaHorizontallListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view= LayoutInflater.from(getContext()).
                inflate(R.layout.layout_medal_list_horizontal,null);

        addView(view);

        rv_recycle_horizontal = (RecyclerView) view.findViewById(R.id.rv_recycle_horizontal);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recycle_horizontal.setLayoutManager(layoutManager);
    }

    /**
     * Each call builds a new adapter that replaces the old one; width, height and isShowColor go
     * to the adapter's constructor, and isShowName goes to setShowName.
     */
    public void initData( List<MedalBean> medalBeans, int width,
                          int height, boolean isShowColor, boolean userHaveFlag,boolean isOther,boolean isShowName) {

        this.userHaveFlag=userHaveFlag;
        this.isShowColor=isShowColor;
        this.isOther=isOther;
        this.isShowName=isShowName;

        adapter = new MedelAdapter(getContext(), medalBeans, width,height,isShowColor);
        adapter.setShowName(isShowName);
        rv_recycle_horizontal.setAdapter(adapter);

        adapter.setOnItemClickListener(pos -> onClickItem(pos));
    }

    /**
     * Looks up the medal at the tapped position and passes WindowUtil a callback that applies
     * isShowColor, userHaveFlag and isOther to the MedalDialog.
     */
    private void onClickItem(int pos)
    {
        MedalBean item = adapter.getItemData(pos);
        WindowUtil.showMedalDetal(getContext(),item, (MedalDialog dialog) -> {
                    dialog.setShowColor(isShowColor);
                    dialog.setUserHaveFlag(userHaveFlag);
                    dialog.setOther(isOther);
        },null);
    }
}
