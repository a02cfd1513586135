/*
 * A RecyclerView adapter for group members, built on BasePinAdapter. Each row shows a role badge,
 * medals, an avatar and a name, plus a manage button or a checkbox chosen by the viewer's role,
 * edit mode and select mode. Selection lives on each GroupMembers item's isSelected flag. Row
 * clicks are passed to OnItemEditListener, and getSelectItem and getSelectList read the flag back
 * from originalList. The setters only store flags and never refresh. setAllNotCheck is the only
 * method here that triggers a redraw, through the handler.
 */
package com.ralnozo.fans.ui.message.adapter

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BasePinAdapter
import com.ralnozo.fans.bean.GroupMembers
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.view.MedalListView
import com.ralnozo.fans.view.UserHeadView

class GroupMemberAdapter(ctx: Context) : BasePinAdapter<GroupMembers>(ctx) {
    /**
     * The viewer's role code, compared with "3" and "2" in onBindViewHolder. With any other value,
     * including the empty default, both the button and the checkbox stay hidden unless isSelect is
     * on.
     */
    private var type: String = ""
    private var isEdit: Boolean = false
    /**
     * When true, every row shows a checkbox whatever its role, and this is checked before type.
     */
    private var isSelect: Boolean = false
    private var modifyIdentifyListener: OnModifyIdentifyListener? = null
    private var editListener: OnItemEditListener? = null

    //获取选中
    fun getSelectItem(): Array<Any?> {
        // objs[0] holds the comma-joined ids and objs[1] holds the selected members.
        val objs = arrayOfNulls<Any>(2)
        val list = originalList ?: return arrayOf(objs)
        val listResult = ArrayList<GroupMembers>()
        var selectUserId = ""
        // Walks from last to first, so results come out in reverse list order. Example: if a, b
        // and c at positions 0, 1 and 2 are selected, the result is "c,b,a".
        for (i in list.indices.reversed()) {
            val members = list[i] as GroupMembers
            if (members.isSelected) {
                selectUserId += members.userId + ","
                listResult.add(members)
            }
        }
        // Removes the trailing comma. When nothing is selected, the string stays empty.
        if (!TextUtils.isEmpty(selectUserId)) {
            selectUserId = selectUserId.substring(0, selectUserId.length - 1)
        }
        objs[0] = selectUserId
        objs[1] = listResult
        return objs
    }

    fun setIsSelect(fromChat: Boolean) {
        isSelect = fromChat
    }

    /**
     * Uses the same reversed order as getSelectItem but returns only the members.
     */
    fun getSelectList(): ArrayList<GroupMembers> {
        val listResult = ArrayList<GroupMembers>()
        val list = originalList ?: return ArrayList()
        for (i in list.indices.reversed()) {
            val members = list[i] as GroupMembers
            if (members.isSelected) {
                listResult.add(members)
            }
        }
        return listResult
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = mInflater.inflate(R.layout.item_group_manager, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(mholder, position)
        // Rows with no data are left unbound.
        val itemData = getItemData(position) ?: return
        val holder = mholder as ViewHolder
        // 2 是管理员   3是群主
        if ("3" == itemData.type) {
            holder.group_manager_identify.visibility = View.VISIBLE
            holder.group_manager_identify.text = ctx.getString(R.string.group_owner)
            holder.group_manager_identify.setBackgroundResource(R.drawable.group_owner_bg)
        } else if ("2" == itemData.type) {
            holder.group_manager_identify.visibility = View.VISIBLE
            holder.btn_manager_member.text = ctx.getString(R.string.remove_manager)
            holder.group_manager_identify.setBackgroundResource(R.drawable.group_manager_bg)
            holder.group_manager_identify.text = ctx.getString(R.string.group_manager_identify)
        } else {
            holder.btn_manager_member.text = ctx.getString(R.string.being_manager)
            holder.group_manager_identify.visibility = View.GONE
        }


        holder.iconList.setData(true, itemData.sex, itemData.medal, false)
        if (isSelect) {
            holder.img_check.visibility = View.VISIBLE
        } else if ("3" == type) {
            if ("3" == itemData.type) {// 群主
                holder.btn_manager_member.visibility = View.GONE
                holder.img_check.visibility = View.GONE
            } else {
                if (isEdit) {
                    holder.img_check.visibility = View.VISIBLE
                    holder.btn_manager_member.visibility = View.GONE
                } else {
                    holder.btn_manager_member.visibility = View.VISIBLE
                }
            }
        } else if ("2" == type) {
            holder.btn_manager_member.visibility = View.GONE
            if ("3" == itemData.type || "2" == itemData.type) {
                holder.img_check.visibility = View.GONE
            } else {
                if (isEdit) {
                    holder.img_check.visibility = View.VISIBLE
                }
            }
        } else {
            holder.btn_manager_member.visibility = View.GONE
            holder.img_check.visibility = View.GONE
        }
        // This final pass overrides the earlier choices. Outside edit and select mode the checkbox
        // is always hidden. Otherwise its image follows isSelected.
        if (!isEdit && !isSelect) {
            holder.img_check.visibility = View.GONE
        } else {
            if (itemData.isSelected) {
                holder.img_check.setImageResource(R.mipmap.checked)
            } else {
                holder.img_check.setImageResource(R.mipmap.check_normal)
            }
        }

        holder.btn_manager_member.setOnClickListener {
            // The requested role is derived from the button's current text. A member showing
            // being_manager asks for "2", and a manager showing remove_manager asks for "1".
            val mType =
                if (ctx.getString(R.string.being_manager) == holder.btn_manager_member.text.toString())
                    "2"
                else "1"

            modifyIdentifyListener?.modifyIdentify(position, mType)
        }
        val name = itemData.userName
        val user_pic = itemData.userPic
        holder.userheadview.setHead(user_pic, "")
        holder.group_manager_name.text = name
        holder.userheadview.setOnClickListener {
            // The avatar opens the profile page only outside edit mode.
            if (!isEdit) {
                OpenUtils.OpenUserPagerActivity(ctx, itemData.userId, "群成员")
            }
        }
        holder.mItemView.setOnClickListener {
            // The adapter does not change isSelected here. It only forwards the position captured
            // at bind time.
            if (isEdit || isSelect) {
                editListener?.onItemEdit(position)
            }
        }
    }

    override fun getItemName(data: GroupMembers): String {
        return data.userName
    }

    override fun getItemId(data: GroupMembers): String {
        return data.userId
    }

    /**
     * Rows reflect the new flag only after they are bound again.
     */
    fun setEdit(edit: Boolean) {
        isEdit = edit
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setModifyIdentifyListener(modifyIdentifyListener: OnModifyIdentifyListener) {
        this.modifyIdentifyListener = modifyIdentifyListener
    }

    fun setEditListener(editListener: OnItemEditListener) {
        this.editListener = editListener
    }

    /**
     * 修改显示
     */
    private fun updateDisplay() {
        handler.sendEmptyMessage(0)
    }

    /**
     * Clears the flag on the items in list, indexed by itemCount, while the getters read
     * originalList.
     */
    fun setAllNotCheck() {
        handler.post {
            // Selection is cleared on the thread that owns the handler; the refresh goes through
            // the handler so notifyDataSetChanged runs on that same thread.
            for (i in itemCount - 1 downTo 0) {
                val members = list[i] as GroupMembers
                members.isSelected = false
            }
            updateDisplay()
        }

    }

    /**
     * Created with no Looper, so it runs on the thread that built the adapter. Every message it
     * receives triggers a full notifyDataSetChanged, whatever its contents.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            notifyDataSetChanged()
        }
    }


    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val userheadview: UserHeadView
        val group_manager_identify: TextView
        val group_manager_name: TextView
        val img_check: ImageView
        val btn_manager_member: Button
        val iconList: MedalListView
        val mItemView: View

        init {
            userheadview = view.findViewById(R.id.userheadview)
            group_manager_identify = view.findViewById(R.id.group_manager_identify)
            group_manager_name = view.findViewById(R.id.group_manager_name)
            img_check = view.findViewById(R.id.img_check)
            btn_manager_member = view.findViewById(R.id.btn_manager_member)
            iconList = view.findViewById(R.id.iconList)
            mItemView = view.findViewById(R.id.itemView)
        }
    }

    /**
     * type is "2" or "1", as derived from the button text in onBindViewHolder.
     */
    interface OnModifyIdentifyListener {
        fun modifyIdentify(position: Int, type: String?)
    }


    /**
     * Receives the adapter position captured when the row was bound.
     */
    interface OnItemEditListener {
        fun onItemEdit(position: Int)
    }
}
