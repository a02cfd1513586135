/*
 * Loads the group list from the server and shows it as one searchable list split into sections.
 * initView attaches the adapter and hint text to findGoupList, and initData starts the request. On
 * success, setData joins every bean's list into a single GroupInfo list and records a header at
 * the position where each bean's items start. The progress bar opens before the request and closes
 * on failure or at the end of setData.
 */
package com.ralnozo.fans.ui.found

import android.os.Bundle
import android.view.View
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.bean.GroupInfo
import com.ralnozo.fans.bean.GroupListBean
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.HttpCallBack
import com.ralnozo.fans.ui.found.adapter.FindGroupAdaper
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.UmengUtil
import com.ralnozo.fans.view.pin.SectionData
import kotlinx.android.synthetic.main.activity_find_group_acitivity.*

class FindGroupAcitivity:BaseActivity(){

    // Built on first use, which is initView's setAdapter call.
    private val findGroupAdaper : FindGroupAdaper by lazy {
        FindGroupAdaper(ctx)
    }

    override fun beforeInitView() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        findGoupList?.setAdapter(findGroupAdaper)
        findGoupList?.setSearchHitString("搜索群组")
        UmengUtil.onEvent(ctx, "findgroup")
    }

    override fun initData() {
        getGroupList()
    }

    private fun getGroupList() {
        showProgressBar("")
        ApiUtil.getInstance().getGroupList(this,"",object : HttpCallBack<GroupListBean>(){
            override fun onFailure(errMsg: String?, errNo: String?) {
                super.onFailure(errMsg, errNo)
                dissmissProgressBar()
            }

            // The callback passes tList on to setData, not t, and the progress bar is closed
            // inside setData.
            override fun onSuccess(result: String?, t: GroupListBean?, tList: MutableList<GroupListBean>?) {
                setData(tList)
            }
        })
    }

    private fun setData(data : List<GroupListBean>?) {
        if (data.isNullOrEmpty())
        {
            ToastUtil.showToast("数据为空")
        }else{
            val allList = ArrayList<GroupInfo>()
            // section headers keyed by the position of their first item in allList
            val sectionList = LinkedHashMap<Int,SectionData>()
            val size = data.size
            for (index in 0 until size) {
                // Called on each bean before its list is read.
                data[index].setDataWeWant()
                allList.addAll(data[index].list)
                // This is the start index of this bean's items. For example, beans with 3 and 2
                // items give keys 0 and 3. A bean with an empty list gets the same key as the next
                // bean, so the next bean's header replaces it in the map.
                val count = allList.size - data[index].list.size
                // A null key falls back to "#".
                sectionList[count] = SectionData(data[index].key ?: "#",data[index].name)
            }
            // Headers are set before the adapter gets its items.
            findGoupList?.setHeadList(sectionList)
            findGroupAdaper.setList(allList)

        }
        // Runs on both the empty branch and the filled branch.
        dissmissProgressBar()
    }

    override fun onViewClick(v: View) {
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_find_group_acitivity
    }
}
