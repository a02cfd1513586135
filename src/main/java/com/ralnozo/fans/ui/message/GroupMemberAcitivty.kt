/*
 * Shows a group's members in a sectioned pinned list and, depending on the launch extras, either
 * lets the user pick members to mention or lets an owner or admin remove members and change their
 * identity. Loading runs through getMembers, then setData, then dealData: sections are flattened
 * on a worker thread and a header map is built, then both go to the list view and adapter on the
 * UI thread. In edit mode, adapter taps reach setSelect through onItemEdit, which keeps checkNum
 * and the button label in step, and makeQuitGroup sends the selection and reloads. A successful
 * removal sets isHaveActionDelete, so finish reports RESULT_OK.
 */
package com.ralnozo.fans.ui.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.GroupMembers
import com.ralnozo.fans.bean.GroupMembersResultBean
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.HttpCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.http.api.GroupApi
import com.ralnozo.fans.ui.message.adapter.GroupMemberAdapter
import com.ralnozo.fans.utils.RxJavaUtil
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.pin.PinnedListView
import com.ralnozo.fans.view.pin.SectionData
import java.util.ArrayList
import java.util.LinkedHashMap
import skin.support.content.res.SkinCompatResources

/**
 *
 * @Description 群成员 group member (可删除、修改身份,可选择被@者）
 */

class GroupMemberAcitivty : NewBaseActivity(), GroupMemberAdapter.OnModifyIdentifyListener,
        GroupMemberAdapter.OnItemEditListener {

    companion object {
        /**
         * Request code for openResult; the pick result itself is returned with result code 0x03 in
         * initView.
         */
        val RESULT_ID = 0x06
        val USER_ID_SELECT = "user_id_select"
        val USER_NAMECARD_SELECT = "user_namecard_select"

        fun open(context: Context, groupId: String?, isSelect: Boolean) {
            context.startActivity(Intent(context, GroupMemberAcitivty::class.java)
                    .putExtra("groupId", groupId)
                    .putExtra("isSelect", isSelect)
            )
        }

        /**
         * Neither launcher puts a "myself" extra, so a screen opened this way reads myself as null
         * and the edit action is hidden.
         */
        fun openResult(fragment: BaseFragment, groupId: String?, isSelect: Boolean) {
            fragment.startActivityForResult(Intent(fragment.context, GroupMemberAcitivty::class.java)
                    .putExtra("groupId", groupId)
                    .putExtra("isSelect", isSelect),
                    RESULT_ID
            )
        }
    }

    private var adapter: GroupMemberAdapter? = null
    private var btn_ok: Button? = null
    private var groupId: String? = null
    private var myself: GroupMembers? = null

    /**
     * Reset to 0 on every edit toggle and after each successful removal.
     */
    private var checkNum = 0//已选中待删除的数量
    private var isEdit = false
    /**
     * Set only after a successful removal; finish turns it into RESULT_OK.
     */
    private var isHaveActionDelete = false
    private var isSelect: Boolean = false

    override fun getContentViewID(): Int {
        return R.layout.activity_group_member_acitivty
    }

    override fun beforeInitView() {
        title = getString(R.string.group_member)
        groupId = intent.getStringExtra("groupId")
        myself = intent.getSerializableExtra("myself") as GroupMembers?
        isSelect = intent.getBooleanExtra("isSelect", false)

    }

    override fun initView(savedInstanceState: Bundle?) {
        btn_ok = findViewByIdNoCast(R.id.btn_ok)
        // The right title button does double duty: in pick mode it returns the chosen ids and
        // names as space-separated strings and closes; otherwise it toggles edit mode.
        root_titleBar?.setRightTextClickListener {
            if (isSelect) {
                val intent = Intent()
                intent.putExtra(USER_ID_SELECT, getMembersUserId())
                intent.putExtra(USER_NAMECARD_SELECT, getMembersNameCard())
                setResult(0x03, intent)
                finish()
            } else {
                setStatus()
            }
        }
    }

    override fun initData() {
        setOnClick(R.id.btn_ok)
        if (myself == null) {
            root_titleBar?.setRightText("")
        } else {
            // Edit is offered only when myself.status is "2" and its type is "3" or "2", which the
            // rest of the code treats as owner and admin.
            if ("2" != myself!!.status) {
                root_titleBar?.setRightText("")
            } else {
                if ("3" == myself!!.type || "2" == myself!!.type) {
                    root_titleBar?.setRightText(getString(R.string.edit))
                } else {
                    root_titleBar?.setRightText("")
                }
            }
        }

        // Runs after the edit check, so pick mode always replaces the title and right text.
        if (isSelect) {//如果是选择@对象
            root_titleBar?.setTitle("选择提醒的人")
            root_titleBar?.setRightText("完成", SkinCompatResources.getColor(ctx, R.color.A1))

        }

        initListView()
        getMembers()
    }

    private fun initListView() {
        adapter = GroupMemberAdapter(ctx)
        adapter?.setIsSelect(isSelect)
        findViewById<PinnedListView>(R.id.groupMemberList)?.setAdapter(adapter!!)
        findViewById<PinnedListView>(R.id.groupMemberList)?.setSearchHitString("搜索粉丝昵称或ID号")
        // The adapter gets the viewer's type, or an empty string when myself is null.
        adapter?.setType(if (myself == null) "" else myself!!.type)
        adapter?.setModifyIdentifyListener(this)
        adapter?.setEditListener(this)
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.btn_ok -> {
                makeQuitGroup()
            }
        }
    }

    private fun setStatus() {
        checkNum = 0
        // Entering and leaving edit mode both restart the counter at (0) and clear every check
        // through setAllNotCheck.
        btn_ok?.text = getString(R.string.delete_from_group) + "(" + checkNum + ")"
        if (isEdit) {
            isEdit = false

            btn_ok?.visibility = View.GONE
            root_titleBar?.setRightText(getString(R.string.edit))
        } else {
            root_titleBar?.setRightText(getString(R.string.complete))
            isEdit = true
            btn_ok?.visibility = View.VISIBLE
        }

        adapter?.setEdit(isEdit)
        adapter?.setAllNotCheck()

    }


    /**
     * 请求群成员网络接口
     */
    private fun getMembers() {
        showProgressBar("")
        // On failure only the progress bar is closed; on success just tList is used, and the
        // progress bar stays up until setData or its callback closes it.
        ApiUtil.getInstance().getGroupMembers(this@GroupMemberAcitivty, groupId, "0", object : HttpCallBack<GroupMembersResultBean>() {
            override fun onFailure(errMsg: String?, errNo: String?) {
                super.onFailure(errMsg, errNo)
                dissmissProgressBar()
            }

            override fun onSuccess(result: String?, t: GroupMembersResultBean?, tList: MutableList<GroupMembersResultBean>?) {
                setData(tList)
            }
        })
    }


    /**
     * 格式化数据
     */
    private fun dealData(data: List<GroupMembersResultBean>, callback: (ArrayList<GroupMembers>, LinkedHashMap<Int, SectionData>) -> Unit) {
        RxJavaUtil.runOnThread {
            val list = arrayListOf<GroupMembers>()
            val map = linkedMapOf<Int, SectionData>()
            // setDataWeWant is called on each bean before its list is read.
            for (i in 0 until data.size) {
                data[i].setDataWeWant()
                list.addAll(data[i].list)

                // Each header is keyed by the index of its section's first member: sections of 3
                // and 2 members give keys 0 and 3. A null key is shown as "#".
                map[list.size - data[i].list.size] = SectionData(data[i].key ?: "#", data[i].name)
            }

            // The callback touches views, so it is posted back to the UI thread.
            RxJavaUtil.runOnUiThread {
                callback(list, map)
            }
        }
    }

    /**
     * 显示分组标题与成员列表
     */
    private fun setData(data: MutableList<GroupMembersResultBean>?) {
        // Null or empty data leaves the list as it was and only shows a toast.
        if (data == null || data.isEmpty()) {
            dissmissProgressBar()
            ToastUtil.showToast("数据为空")
            return
        }
        dealData(data) { group, headlist ->
            findViewById<PinnedListView>(R.id.groupMemberList)?.setHeadList(headlist)
            adapter?.setList(group)
            dissmissProgressBar()
        }
    }

    /**
     * 选中 与 取消选中
     */
    private fun setSelect(position: Int) {
        // A position with no item is ignored. In pick mode any member can be toggled, including
        // owners and admins.
        val select = adapter?.getItemData(position) ?: return
        if (isSelect) {
            select.isSelected = !select.isSelected
            adapter?.notifyDataSetChanged()
        } else {
            // Removal checks apply only in edit mode, and an owner (type "3") can never be
            // checked.
            if (!isEdit) return

            if ("3" == select.type) {// 群主不可删除
                return
            }

            if (myself == null) return

            // An admin viewer cannot check other admins. An owner viewer can check anyone but an
            // owner. Other viewer types change nothing, but the list and label are still
            // refreshed.
            if ("2" == myself!!.type) {//如果是管理员模式
                if (("2" == select.type)) {//不允许删除管理员
                    return
                }

                if (select.isSelected) {
                    checkNum--
                    select.isSelected = false
                } else {
                    checkNum++
                    select.isSelected = true
                }
            } else if ("3" == myself!!.type) {//如果是群主模式
                if (select.isSelected) {
                    checkNum--
                    select.isSelected = false
                } else {
                    checkNum++
                    select.isSelected = true
                }
            }
            adapter?.notifyDataSetChanged()
            btn_ok?.text = getString(R.string.delete_from_group) + "(" + checkNum + ")"
        }
    }

    /**
     * 设置管理员/成员
     */
    override fun modifyIdentify(position: Int, type: String?) {
        // If the position has no item, an empty userId is sent. Success reloads the whole list
        // rather than patching the row.
        val userId = if (adapter?.getItemData(position) == null) "" else adapter?.getItemData(position)!!.userId
        GroupApi.modifieddentity(this@GroupMemberAcitivty, groupId, type, userId, object : OkHttpHelper.CallBack {
            override fun onResponse(result: String?) {
                getMembers()
            }

            override fun onFailure(errMsg: String?, errNo: String?) {
                ToastUtil.showToastCenter(errMsg ?: "错误了", 1500)
            }

        })

    }


    /**
     * 删除用户
     */
    private fun makeQuitGroup() {
        val selectItem = adapter?.getSelectItem()
        // Only the first element of getSelectItem is sent as the users string. An empty string
        // stops here, before the progress bar is shown.
        val users = selectItem?.get(0).toString()
        if (TextUtils.isEmpty(users)) {
            return
        }
        showProgressBar("")
        // On success the list is reloaded and the counter reset, but edit mode stays on. On
        // failure the progress bar is closed here, because no reload follows.
        GroupApi.makeJoinOrQuitGroup(this@GroupMemberAcitivty, groupId, "3", users, object : OkHttpHelper.CallBack {
            override fun onResponse(result: String?) {
                getMembers()
                checkNum = 0
                btn_ok?.text = getString(R.string.delete_from_group) + "(" + checkNum + ")"
                isHaveActionDelete = true
            }

            override fun onFailure(errMsg: String?, errNo: String?) {
                ToastUtil.showToastCenter(errMsg ?: "错误了", 1500)
                dissmissProgressBar()
            }

        })
    }

    override fun onItemEdit(position: Int) {
        setSelect(position)
    }

    /**
     * Overriding finish covers every exit path, including the back button, so a caller learns
     * about removals however the screen is closed.
     */
    override fun finish() {
        if (isHaveActionDelete) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    /**
     * Walks getSelectList in the same order as getMembersUserId, so the n-th name matches the n-th
     * id. Every entry is followed by a space, and no selection gives "".
     */
    private fun getMembersNameCard(): String {
        var nameCard = ""
        val selectList = adapter?.getSelectList()
        if (selectList != null && selectList.size != 0) {
            val size = selectList.size
            for (i in 0 until size) {
                nameCard += selectList[i].userName + " "
            }
        }
        return nameCard
    }

    /**
     * Each id is followed by a space, trailing one included, and a null or empty selection returns
     * "".
     */
    private fun getMembersUserId(): String {
        var userId = ""
        val selectList = adapter?.getSelectList()
        if (selectList != null && selectList.size != 0) {
            val size = selectList.size
            for (i in 0 until size) {
                userId += selectList[i].userId + " "
            }
        }
        return userId
    }

}
