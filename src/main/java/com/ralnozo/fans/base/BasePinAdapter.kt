/*
 * Adds search filtering to a recycler adapter whose items carry an initial letter. getFilter
 * builds an inner Filter on first use, and that filter holds its own copy of the item list.
 * performFiltering matches the query against the name and id of each item in the copy.
 * publishResults swaps mList for the matches and redraws. removeAll keeps the copy in step, and an
 * attached RecyclerViewEmpty is told whether any match came back.
 */
package com.ralnozo.fans.base

import android.content.Context
import android.widget.Filter

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.bean.PinnedBase
import com.ralnozo.fans.view.recyclerview.RecyclerViewEmpty

import java.util.Locale

abstract class BasePinAdapter<T : PinnedBase>(context: Context) :
    BaseRecycleAdapter<T>(context) {
    var isInSearch = false
    private var myFilter: MyFilter? = null
    var recycleEmpty: RecyclerViewEmpty? = null

    fun getFilter(): Filter {
        // The copy is taken from mList as it stands on this first call.
        if (myFilter == null) {
            myFilter = MyFilter(mList)
        }
        return myFilter!!
    }

    override fun removeAll() {
        // Drops the current items from the filter's copy before super.removeAll runs.
        if (myFilter != null) myFilter!!.removeAll(mList)
        super.removeAll()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView is RecyclerViewEmpty) {
            recycleEmpty = recyclerView
        }
    }

    private inner class MyFilter
    // Keeps its own copy of the given list to filter from
        (myList: List<T>?) : Filter() {
        private var mOriginalList: MutableList<T>? = null
        fun removeAll(list: List<T>) {
            if (mOriginalList != null) mOriginalList!!.removeAll(list)
        }

        fun getOriginalList(): MutableList<T>? {
            return mOriginalList
        }

        init {
            mOriginalList = ArrayList<T>()
            if (myList != null) mOriginalList!!.addAll(myList)
        }

        // Filter runs this on a worker thread and runs publishResults on the main thread, and the
        // lock on the filter keeps the two from using mOriginalList at the same time.
        @Synchronized
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            if (mOriginalList == null) {
                mOriginalList = ArrayList()
            }
            if (prefix == null || prefix.length == 0) {
                results.values = mOriginalList
                results.count = mOriginalList!!.size
            } else {
                // The name and the query are lowercased with the default locale, but the id is
                // matched as given; for example, the query "Ab" becomes "ab" and keeps the name
                // "Tom Abel".
                val prefixString = prefix.toString().lowercase(Locale.getDefault())
                val count = mOriginalList!!.size
                val newValues = ArrayList<T>()
                for (i in 0 until count) {
                    val d = mOriginalList!![i]
                    val name = getItemName(d).lowercase(Locale.getDefault())
                    val itemId = getItemId(d)
                    if (name.startsWith(prefixString) || name.contains(prefixString) || itemId.contains(
                            prefixString
                        )
                    ) {
                        newValues.add(d)
                    } else {
                        val words = name.split(" ".toRegex()).dropLastWhile({ it.isEmpty() })
                            .toTypedArray()
                        for (word in words) {
                            if (word.startsWith(prefixString) || name.indexOf(prefixString) != -1) {
                                newValues.add(d)
                                break
                            }
                        }
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        @Synchronized
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            try {
                // The empty view is set only when the copy holds items, and it gets true when at
                // least one match came back.
                if (mOriginalList != null && mOriginalList!!.size > 0 && recycleEmpty != null) {
                    recycleEmpty!!.setEnableEmptyView(results.count != 0)
                }
                //noinspection unchecked
                mList = results.values as List<T>
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    protected abstract fun getItemName(data: T): String
    protected abstract fun getItemId(data: T): String
    val originalList: List<PinnedBase>?
        get() = (getFilter() as BasePinAdapter<T>.MyFilter).getOriginalList()

    protected fun getNextInitialLeter(mPos: Int): String {
        var mPos = mPos
        // Clamps the position into range: with 5 items, 9 becomes 4 and -1 becomes 0, and an empty
        // list gives -1 and then 0. An empty string is returned when no item comes back.
        if (mPos >= itemCount) mPos = itemCount - 1
        val data: T? = getItemData(if (mPos < 0) 0 else mPos)
        return if (data != null) data.initialLetter else ""
    }
}
