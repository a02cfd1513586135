/*
 * Shows a group notice, editable only when the "isManage" extra is true and read-only otherwise.
 * For managers, the title bar's right text hands the original and edited text to
 * GroupNoticePresenter. The presenter answers through the contract callbacks: an input error
 * becomes a toast, and a save request opens a confirmation dialog whose right button calls
 * editGroup. editDone closes the screen once the edit is finished.
 */
package com.ralnozo.fans.ui.found;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.ui.contract.GroupNoticeContract;
import com.ralnozo.fans.ui.presenter.GroupNoticePresenter;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;

public class GroupNoticeActivity extends NewBaseActivity implements GroupNoticeContract.View {
    EditText edGroupNotice;
    private boolean isManage=false;
    /**
     * Created only in roleManager, so it is null for non-managers, who have no way to trigger its
     * use.
     */
    private GroupNoticeContract.Presenter presenter;
    private String notice;
    private String targetId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        isManage=getIntent().getBooleanExtra("isManage",false);
        targetId=getIntent().getStringExtra("targetId");
        notice=getIntent().getStringExtra("notice");
        if (!TextUtils.isEmpty(notice)){
            edGroupNotice.setText(notice);
            if (isManage){
                // Puts the cursor at the end of the existing text so a manager can continue
                // typing.
                edGroupNotice.setSelection(notice.length());
            }
        }
        if (isManage){
            roleManager();
        }else{
            // Non-managers can read but not edit the notice.
            edGroupNotice.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any focus the disabled field may hold when the screen resumes, for non-managers
        // only.
        if (!isManage)
         edGroupNotice.clearFocus();
    }

    @Override
    protected void beforeInitView() {
        setTitle("群公告");
        // Looked up here because initView already needs the field when it fills in the notice.
        edGroupNotice=findViewById(R.id.edGroupNotice);
    }

    @Override
    protected void initData() {

    }

    private void roleManager(){
        presenter=new GroupNoticePresenter(ctx,this);
        root_titleBar.setRightText("完成",ctx.getResources().getColor(R.color.text_grey_three));
        root_titleBar.setRightTextClickListener(v -> {
            // Passes the original notice alongside the current text so the presenter can compare
            // them before asking for confirmation.
            presenter.submitNotice(notice,edGroupNotice.getText().toString());
        });
    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_group_notice;
    }

    @Override
    public void errorInputMessgeTip(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showNoticeSaveAttention() {
        WindowUtil.showMesssgeDialog(this, "该公告会通知全部群成员，是否发布？", "取消", "发布", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnRightClick(View v) {
                // Sends the field's text as it is when the dialog is confirmed, to the group id
                // from the "targetId" extra.
                presenter.editGroup(targetId,edGroupNotice.getText().toString());
                return false;
            }

            @Override
            public boolean OnLeftClick(View v) {
                return false;
            }
        });
    }

    @Override
    public void editDone() {
        finish();
    }
}
