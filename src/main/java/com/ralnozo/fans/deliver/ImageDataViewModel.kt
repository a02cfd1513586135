/*
 * Keeps one shared, growing list of image news items and republishes it after every change, so
 * screens observing ImageData stay in step with like and review counts. Items are edited in place,
 * and the same list instance is posted again each time.
 */
package com.ralnozo.fans.deliver

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralnozo.fans.bean.NewsBean
import com.ralnozo.fans.utils.MathUtils

object ImageDataViewModel : ViewModel() {

    val ImageData: MutableLiveData<ArrayList<NewsBean>> = MutableLiveData()

    fun addData(datas: List<NewsBean>) {
        // The first call creates the list and later calls append to it, so adding 2 items to a
        // list of 3 leaves 5.
        if (ImageData.value == null) {
            ImageData.value = ArrayList()
        }
        ImageData.value!!.addAll(datas)
        ImageData.postValue(ImageData.value)
    }

    fun removeAllData() {
        ImageData.run {
            if (value == null) {
                return
            }
            value!!.clear()
            postValue(value)
        }
    }

    fun addUserDing(index: Int) {
        ImageData.run {
            // Indices at or past the list size are ignored, and nothing is posted for them.
            if (value != null && index < value!!.size) {
                value!![index].run {
                    dingCount = MathUtils.strAdd(dingCount, 1)
                    userDingFlag = true
                }
                postValue(value)
            }
        }
    }

    fun addReviewCount(index: Int) {
        ImageData.run {
            if (value != null && index < value!!.size) {
                value!![index].run {
                    reviewCount = MathUtils.strAdd(reviewCount, 1)
                }
                postValue(value)
            }
        }
    }

    class Factory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return ImageDataViewModel as T
        }
    }

}
