/*
 * Shows five privacy rows plus an invisibility switch, all filled from the user settings fetched
 * through getData. initData wires row clicks to an options dialog and the switch to postInvisible,
 * then loads the settings. The response stores them in mBean and builds the rows from LeftTexts,
 * so LeftTexts, set in initView, must already be filled when that response arrives. Picking an
 * option writes the chosen index into the matching mBean field and posts the whole bean, and any
 * failed post calls getData again to bring the screen back in line with the server. The content
 * view stays invisible until settings have been loaded.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ralnozo.fans.Common;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.PrivateSetAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.PrivateSetBean;
import com.ralnozo.fans.bean.UserSetBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.GetUserSettingUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.ItemSwitchBtnView;
import com.ralnozo.fans.view.NoScollListView;
import com.ralnozo.fans.view.PostSettingUtils;

import io.rong.imkit.utilities.OptionsPopupDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *  隐私设置 页面
 */
public class PrivateSetActivity extends BaseActivity {

    /**
     * Row labels. Their order must match the pos cases in dealSelect and the getter order in
     * initData(UserSetBean), or a row would show and edit another setting.
     */
    private String[] LeftTexts ;
    private PrivateSetAdapter adapter ;
    private NoScollListView mListview ;
    private ItemSwitchBtnView mItemInvisible ;
    private View contentView ;
    /**
     * Last settings loaded from the server. It is null until the first response, and becomes null
     * again if a response carries no bean. Each selection changes this object and posts all of it.
     */
    private UserSetBean mBean ;

    @Override
    protected void beforeInitView() {
        mListview = findViewByIdNoCast(R.id.ns_NosListView);
        mItemInvisible = findViewByIdNoCast(R.id.item_invisible);
        contentView = findViewById(R.id.contentView);
        // INVISIBLE keeps the layout space but hides the rows and switch until
        // initData(UserSetBean) has real values to show.
        contentView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_private;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LeftTexts = new String[]{ getResources().getString(R.string.privateSet_TieZi)    ,
                                  getResources().getString(R.string.privateSet_PrivateChat),
                                  getResources().getString(R.string.privateSet_Atten)      ,
                                  getResources().getString(R.string.privateSet_distance)   ,
                                  getResources().getString(R.string.privateSet_Time)
                                };
    }

    @Override
    protected void onViewClick(View v) {
    }

    /**
     * type is the index of the dialog option and pos is the row index. For example, choosing the
     * second option on row 1 stores "1" through setPrivateLetterType and posts the bean.
     */
    private void dealSelect(int type, int pos) {
        switch (pos){
            case 0:
                mBean.setSeeArticleType(String.valueOf(type));
                postData(mBean);
                break;
            case 1:
                mBean.setPrivateLetterType(String.valueOf(type));
                postData(mBean);
                break;
            case 2:
                mBean.setSeeFansType(String.valueOf(type));
                postData(mBean);
                break;
            case 3:
                mBean.setSeeDistanceType(String.valueOf(type));
                postData(mBean);
                break;
            case 4:
                mBean.setSeeLoginTimeType(String.valueOf(type));
                postData(mBean);
                break;
        }
        // The row is updated locally straight after the post is sent. A failed post reloads the
        // settings from the server.
        PrivateSetBean item = adapter.getItem(pos);
        item.setRightText_type(String.valueOf(type));
        adapter.notifyDataSetChanged();

    }

    private void showSelectDialog(final int position) {
        // The option order sets the stored values: the first option is 0, the second 1, the third
        // 2.
        String[] options={ getResources().getString(R.string.All_person) , getResources().getString(R.string.friends) ,  getResources().getString(R.string.jinziji) } ;
        OptionsPopupDialog.newInstance(ctx, options).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int type) {
                dealSelect(type,position);
            }
        }).show();
    }

    @Override
    protected void initData() {
        adapter = new PrivateSetAdapter(this,3);
        mListview.setAdapter(adapter);
        mListview.setDividerHeight(0);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showSelectDialog(position);
            }
        });

        mItemInvisible.setOnCheckedChangeListener(new ItemSwitchBtnView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ItemSwitchBtnView view, boolean isChecked) {
                    postInvisible(isChecked);
            }
        });
        getData();
    }

    private void postInvisible(boolean checked) {
        String invisible ;
        if (checked) {
            // The switch maps to the two Common.invisible values. A failed post reloads the
            // settings from the server.
            invisible = Common.invisible.InVisible.getValue() ;
        } else {
            invisible = Common.invisible.Visible.getValue() ;
        }
        DebugUtils.Log_V("invisible=" + invisible);
        // Only failure is handled. On success the switch keeps the state the user set.
        ApiUtil.getInstance().PostSetUserInvisible(this, invisible, new JsonCallBack<PostBean>(this, PostBean.class) {
            @Override
            protected void onParseResponse(String requestUrl, PostBean bean, List<PostBean> list) {

            }

            @Override
            protected void onParseFailure(String errorMsg) {
                PrivateSetActivity.this.getData();
            }
        });
    }

    /**
     * The parameter shadows the field. The whole bean is posted, so every privacy field goes to
     * the server together, not just the changed one.
     */
    private void postData(UserSetBean mBean) {
        if (mBean == null){
            showToast("未获取到数据") ;
            return;
        }
        PostSettingUtils.post_private(this, mBean, new JsonCallBack<PostBean>(this, PostBean.class) {
            @Override
            protected void onParseResponse(String requestUrl, PostBean bean, List<PostBean> list) {

            }

            @Override
            protected void onParseFailure(String errorMsg) {
                PrivateSetActivity.this.getData();
            }
        });
    }

    /**
     * 获取用户设置
     */
    private void getData() {
        // A failed load does nothing, so if the first load fails the content view stays hidden.
        GetUserSettingUtils.get(this, new JsonCallBack<UserSetBean>(this, UserSetBean.class, WindowUtil.showLoadingDialog(this, null)) {
            @Override
            protected void onParseResponse(String requestUrl, UserSetBean bean, List<UserSetBean> list) {
                initData(bean);
            }
            @Override
            protected void onParseFailure(String errorMsg) {
            }
        });
    }

    /**
     * Pairs each label with its stored value by index; for example, LeftTexts[3] gets
     * getSeeDistanceType(). A null bean is still assigned to mBean, and the view stays hidden.
     */
    private void initData(UserSetBean mBean) {
        this.mBean = mBean ;
        if ( mBean == null) return;
        //初始化数据
        List<String> listRightText = new ArrayList<>();
        listRightText.add(mBean.getSeeArticleType());
        listRightText.add(mBean.getPrivateLetterType());
        listRightText.add(mBean.getSeeFansType());
        listRightText.add(mBean.getSeeDistanceType());
        listRightText.add(mBean.getSeeLoginTimeType());

        List<PrivateSetBean> list = new ArrayList<>();
        // LeftTexts and listRightText both have five entries, so get(i) stays in range.
        for (int i = 0; i < LeftTexts.length ; i++) {
            PrivateSetBean bean = new PrivateSetBean();
            bean.setLeftText(LeftTexts[i]);
            bean.setRightText_type(listRightText.get(i));
            list.add(bean);
        }
        adapter.setList(list);

        // A value that matches neither constant leaves the switch unchanged.
        if (Common.invisible.Visible.getValue().equals(mBean.getInvisible())) {
            mItemInvisible.setChecked(false);
        } else if (Common.invisible.InVisible.getValue().equals(mBean.getInvisible())) {
            mItemInvisible.setChecked(true);
        }
        contentView.setVisibility(View.VISIBLE);

    }
}
