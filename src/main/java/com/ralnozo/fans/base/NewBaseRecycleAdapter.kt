/*
 * Base RecyclerView adapter that keeps a mutable list of T, with at most one header view before
 * the data rows and at most one footer view after them. Adapter positions become list indices by
 * subtracting the header count. getItemViewType marks position 0 and the last position, and the
 * create and bind overrides send those two types to a plain holder that wraps the stored view.
 * Data rows go to the abstract onCreateViewHolder_impl and onBindViewHolder_impl and also get the
 * item click handler. Mutators edit mList, creating it on demand, and then send either positioned
 * notifications offset by the header or a full notifyDataSetChanged, depending on
 * useHaveAnimationRefresh.
 */
package com.ralnozo.fans.base

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.utils.RxJavaUtil

abstract class NewBaseRecycleAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the list index of a tapped data row, not its adapter position, because
     * onBindViewHolder passes real_position.
     */
    fun interface OnItemClickListener {
        fun OnItemClick(position: Int)
    }

    /**
     * Every data row gets this type from getItemViewType, while header and footer rows use 1 and
     * 2, which the create and bind overrides route away from the subclass hooks.
     */
    protected var ITEM_TYPE_NORMAL = 0
        private set
    protected val ITEM_TYPE_HEADER = 1
    protected val ITEM_TYPE_FOOTER = 2
    lateinit var ctx: Context
        protected set

    /**
     * When true, mutators send positioned insert, remove and change notifications offset by the
     * header count; when false they fall back to notifyDataSetChanged.
     */
    protected var useHaveAnimationRefresh = true
    private var onItemClickListener: OnItemClickListener? = null

    constructor(context: Context) {
        this.ctx = context
        inflater = LayoutInflater.from(context)
    }

    constructor(context: Context, list: MutableList<T>?) {
        this.ctx = context
        this.mList = list
        inflater = LayoutInflater.from(context)
    }

    /**
     * Builds holders for data rows only; the header and footer types never reach it.
     */
    protected abstract fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder

    /**
     * The !! relies on getItemViewType returning the header or footer type only while that view is
     * non-null.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_HEADER) {
            NormalHeaderView(HeaderView!!)
        } else if (viewType == ITEM_TYPE_FOOTER) {
            NormalHeaderView(FooterView!!)
        } else {
            onCreateViewHolder_impl(viewGroup, viewType)
        }
    }

    /**
     * original_position is the adapter position and real_position the list index; with a header,
     * adapter position 3 is index 2.
     */
    protected abstract fun onBindViewHolder_impl(
        mholder: RecyclerView.ViewHolder,
        itemType: Int,
        original_position: Int,
        real_position: Int
    )

    protected fun onBindViewHolder_impl_header(
        mholder: RecyclerView.ViewHolder?,
        itemType: Int,
        original_position: Int,
        real_position: Int
    ) {
    }

    protected fun onBindViewHolder_impl_footer(
        mholder: RecyclerView.ViewHolder?,
        itemType: Int,
        original_position: Int,
        real_position: Int
    ) {
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        val real_position = getRealItemPosition(position)
        if (ITEM_TYPE_HEADER == itemType) {
            onBindViewHolder_impl_header(mholder, itemType, position, real_position)
        } else if (ITEM_TYPE_FOOTER == itemType) {
            onBindViewHolder_impl_footer(mholder, itemType, position, real_position)
        } else {
            // The handler reads onItemClickListener when it fires, so a listener set after binding
            // still gets clicks, and it reports the index captured at bind time.
            RxJavaUtil.click(mholder.itemView) { t -> onItemClickListener?.OnItemClick(real_position) }
            onBindViewHolder_impl(mholder, itemType, position, real_position)
        }
    }

    /**
     * Runs instead of the full bind when payloads are present, for every row type, and does not
     * reattach the click handler.
     */
    fun onBindViewHolderPayLoads(
        viewHolder: RecyclerView.ViewHolder?,
        itemType: Int,
        original_position: Int,
        real_position: Int,
        payloads: List<Any?>
    ) {
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // With empty payloads, RecyclerView's default implementation performs the full
        // two-argument bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val viewType = getItemViewType(position)
            onBindViewHolderPayLoads(holder, viewType, position, getRealItemPosition(position), payloads)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops any view animation still running on a row that leaves the window.
        holder.itemView.clearAnimation()
    }

    /**
     * Both constructors assign it from the given context.
     */
    protected var inflater: LayoutInflater
    protected var mList: MutableList<T>? = null

    protected var HeaderView: View? = null

    protected fun setText(textView: TextView, text: CharSequence?) {
        // Null or empty text becomes an empty string.
        textView.text = (if (TextUtils.isEmpty(text)) "" else text)
    }

    /**
     * Only stores the view; unlike removeHeaderView, it sends no notification.
     */
    fun addHeaderView(HeaderView: View?) {
        this.HeaderView = HeaderView
    }

    fun removeHeaderView() {
        HeaderView = null
        notifyDataSetChanged()
    }

    fun addFooterView(footerView: View?) {
        FooterView = footerView
    }

    protected var FooterView: View? = null

    /**
     * With a header, adapter position n maps to list index n-1, so the header row itself gets -1.
     */
    fun getRealItemPosition(position: Int): Int {
        return if (HeaderView == null) {
            position
        } else {
            position - 1
        }
    }

    val realItemCount: Int
        get() = if (mList == null) 0 else mList!!.size

    override fun getItemCount(): Int {
        // A header, three items and a footer give 5 rows.
        return realItemCount + getHeaderCount() + getFooterCount()
    }

    override fun getItemViewType(position: Int): Int {
        // The header check runs first, so with an empty list and both views set, itemCount is 2,
        // position 0 is the header and position 1 the footer.
        return if (HeaderView != null && position == 0) {
            ITEM_TYPE_HEADER
        } else if (FooterView != null && itemCount - 1 == position) {
            ITEM_TYPE_FOOTER
        } else {
            ITEM_TYPE_NORMAL
        }
    }

    fun getItemData(position: Int): T? {
        // Takes a list index, not an adapter position, and returns null when the list is absent or
        // empty or the index is at or past its size.
        return if (mList != null && mList!!.size > 0 && position < realItemCount) {
            mList!![position]
        } else null
    }

    /**
     * Copies the elements into the existing backing list instead of keeping the argument; a null
     * argument throws at list!!.
     */
    fun setList(list: List<T>?) {
        checkList()
        mList!!.clear()
        mList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    fun getList(): MutableList<T> {
        checkList()
        return mList!!
    }

    val list: MutableList<T>
        /**
         * JvmName keeps this getter from clashing on the JVM with the getList() function.
         */
        @JvmName("list") get() = getList()

    private fun checkList() {
        // Creates the backing list on the first mutation when none was passed to the constructor.
        if (mList == null) mList = ArrayList()
    }

    fun add(t: T) {
        checkList()
        mList!!.add(t)
        if (useHaveAnimationRefresh) {
            // The new item's list index is size-1, so with a header the fourth item lands at
            // adapter position 4.
            notifyItemInserted(mList!!.size - 1 + getHeaderCount())
        } else {
            notifyDataSetChanged()
        }
    }

    fun getHeaderCount(): Int {
        return if (HeaderView != null) 1 else 0
    }

    val headerCount: Int
        /**
         * JvmName avoids a JVM clash with getHeaderCount().
         */
        @JvmName("headerCount") get() = getHeaderCount()

    fun getFooterCount(): Int {
        return if (FooterView != null) 1 else 0
    }

    fun add(position: Int, item: T) {
        checkList()
        mList!!.add(position, item)
        if (useHaveAnimationRefresh) {
            notifyItemInserted(position + getHeaderCount())
            // Rebinds from the inserted row to the end, so shifted rows refresh the index captured
            // by their click handler. With a header, four items after the insert and a footer,
            // inserting at 1 gives start 2 and count 6-1-1=4.
            notifyItemRangeChanged(
                position + getHeaderCount(),
                itemCount - position - getHeaderCount()
            )
        } else {
            notifyDataSetChanged()
        }
    }

    fun addAll(newData: List<T>?) {
        if (newData != null && newData.size != 0) {
            checkList()
            mList!!.addAll(newData)
            if (useHaveAnimationRefresh) {// 添加动画
                // Starts at the first appended index: a list grown from 3 to 5 items under a
                // header starts at 4 with a count of 2.
                notifyItemRangeInserted(mList!!.size - newData.size + getHeaderCount(), newData.size)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    fun addAll_Range(newData: List<T>?) {
        if (newData != null && newData.size != 0) {
            checkList()
            mList!!.addAll(newData)
            // Reports the appended rows as inserted whatever useHaveAnimationRefresh is set to.
            notifyItemRangeInserted(mList!!.size - newData.size + getHeaderCount(), newData.size)
        }
    }

    fun addAll(position: Int, newData: List<T>?) {
        if (newData != null && newData.size != 0) {
            checkList()
            mList!!.addAll(position, newData)
            if (useHaveAnimationRefresh) {// 添加动画
                notifyItemRangeInserted(getHeaderCount() + position, newData.size)
                notifyItemRangeChanged(
                    position + getHeaderCount(),
                    itemCount - position - getHeaderCount()
                )
            } else {
                notifyDataSetChanged()
            }
        }
    }

    fun insertAtTop(data: T) {
        insert(0, data)
    }

    /**
     * Sends the same notifications as add(position, item).
     */
    fun insert(position: Int, data: T) {
        checkList()
        mList!!.add(position, data)
        if (useHaveAnimationRefresh) {
            notifyItemInserted(position + getHeaderCount())
            notifyItemRangeChanged(
                position + getHeaderCount(),
                itemCount - position - getHeaderCount()
            )
        } else {
            notifyDataSetChanged()
        }
    }

    operator fun set(position: Int, data: T) {
        // Bounds are checked against the data size, and the notified position is shifted by the
        // header.
        if (mList != null && position < mList!!.size) {
            mList!![position] = data
            notifyItemChanged(position + getHeaderCount())
        }
    }

    fun remove(position: Int) {
        // An exception from inside, such as removeAt on a negative index, is printed and
        // swallowed, so no notification is sent.
        try {
            if (mList != null && position < mList!!.size) {
                mList!!.removeAt(position)
                if (useHaveAnimationRefresh) {
                    notifyItemRemoved(position + getHeaderCount())
                    // With a header, five items and no footer, removing index 2 leaves itemCount
                    // 5, so rows 3 and 4 rebind.
                    notifyItemRangeChanged(
                        position + getHeaderCount(),
                        itemCount - position - getHeaderCount()
                    )
                } else {
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing if the backing list was never created.
     */
    open fun removeAll() {
        if (mList != null) {
            mList!!.clear()
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
