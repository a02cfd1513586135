/*
 * Shows a group's profile and membership controls, first filling the header from a GroupInfo
 * passed in the intent (when present) and then overwriting it with the server detail fetched by
 * getGroupDetail. That detail sets the creation time and the notice, shows at most three managers
 * and three ordinary members, and picks which join, chat and quit controls are visible. Joining
 * goes through a confirmation dialog and then joinGroup, which either opens the group chat and
 * closes this screen or refetches the detail in the "waiting" state. Notice edits made in
 * GroupNoticeActivity come back through EventBus to onEvent, and returning OK from the member list
 * triggers a refetch.
 */
package com.ralnozo.fans.ui.found;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.GroupDetailBean;
import com.ralnozo.fans.bean.GroupInfo;
import com.ralnozo.fans.bean.GroupMembers;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.GlobalTextDialog;
import com.ralnozo.fans.event.GroupNoticeChangeEvent;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.api.GroupApi;
import com.ralnozo.fans.listener.OnDialogPositiveListener;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.message.ChatActivity;
import com.ralnozo.fans.ui.message.GroupManagerActivity;
import com.ralnozo.fans.ui.message.GroupMemberAcitivty;
import com.ralnozo.fans.ui.message.adapter.GroupMemberAvatarAdapter;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.weight.switchbutton.SwitchButton;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoActivity extends NewBaseActivity {
    private SimpleDraweeView sdv_group_head;
    private RecyclerView rc_group_manager;
    private RecyclerView rc_group_member;
    private GroupMemberAvatarAdapter managerAdapter;
    private GroupMemberAvatarAdapter memberAdapter;
    private TextView tv_group_name;
    private TextView tv_group_id;
    private TextView tv_group_size;
    private TextView tv_create_time;
    private TextView tv_desc;
    private Button btn_join_group;
    private SwitchButton switch_button;
    private String groupName;
    /**
     * Optional group passed in the intent; when non-null, initData takes groupId and groupName
     * from it instead of the "id" extra.
     */
    private GroupInfo groupInfo;
    private String groupId;
    /**
     * Current user's membership record from the last successful detail fetch; null when the server
     * sent none, which the click handlers treat as not a manager.
     */
    public GroupMembers myself;
    /**
     * Shown only when a notice exists; its visibility and text are read by the notice click guard.
     */
    TextView groupNoticeContent;
    View noneGroupNo;

    @Override
    protected void beforeInitView() {
        setTitle(getResources().getString(R.string.group_info));
        groupNoticeContent = findViewById(R.id.groupNoticeContent);
        noneGroupNo = findViewById(R.id.noneGroupNo);
        // Registration lets onEvent receive notice changes; it is undone in onDestroy so the bus
        // does not keep this activity alive.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        groupInfo = (GroupInfo) intent.getSerializableExtra("groupInfo");
        // Used as the group id only when no GroupInfo extra is present; initData replaces it with
        // groupInfo.id otherwise.
        groupId = intent.getStringExtra("id");
        // When true, the send-conversation button is never made visible by the membership branches
        // below.
        isFromConversion = intent.getBooleanExtra("fromConversions",false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        sdv_group_head = findViewByIdNoCast(R.id.sdv_group_head);
        rc_group_manager = findViewByIdNoCast(R.id.rc_group_manager);
        rc_group_member = findViewByIdNoCast(R.id.rc_group_member);
        tv_group_name = findViewByIdNoCast(R.id.tv_group_name);
        tv_group_id = findViewByIdNoCast(R.id.tv_group_id);
        tv_group_size = findViewByIdNoCast(R.id.tv_group_size);
        tv_create_time = findViewByIdNoCast(R.id.tv_create_time);
        tv_desc = findViewByIdNoCast(R.id.tv_desc);
        btn_join_group = findViewByIdNoCast(R.id.btn_join_group);
        switch_button = findViewByIdNoCast(R.id.switch_button);
        findViewByIdNoCast(R.id.groupNotice).setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        setOnClick(R.id.ll_group_manager, R.id.ll_group_member, R.id.btn_join_group, R.id.btn_send_conversation
                , R.id.btn_quit_group,R.id.groupNotice);
        // Prefills the header so the screen is not blank while the detail request runs; every
        // field here is overwritten again on success.
        if (groupInfo != null) {
            groupId = groupInfo.id;
            groupName = groupInfo.name;
            ImageLoader.loadImage(this, sdv_group_head, groupInfo.avatar, 100, 100);
            tv_group_name.setText(groupName);
            tv_group_id.setText(String.format(getString(R.string.group_id), groupId));
            tv_desc.setText(StringUtil.getDesc(groupInfo.desc));
            String joinNums = StringUtil.getNumString(groupInfo.joinCount);
            String groupNums = StringUtil.getNumString(groupInfo.size);
            tv_group_size.setText(joinNums + " / " + groupNums);
            tv_desc.setText(StringUtil.getDesc(groupInfo.desc));

            // Fullness is decided on the formatted strings, so the group counts as full when
            // getNumString gives equal text for both, e.g. "50" and "50" disables the button with
            // the cannot-join text.
            if (joinNums.equals(groupNums)) {
                btn_join_group.setBackgroundResource(R.drawable.th_login_button_unuseable);
                btn_join_group.setEnabled(false);
                btn_join_group.setText(getString(R.string.group_cannot_join));
            } else {
                btn_join_group.setBackgroundResource(R.drawable.shape_a1_5dp);
                btn_join_group.setEnabled(true);
                btn_join_group.setText(getString(R.string.join_group));
            }
        }

        getTopAndNotifyStatus();
        managerAdapter = new GroupMemberAvatarAdapter(this);
        managerAdapter.setUmFrom("群管理");
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_group_manager.setLayoutManager(layoutManager1);
        rc_group_manager.setAdapter(managerAdapter);

        memberAdapter = new GroupMemberAvatarAdapter(this);
        memberAdapter.setUmFrom("群成员");
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_group_member.setLayoutManager(layoutManager2);
        rc_group_member.setAdapter(memberAdapter);

        // Passing false lets the server detail decide the button state instead of forcing the
        // waiting text.
        getGroupDetail(false);
        switch_button.setOnCheckedChangeListener((swbutton, isChecked) -> {

        });
    }

    @Override
    protected void onViewClick(View view) {
        if (view.getId() == R.id.ll_group_manager) {
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupId);
            openActivity(GroupManagerActivity.class, bundle);
        } else if (view.getId() == R.id.ll_group_member) {
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupId);
            if (myself != null) {
                bundle.putSerializable("myself", myself);
            }
            // Started for a result so that an OK return from the member list refetches the detail
            // in onActivityResult.
            openActivityForResult(GroupMemberAcitivty.class, bundle, RequestCodeMember);
        } else if (view.getId() == R.id.btn_join_group) {
            GlobalTextDialog.show(this, getString(R.string.join_group_tips), getString(R.string.cancel),
                    getString(R.string.ok), false, new OnDialogPositiveListener() {
                        @Override
                        public void onPositive() {
                            joinGroup();
                        }

                        @Override
                        public void onNagative() {

                        }
                    });
        } else if (view.getId() == R.id.btn_send_conversation) {
            ChatActivity.open(ctx, 2, groupId, groupName, null);
        } else if (view.getId() == R.id.btn_quit_group) {
            GlobalTextDialog.show(this, getString(R.string.quit_group_tips), getString(R.string.cancel),
                    getString(R.string.ok), false, new OnDialogPositiveListener() {
                        @Override
                        public void onPositive() {
                            // Only the quit request is issued here; this screen's views are not
                            // refreshed afterwards.
                            GroupApi.quitGroup(GroupInfoActivity.this, groupId);
                        }

                        @Override
                        public void onNagative() {

                        }
                    });
        }else if(view.getId()==R.id.groupNotice){
            // Blocks only when no notice is shown and the user is not a manager; if a notice is
            // visible, anyone may open it, and non-managers get a read-only view because isManage
            // is false.
            if (groupNoticeContent.getVisibility()!=View.VISIBLE&&(myself==null||(myself!=null&&!myself.isManager()))){
                ToastUtil.showToast("只有群主或群管理才能修改群公告!");
                return;
            }
            Bundle bundle=new Bundle();
            bundle.putBoolean("isManage",myself!=null?myself.isManager():false);
            // When there is no notice this is "", since setGroupNoticeStr clears the text along
            // with hiding it.
            bundle.putString("notice",groupNoticeContent.getText().toString());
            bundle.putString("targetId",groupId);
            openActivity(GroupNoticeActivity.class,bundle);
        }
    }

    /**
     * Null or empty text shows the "no notice" placeholder and hides and clears the content view;
     * otherwise the placeholder hides and the text is shown.
     */
    private void setGroupNoticeStr(String str){
        if (!TextUtils.isEmpty(str)){
            noneGroupNo.setVisibility(View.GONE);
            groupNoticeContent.setVisibility(View.VISIBLE);
            groupNoticeContent.setText(str);
        }else{
            noneGroupNo.setVisibility(View.VISIBLE);
            groupNoticeContent.setVisibility(View.GONE);
            groupNoticeContent.setText("");
        }
    }

    /**
     * isJoin is true only right after a join application was accepted as pending, and it forces
     * the disabled waiting button regardless of the server state.
     */
    public void getGroupDetail(boolean isJoin) {
        showProgressBar("");
        ApiUtil.getInstance().getGroupDetail(this, groupId, new HttpCallBack<GroupDetailBean>() {
            @Override
            public void onFailure(String code, String msg) {
                // On failure only the progress bar is dismissed, so the views keep whatever
                // initData prefilled.
                dissmissProgressBar();
            }

            @Override
            protected void onSuccess(String code, GroupDetailBean data, List<GroupDetailBean> list) {
                dissmissProgressBar();
                // Replaced on every success, including with null, so later clicks always use the
                // latest membership.
                myself = data.myself;

                if (data.group != null)
                    tv_create_time.setText(data.group.addTime);
                if (data.group != null) {
                        ImageLoader.loadImage(GroupInfoActivity.this, sdv_group_head, data.group.avatar, 100, 100);
                    groupName = data.group.name;
                    tv_group_name.setText(groupName);
                    tv_group_id.setText(String.format(getString(R.string.group_id), groupId));

                    String joinNums = StringUtil.getNumString(data.group.joinCount);
                    String groupNums = StringUtil.getNumString(data.group.size);
                    tv_group_size.setText(joinNums + " / " + groupNums);
                    tv_desc.setText(StringUtil.getDesc(data.group.desc));
                    // An empty or missing notice falls back to the placeholder view.
                    setGroupNoticeStr(data.getGroup().getNotice());

                    // Branches are checked in order: forced waiting, then full group, then the
                    // user's membership status, then the plain join state. For a full group whose
                    // isJoin is "1", the join button hides and settings, quit and (unless opened
                    // from a conversation) chat appear.
                    if (isJoin) {
                        btn_join_group.setBackgroundResource(R.drawable.th_login_button_unuseable);
                        btn_join_group.setEnabled(false);
                        btn_join_group.setText(getString(R.string.wait_group));
                    } else if (joinNums.equals(groupNums)) {
                        btn_join_group.setBackgroundResource(R.drawable.th_login_button_unuseable);
                        btn_join_group.setEnabled(false);
                        btn_join_group.setText(getString(R.string.group_cannot_join));
                        //圈子已满
                        if (data.group.isJoin.equalsIgnoreCase("1")) {
                            findViewByIdNoCast(R.id.rl_no_message_settings).setVisibility(View.VISIBLE);
                            if(!isFromConversion){
                                findViewByIdNoCast(R.id.btn_send_conversation).setVisibility(View.VISIBLE);
                            }
                            btn_join_group.setVisibility(View.GONE);
                            findViewByIdNoCast(R.id.btn_quit_group).setVisibility(View.VISIBLE);
                        }
                    } else if (myself != null) {
                         initManagerView(myself.status);
                    } else {
                        btn_join_group.setBackgroundResource(R.drawable.shape_a1_5dp);
                        btn_join_group.setEnabled(true);
                        btn_join_group.setText(getString(R.string.join_group));
                    }
                }

                if (data.manager != null) {
                    List<GroupMembers> managers = new ArrayList<>();
                    // Caps the preview at three, e.g. five managers show the first three; the
                    // entries are copied into a new list before the adapter gets it.
                    if (data.manager.size() > 3) {
                        managers.addAll(data.manager.subList(0, 3));
                    } else {
                        managers.addAll(data.manager);
                    }
                    managerAdapter.setMemberses(managers);
                    managerAdapter.notifyDataSetChanged();
                }
                // Ordinary members get the same three-item cap as managers.
                if (data.common != null) {
                    List<GroupMembers> members = new ArrayList<>();
                    if (data.common.size() > 3) {
                        members.addAll(data.common.subList(0, 3));
                    } else {
                        members.addAll(data.common);
                    }
                    memberAdapter.setMemberses(members);
                    memberAdapter.notifyDataSetChanged();
                }
            }
        });
    }

   /**
    * Uses the locally stored user's name and avatar in the request. A response of exactly "2" is
    * treated as immediate membership: toast, open the group chat, close this screen. Any other
    * response is treated as a pending application and refetches the detail with isJoin true.
    */
   public void joinGroup() {
        UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        GroupApi.joinGroup(this, groupId, userModel.name, userModel.avatar, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String response) {
                if ("2".equals(response)) {
                    ToastUtil.showToast("你已成为【" + groupName + "】的一员");
                    ChatActivity.open(ctx, 2, groupId, groupName, null);
                    finish();
                } else {
                    ToastUtil.showToast("申请成功！请等待管理的批准");
                    getGroupDetail(true);
                }

            }

            @Override
            public void onFailure(String code, String msg) {
                // The toast shows the failure code, not the message.
                ToastUtil.showToast(code);
            }
        });
    }

    private boolean isFromConversion;

    /**
     * Status "1" disables the join button with the waiting text, "2" hides it and shows settings,
     * quit and (unless opened from a conversation) chat, and any other value, null included, shows
     * and enables it without changing its text.
     */
    public void initManagerView(String orgins) {
        if ("1".equals(orgins)) {
            btn_join_group.setBackgroundResource(R.drawable.th_login_button_unuseable);
            btn_join_group.setEnabled(false);
            btn_join_group.setText(getString(R.string.wait_group));
        } else if ("2".equals(orgins)) {
            findViewByIdNoCast(R.id.rl_no_message_settings).setVisibility(View.VISIBLE);
            if(!isFromConversion){
                findViewByIdNoCast(R.id.btn_send_conversation).setVisibility(View.VISIBLE);
            }
            findViewByIdNoCast(R.id.btn_quit_group).setVisibility(View.VISIBLE);
            btn_join_group.setVisibility(View.GONE);
        } else {
            btn_join_group.setVisibility(View.VISIBLE);
            btn_join_group.setBackgroundResource(R.drawable.shape_a1_5dp);
            btn_join_group.setEnabled(true);
        }
    }

    /**
     * Must match the code checked in onActivityResult for the member-list refetch.
     */
    private static final int RequestCodeMember = 32;

    private void getTopAndNotifyStatus() {


    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_group_info;
    }
    /**
     * Receives notice changes posted on the bus while registered; a null event is ignored.
     */
    public void onEvent(GroupNoticeChangeEvent event){
        if (event!=null){
            setGroupNoticeStr(event.getNotice());
        }
    }
    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the member list refetches; other results and request codes change
        // nothing.
        if (resultCode == RESULT_OK && requestCode == RequestCodeMember) {
            getGroupDetail(false);
        }
    }
}
