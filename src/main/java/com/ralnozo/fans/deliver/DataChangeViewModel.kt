/*
 * Broadcasts user actions, a news item's collect state and a micro-video's reward count, through
 * LiveData shared by every screen. Each setter wraps its arguments in a data class and posts it.
 */
package com.ralnozo.fans.deliver

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 与用户行为数据变化关联，例如收藏，打赏等
 */
object DataChangeViewModel : ViewModel() {

    /**
     * 新闻收藏状态发生变化
     */
    val collectChange = MutableLiveData<DataCollect>()

    fun setCollectChange(id: String, favoriteFlag: Boolean) {
        // postValue may be called off the main thread; if several posts land before delivery,
        // observers see only the last one.
        collectChange.postValue(DataCollect(id, favoriteFlag))
    }


    data class DataCollect(val id: String, val isCollect: Boolean)


    /**
     * 微视频打赏状态
     */
    val weiChanger = MutableLiveData<DataWei>()

    fun setWeiChange(id: String, shangCount: Int) {
        weiChanger.postValue(DataWei(id, shangCount))
    }

    data class DataWei(val id: String, val shangCount: Int)

    class Factor : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return DataChangeViewModel as T
        }
    }
}
