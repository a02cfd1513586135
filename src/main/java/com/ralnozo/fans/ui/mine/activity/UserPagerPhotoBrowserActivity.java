/*
 * Photo browser for a user's own photos, adding an optional delete action to PhotoBrowserActivity.
 * The is_show_delete extra decides whether the delete button appears. Deleting asks for
 * confirmation, sends a request for the photo at currentPos, and on success removes it from
 * InfoBeans and broadcasts a user-info change. The screen then closes if no photos remain;
 * otherwise it relaunches itself with the shortened list serialized as JSON.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.home.activity.PhotoBrowserActivity;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.WindowUtil;

import java.util.List;

/**
 * 个人聚合页面 图片浏览
 */
public class UserPagerPhotoBrowserActivity  extends PhotoBrowserActivity
{

    /**
     * Intent extra key that callers set to true to enable deleting; reStart passes it on to the
     * relaunched screen.
     */
    public static final  String IsShowDelete="is_show_delete";
    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // Defaults to false, so the delete button stays hidden unless the caller asked for it.
        isShowDelete=getIntent().getBooleanExtra(IsShowDelete,false);
        if(isShowDelete)
        {
            mDelete.setVisibility(View.VISIBLE);
        }else
            mDelete.setVisibility(View.GONE);
        // Fixes the artwork layout to the left and hides the praise and name/time views that the
        // parent shows.
        setShowArtworkType(ShowArtworkType.LEFT);
        mPraiseView.setVisibility(View.GONE);
        mNameTime.setVisibility(View.GONE);
        mDelete.setOnClickListener(this);
    }
    private boolean isShowDelete=false;
    @Override
    protected void onViewClick(View v)
    {
        super.onViewClick(v);
        // The parent handles its own view ids first, and this adds the delete button.
        if(v.getId()==R.id.tv_delete)
        {
            // With an empty or missing list, the screen shows a notice instead of the confirmation
            // dialog.
            if(InfoBeans==null || InfoBeans.size()==0)
            {
                WindowUtil.showDialog(this,"没有可删除的照片了。",null);
                return;
            }
            WindowUtil.showMesssgeDialog(this, "您确定要删除此照片吗？", getResources().getString(R.string.cancel)
                    , getResources().getString(R.string.ok),
                    new MessageDialog.OnBtnClickListener() {
                        @Override
                        public boolean OnRightClick(View v) {
                            Delete();
                            return false;
                        }

                        @Override
                        public boolean OnLeftClick(View v) {
                            return false;
                        }
                    });

        }

    }


    /**
     * 删除图片
     */
    private void Delete()
    {
        if(InfoBeans==null) return;
        InfoBean mInfoBean=InfoBeans.get(currentPos);
        if(mInfoBean==null) return;
        ApiUtil.getInstance().DeletepostUserPhoto(this, mInfoBean.getId(), new JsonCallBack<PostBean>(this,PostBean.class,
                WindowUtil.showLoadingDialog(this,"删除中")) {
            @Override
            protected void onParseResponse(String message, PostBean Bean, List<PostBean> list) {
                UserPagerPhotoBrowserActivity.this.showToast("删除成功");
                // The photo leaves the local list only after the server reports success; a failure
                // leaves the list as it was.
                InfoBeans.remove(currentPos);
                sendBroadcast(new Intent("action_user_info_change"));
                if(InfoBeans.size()==0)
                {
                    finish();
                }else
                    reStart();
            }

            @Override
            protected void onParseFailure(String errMsg) {

            }
        });
    }
    protected void reStart() {
        if(InfoBeans==null) return;
        String json= JsonUtils.getString(InfoBeans);
        Intent intent = new Intent(this, UserPagerPhotoBrowserActivity.class);
        intent.putExtra("InfoBean_list_json", json);
        // Clamps the position to the shortened list. For example, with 3 photos, deleting index 2
        // leaves 2 photos; then 2 > 1, so currentPos becomes 1.
        if(this.currentPos>InfoBeans.size()-1)
        {
            this.currentPos=InfoBeans.size()-1;
            if( InfoBeans.size()-1<=0) this.currentPos=0;
        }
        // Carries eventFrom and the delete flag so the new instance behaves like this one.
        intent.putExtra("eventFrom", eventFrom);
        intent.putExtra("current", currentPos);
        intent.putExtra(IsShowDelete,isShowDelete);
        // Starting the new instance and then finishing this one replaces the screen with the
        // updated list.
        this.startActivity(intent);
        this.finish();
    }

}
