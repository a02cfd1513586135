/*
 * Shows details of a medal and picks a single-medal view or a level view from the size of the
 * bean's medalList. onCreate sets the layout, makes a background tap on either view dismiss the
 * dialog, then fills the chosen view with the display flags and the use-medal listener. Those
 * values are read only when onCreate calls setIsLevel, so setters called after that do not reach
 * the views. Open also logs an analytics event once it has shown the dialog.
 */
package com.ralnozo.fans.dialog;

import android.view.View;
import android.widget.FrameLayout;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseDialog;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.MedalBean;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.LevelMedalDetalView;
import com.ralnozo.fans.view.MedalDetalView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MedalDialog extends BaseDialog {
    private MedalDetalView mdv_medalDetalView;
    private LevelMedalDetalView lmdv_levelMedal;
    private FrameLayout dialog_bg;
    private MedalBean medalBean;
    private boolean isShowColor = false;
    private boolean userHaveFlag = false;
    private boolean isOther = false;
    private MedalDetalView.OnUseMedalListener listener;

    public MedalDialog(NewBaseActivity activity,MedalBean bean) {
        super(activity);
        this.medalBean = bean;
    }

    @Override
    public void onCreate() {
        setContentView(R.layout.dialog_medal);
        mdv_medalDetalView  = (MedalDetalView) findViewById(R.id.mdv_medalDetalView);
        lmdv_levelMedal = (LevelMedalDetalView) findViewById(R.id.lmdv_levelMedal);
        dialog_bg = (FrameLayout) findViewById(R.id.dialog_bg);

        listener();

        // A list with more than one entry selects the level view. A null list or a list with one
        // or no entries selects the single view.
        setIsLevel(medalBean.medalList != null && medalBean.medalList.size() > 1);

    }

    private void listener(){
        dialog_bg.setOnClickListener(v -> dismiss());

        // The level view reports background taps through a Kotlin Function1. The Integer argument
        // is ignored and null is returned in place of Unit.
        lmdv_levelMedal.setOnBGClickListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                MedalDialog.this.dismiss();
                return null;
            }
        });

    }

    private void setIsLevel(Boolean e){
        if (e) {
            mdv_medalDetalView.setVisibility(View.GONE);
            lmdv_levelMedal.setVisibility(View.VISIBLE);
            lmdv_levelMedal.setListener(listener);
            lmdv_levelMedal.initData(isShowColor,userHaveFlag,isOther,medalBean);
        }else {
            mdv_medalDetalView.setVisibility(View.VISIBLE);
            lmdv_levelMedal.setVisibility(View.GONE);
            mdv_medalDetalView.setListener(listener);

            // With exactly one entry the single view shows that entry, and with a null or empty
            // list it shows the parent bean itself.
            MedalBean bean = medalBean;
            if (medalBean.medalList != null && medalBean.medalList.size() > 0){
                bean = medalBean.medalList.get(0);
            }
            mdv_medalDetalView.initData(isShowColor,userHaveFlag,isOther,bean);
        }
    }


    public void setUserHaveFlag(boolean userHaveFlag) {
        this.userHaveFlag = userHaveFlag;
    }

    public void setShowColor(boolean showColor) {
        isShowColor = showColor;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    public void setOnUseMedalListener(MedalDetalView.OnUseMedalListener listener) {
        this.listener = listener;
    }

    public void Open(){
        this.show();
        UmengUtil.onEvent(getContext(),"check_medal");
    }

    public void Close(){
        try {
            dismiss();
        }catch (Exception e){}
    }

}
