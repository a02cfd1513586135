/*
 * Holds an activity-scoped list of medal groups and republishes it whenever the equipped medal
 * changes, so observers can redraw. setData must run before setUse or setCancelUse, because both
 * dereference the list with !!.
 */
package com.ralnozo.fans.deliver

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralnozo.fans.bean.MedalBean
import com.ralnozo.fans.bean.MedalDataBean

class MedalDataViewModel : ViewModel() {
    var shareData: MutableLiveData<List<MedalDataBean>> = MutableLiveData()

    companion object {
        @JvmStatic
        fun NewInstance(ctx: Context): MedalDataViewModel {
            return ViewModelProvider((ctx as FragmentActivity).viewModelStore,
                    ViewModelProvider.AndroidViewModelFactory(ctx.getApplication())).get(MedalDataViewModel::class.java)
        }
    }

    fun setData(data: List<MedalDataBean>) {
        // Stores a copy of the list, so later adds or removes on the caller's list don't reach it;
        // the beans inside are shared.
        shareData.value = data.toMutableList()
        shareData.value!!.toMutableList().addAll(data)
        shareData.postValue(shareData.value)
    }

    //当前使用
    fun setUse(bean:MedalBean?){
        if(bean ==null) return
        // Sets equipped only where the id matches and clears it on every other medal.
        shareData.value!!.forEach { dataBean ->
            dataBean.medalInfoList.forEach {
                it.medalList.forEach {medal->
                     medal.equiped = bean.id == medal.id
                }
            }
        }
        shareData.postValue(shareData.value)
    }

    //当前取消
    fun setCancelUse(bean: MedalBean?){
        if(bean ==null) return
        var hasBreak = false
        shareData.value!!.forEach { dataBean ->
            dataBean.medalInfoList.forEach {
                // After the first match, the remaining inner lists are skipped, so only the first
                // medal with that id is unequipped.
                if(hasBreak) return@forEach
                for (medal in it.medalList) {
                    if(bean.id == medal.id)  {
                        medal.equiped = false
                        hasBreak= true
                        break
                    }
                }
            }
        }
        shareData.postValue(shareData.value)
    }

}
