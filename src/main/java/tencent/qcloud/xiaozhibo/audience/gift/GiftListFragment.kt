/*
 * Shows the live-room gift grid for either the shop or the user's backpack, chosen by the
 * "ListType" argument, and sends gifts from it. Loading runs getListData, then the server list,
 * then (for the shop) getUserDataInfo for balances, then setData, which fills GiftListAdapter and
 * sizes the page indicator; PagerGridLayoutManager reports page changes back through PageListener.
 * Inside the adapter, a first tap selects an item and a tap on the selected item counts one send.
 * A Handler throttles repeated taps per position and batches the counts, posting them to the
 * server one second after the last tap. Each tap is checked against the balances or backpack
 * quantities held here.
 */
package tencent.qcloud.xiaozhibo.audience.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.LiveGiftBean
import com.ralnozo.fans.bean.MyAccountBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.event.VirtualEvent
import com.ralnozo.fans.extensions.dip2px
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.mine.store.LiveShopStoreDialog
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.Mytools
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.ChannelHeaderIndicator

import io.rong.eventbus.EventBus

import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom
import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo
import tencent.qcloud.xiaozhibo.audience.TCAudienceActivity
import tencent.qcloud.xiaozhibo.audience.TCGiftModel
import tencent.qcloud.xiaozhibo.common.widget.pagerviewpager.PagerGridLayoutManager
import tencent.qcloud.xiaozhibo.common.widget.pagerviewpager.PagerGridSnapHelper

/**
 * 礼物列表
 */
class GiftListFragment : BaseFragment(), PagerGridLayoutManager.PageListener {


    private lateinit var giftList: RecyclerView
    private lateinit var indictor: ChannelHeaderIndicator
    private lateinit var mAdapter: GiftListAdapter
    private var shopStoredialog: LiveShopStoreDialog? = null
    /**
     * storeDataLoad and userCashLoad record whether the last list load and the last balance load
     * succeeded; checkIfNeedReGetData retries based on them.
     */
    private var storeDataLoad: Boolean = false
    private var userCashLoad: Boolean = false

    /**
     * Balances from the last getUserDataInfo, read by isHaveEnoughMoney per price type; they are
     * not lowered locally when a gift is sent, only replaced by the next refresh.
     */
    private var userLeftSongGuo: Int = 0
    private var userLeftSongZhi: Int = 0
    private var userLeftJifen: Int = 0
    /**
     * Page count, set by setData and onPageSizeChanged; currentPageIndex follows onPageSelect.
     */
    var mTotalPageSize: Int = 0
    var currentPageIndex: Int = 0


    //type 1 :商店 ，type 2：自己背包
    private var listType: Int = TabShopStore

    /**
     * Grid of 2 rows by 4 columns, so one page holds pageNum = 8 gifts.
     */
    private val row = 2
    private val colum = 4
    private val pageNum = row * colum

    companion object {

        const val TabShopStore = 1
        const val TabMyPacked = 2

        /**
         * Stores the tab type under "ListType", which onAttach reads back into listType before
         * init uses it.
         */
        fun getInstance(type: Int): Fragment {
            val fragment = GiftListFragment()
            val bundle = Bundle()
            bundle.putInt("ListType", type)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // Without arguments the tab stays the shop (TabShopStore).
            listType = it.getInt("ListType", listType)
        }
    }

    override fun getResource(): Int {
        return R.layout.live_fragment_layout
    }

    /**
     * The EventBus registration here and the unregister in onDestroy test the same listType, so
     * they stay paired as long as listType does not change between them.
     */
    override fun init(rootView: View?) {
        if (listType == TabShopStore) {
            EventBus.getDefault().register(this)
        }
        // rootView must be non-null here; the !! throws otherwise.
        giftList = rootView!!.findViewById<RecyclerView>(R.id.giftlistView)
        indictor = rootView.findViewById(R.id.indictor) as ChannelHeaderIndicator
        mAdapter = GiftListAdapter(ctx)
        // Horizontal paging with row by colum cells; setPageListener routes page events to
        // onPageSelect and onPageSizeChanged.
        val layout = PagerGridLayoutManager(
                row, colum, PagerGridLayoutManager.HORIZONTAL)
        layout.setPageListener(this)
        giftList.layoutManager = layout
        val pagerSnapHelper = PagerGridSnapHelper()
        pagerSnapHelper.attachToRecyclerView(giftList)
        giftList.adapter = mAdapter
    }

    /**
     * Only the shop tab wires the charge button; it opens the LiveShopStoreDialog as a child
     * fragment.
     */
    override fun initListener() {
        if (listType == TabShopStore){
            shopStoredialog = LiveShopStoreDialog()
            rootView?.findViewById<View>(R.id.chargeIn)?.setOnClickListener {
            shopStoredialog?.show(childFragmentManager, "liveSHortstore")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (listType == TabShopStore) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        super.initData()
        getListData()
    }

    /**
     * Runs when a VirtualEvent is posted while the fragment is registered, which only the shop tab
     * is; it reloads the balances.
     */
    fun onEventMainThread(event: VirtualEvent) { //订阅的方法
        if (listType == TabShopStore)
            getUserDataInfo()
    }

    /**
     * Clears userCashLoad first so a failed or empty response leaves it false for
     * checkIfNeedReGetData to retry.
     */
    private fun getUserDataInfo() {
        userCashLoad = false
        val post = ApiParams()
        post.put("loginUserId", SharePrefrenceHelper.getInstance().userId)
        post.put("page", "1")
        post.put("base", "2")
        // The loading view is hidden whatever the outcome, since for the shop tab this response
        // ends the load started by getListData.
        ApiHelper.post(context, post, "GAME/getInfo.json") { result ->
            showLoadingProgress(false)
            if (result.isSuccess) {
                val myAccountBean = JSON.parseObject(result.result, MyAccountBean::class.java)
                myAccountBean?.let {
                    // Balances are set only when gameCoin is present; null fields become 0
                    // locally, while the labels show Mytools.formatStr of the raw values.
                    it.gameCoin?.run {
                        userCashLoad = true
                        userLeftSongGuo = this.yuban?.toInt() ?: 0
                        userLeftSongZhi = this.vbi?.toInt() ?: 0
                        userLeftJifen = this.score?.toInt() ?: 0
                        rootView?.findViewById<TextView>(R.id.songguoNum)?.text = Mytools.formatStr(this.yuban)
                        rootView?.findViewById<TextView>(R.id.songziNum)?.text = Mytools.formatStr(this.vbi)
                        rootView?.findViewById<TextView>(R.id.scoreNum)?.text = Mytools.formatStr(this.score)
                    }
                }
            }
        }
    }

    /**
     * Clears the selected item, for callers outside this fragment.
     */
    fun dissSelect() {
        mAdapter.resetSelect()
    }

    private fun showLoadingProgress(show: Boolean) {
        rootView?.run {
            // INVISIBLE keeps the content's layout space while loading, so the area does not
            // collapse.
            findViewById<View>(R.id.contentView)?.visibility = (if (show) View.INVISIBLE else View.VISIBLE)
            findViewById<View>(R.id.loadingView)?.visibility = (if (show) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Retries whichever load has not succeeded: the gift list first, and for the shop the balances
     * only once the list is in.
     */
    fun checkIfNeedReGetData(){
        if (listType == TabShopStore) {
            if (!storeDataLoad) {
                getListData()
            } else if (!userCashLoad) {
                getUserDataInfo()
            }
        } else {
            if (!storeDataLoad) {
                getListData()
            }
        }
    }

    private fun getListData() {

        // The list counts as not loaded until a parsed response arrives; a null parse leaves it
        // false and the views unchanged.
        showLoadingProgress(true)
        storeDataLoad = false

        // The backpack tab has no balances, so the balance area is hidden.
        if (listType == TabMyPacked)
            rootView?.findViewById<View>(R.id.userDataInfo)?.visibility = View.INVISIBLE

        ApiHelper.post(context, ApiParams(), if (listType == TabShopStore)
            "/app/live/shop/list" else "/app/live/shop/rucksack") { result ->

            if (listType == TabShopStore) {
                // For the shop, loading stays visible until this balance request returns; the
                // backpack ends it in the else branch.
                getUserDataInfo()
            } else showLoadingProgress(false)

            if (result.isSuccess) {
                val giftList = JSON.parseArray(result.result, LiveGiftBean::class.java)
                giftList?.let {
                    storeDataLoad = true
                    setData(it)
                }
            } else {
                // A failed request shows the empty text, the same as an empty list.
                showEmptyView(true)
            }
        }
    }

    private fun setData(giftList: List<LiveGiftBean>) {
        if (giftList.isEmpty()) {
            showEmptyView(true)
        } else {
            showEmptyView(false)
            mAdapter.list = giftList
            // Ceiling division: 13 items give 13 / 8 = 1 plus 1 for the remainder of 5, so 2
            // pages; exactly 8 items give 1 page and the indicator is hidden.
            mTotalPageSize = mAdapter.itemCount / pageNum + if ((mAdapter.itemCount % pageNum != 0)) 1 else 0
            if (mTotalPageSize > 1) {
                indictor.visibility = View.VISIBLE
                indictor.setCount(mTotalPageSize)
                setIndictorViewParams()
            } else indictor.visibility = View.GONE
        }
    }

    private fun showEmptyView(isEmpty: Boolean) {
        giftList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Showing the indicator here is undone by setData when there is only one page, as setData
        // decides after this call.
        indictor.visibility = if (isEmpty) View.GONE else View.VISIBLE
        rootView?.findViewById<View>(R.id.emptyView)?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (isEmpty)
            rootView?.findViewById<TextView>(R.id.emptyText)?.text = if (listType == TabMyPacked) "还未购买礼物~" else "还没有商品~"
    }

    private fun setIndictorViewParams() {
        if (indictor.visibility == View.VISIBLE) {
            val lp = indictor.layoutParams as? FrameLayout.LayoutParams
            if (lp != null) {
                // Bottom margin is 10dp on the backpack tab and 3dp on the shop; it is applied
                // only when the indicator has FrameLayout params.
                lp.bottomMargin = dip2px(indictor.context, if (listType == TabMyPacked) 10 else 3)
                indictor.layoutParams = lp
            }

        }
    }

    override fun onPageSelect(pageIndex: Int) {
        currentPageIndex = pageIndex
        if (indictor.visibility == View.VISIBLE) {
            indictor.setSelection(pageIndex)
        }
    }

    /**
     * Only positive, changed counts are taken; the indicator is then shown even if the new count
     * is 1.
     */
    override fun onPageSizeChanged(pageSize: Int) {
        if (pageSize > 0 && pageSize != mTotalPageSize) {
            mTotalPageSize = pageSize
            indictor.setCount(pageSize)
            indictor.visibility = View.VISIBLE
        }
    }

    /**
     * Holds selection state plus per-position tap and send state; as Handler.Callback it receives
     * its own timer messages in handleMessage.
     */
    inner class GiftListAdapter(ctx: Context) : BaseRecycleAdapter<LiveGiftBean>(ctx), Handler.Callback {

        private val _50dp = dip2px(ctx, 50)
        /**
         * Bound to the looper of the thread that creates the adapter, which is init's thread.
         */
        private val handler: Handler = Handler(this)
        /**
         * Taps on the same item within this system timeout count as one continuous run.
         */
        private val clickTimeOut: Int = ViewConfiguration.getDoubleTapTimeout()
        /**
         * Stored in tapClickList while a position is inside its double-tap window; otherwise the
         * entry holds the time the window ended, or is absent before the first tap.
         */
        private val haveClickFlag = -1L
        private val tapClickList: MutableMap<Int, Long> = mutableMapOf()
        /**
         * Marks batched send messages in arg1, so handleMessage can tell them apart from window
         * timers, whose what is the item position.
         */
        private val sendSpecial:Int = -323
        /**
         * Milliseconds of quiet after the last counted tap before the batch is sent.
         */
        private val tapDividerTime:Long = 1000

        /**
         * Taps counted per position since the last batch send; handleMessage resets an entry to 0
         * when it sends.
         */
        private val tapSendCount:MutableMap<Int, Int> = mutableMapOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(ctx).inflate(R.layout.live_gift_item, parent, false)
            return ViewHolder(view)
        }

        private var lastSelectViewHolder: ViewHolder? = null
        private var lastSelectionPos: Int = -1
        /**
         * Removes the highlight and clears the selection, then rebinds all cells; does nothing
         * when nothing is selected.
         */
        fun resetSelect() {
            if (lastSelectionPos != -1) {
                cancleAnimation(lastSelectViewHolder)
                lastSelectionPos = -1
                lastSelectViewHolder = null
                notifyDataSetChanged()
            }
        }

        /**
         * Payload binds change nothing. The click listener uses the position captured at bind
         * time: a tap on another item selects it and rebinds all items, while a tap on the
         * selected item goes to onItemClick.
         */
        override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            getItemData(position)?.let {
                val holder = mholder as ViewHolder
                if (payloads.isNotEmpty()) return
                ImageLoader.loadImage(context, holder.giftIcon, it.icon, _50dp, _50dp)
                holder.giftName.text = it.name
                if (listType == TabShopStore) {
                    // Price type 1, 2 or 3 picks the currency icon; any other type shows the price
                    // with no icon.
                    val drawableId = when (it.priceType) {
                        1 -> R.mipmap.icon_glm_mut
                        2 -> R.mipmap.icon_glm_cone
                        3 -> R.mipmap.icon_glm_gold
                        else -> 0
                    }
                    holder.giftNeedType.text = it.price.toString()
                    if (drawableId > 0) setDrawableLeft(holder.giftNeedType, drawableId, dip2px(ctx, 12))
                } else if (listType == TabMyPacked) {
                    holder.giftNum.text = "x${it.number}"
                }
                holder.itemView.setOnClickListener { _->
                    if (lastSelectionPos != position) {
                        lastSelectionPos = position
                        notifyDataSetChanged()
                    } else {
                        onItemClick(it,position)
                    }
                }
                if (lastSelectionPos == position) {
                    showAnimation(holder)
                } else {
                    cancleAnimation(holder)
                }
            }
        }

        /**
         * Cancels the previous selection first, so only one cell is highlighted and animated.
         */
        private fun showAnimation(holder: ViewHolder) {
            cancleAnimation(lastSelectViewHolder) //取消消失的动画
            lastSelectViewHolder = holder //初始化即将选中的动画
            holder.centerItem.setBackgroundResource(R.drawable.shape_gift_select_background)
            if (listType == TabShopStore) holder.giftName.visibility = View.GONE
            holder.selectBtn.visibility = View.VISIBLE
            showAnimation(holder.giftIcon)
        }

        private fun cancleAnimation(holder: ViewHolder?) {
            if (holder == null) return
            holder.centerItem.setBackgroundColor(Color.TRANSPARENT)
            holder.selectBtn.visibility = View.GONE
            if (listType == TabShopStore) holder.giftName.visibility = View.VISIBLE
            // The running set is found through the view tag set by showAnimation(View); cancelling
            // it fires the listener that resets scale and clears the tag.
            val animatorSet = holder.giftIcon.getTag(R.id.id_live_gift_animation_cache) as? AnimatorSet
            if (animatorSet != null && animatorSet.isRunning) animatorSet.cancel()

        }

        /**
         * Scales from 1 to 1.4 and back with no end, so the animation stops only on cancel.
         */
        private fun ofScaleValue(target: View, property: Property<View, Float>, from: Float = 1f, to: Float = 1.4f): ObjectAnimator {
            val objectAnimator = ObjectAnimator.ofFloat(target, property, from, to)
            objectAnimator.repeatCount = ValueAnimator.INFINITE
            objectAnimator.repeatMode = ValueAnimator.REVERSE
            return objectAnimator
        }

        private fun showAnimation(view: View) { //显示选中的动画
            val animatorSet = AnimatorSet()
            view.setTag(R.id.id_live_gift_animation_cache, animatorSet)
            animatorSet.playTogether(ofScaleValue(view, View.SCALE_X), ofScaleValue(view, View.SCALE_Y))
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    view.scaleY = 1f
                    view.scaleX = 1f
                    view.setTag(R.id.id_live_gift_animation_cache, null)
                }
            })
            // Each half-cycle of the scale lasts 500 ms.
            animatorSet.duration = 500
            animatorSet.start()
        }


        override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
            onBindViewHolder(mholder,position, mutableListOf())
        }

        private inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val giftIcon: SimpleDraweeView = view.findViewById(R.id.giftIcon)
            val giftNum: TextView = view.findViewById(R.id.giftNum)
            val giftName: TextView = view.findViewById(R.id.giftName)
            val giftNeedType: TextView = view.findViewById(R.id.giftNeedType)
            val selectBtn: View = view.findViewById(R.id.selectBtn)
            val centerItem: View = view.findViewById(R.id.centerItem)

            /**
             * Shop cells show the price with a currency icon and hide the count; backpack cells
             * show the "x" count and hide the price.
             */
            init {
                selectBtn.visibility = View.GONE
                if (listType == TabShopStore) {
                    giftNum.visibility = View.GONE
                    giftNeedType.compoundDrawablePadding = dip2px(context!!, 3)
                } else if (listType == TabMyPacked) {
                    giftNum.visibility = View.VISIBLE
                    giftNeedType.visibility = View.GONE
                }
            }
        }

        /**
         * Two message kinds arrive here. A send message (what above itemCount, arg1 sendSpecial,
         * arg2 the position) takes the batched count, resets it to 0 and sends it if positive. A
         * window timer (what equal to the position) stores the current time, ending that
         * position's double-tap window so dealClickMessage can measure useInterval from it.
         */
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what > itemCount && msg.arg1 == sendSpecial){
                val realPosition = msg.arg2
                // The entry exists because onItemClick creates it before posting any send message.
                val count = tapSendCount[realPosition]!!
                tapSendCount[realPosition] = 0
                LogUtils.e("礼物点击$realPosition","发送礼物，具体的数量为$count")
                if (count > 0) actionGiftSend(realPosition,count,getItemData(realPosition))

            }
            else if ( msg.what < itemCount  ){
                tapClickList[msg.what] = System.currentTimeMillis()
            }

           return true

        }

        /**
         * Decides whether a tap on pos counts. On a first tap there is no entry, so it sets
         * haveClickFlag, starts the window timer and returns true. Inside the window the flag is
         * found, the timer restarts, and only small gifts continue. After the window the entry
         * holds its end time: with useInterval 5 and 3 s elapsed it asks for a 2 s wait and
         * returns false, and at 6 s it opens a new window and returns true. With useInterval 0,
         * such a tap is treated as a first tap.
         */
        private fun dealClickMessage(pos:Int,data:LiveGiftBean):Boolean{
            val lastClickInterval = tapClickList[pos]
            if (lastClickInterval != null && lastClickInterval > 0 && data.useInterval > 0){ //是否需要继续等待
                val currentTime = System.currentTimeMillis()
                // Whole seconds, truncated: 2.9 s counts as 2.
                val actualTimesDividerSend = (currentTime-lastClickInterval)/1000
                if (actualTimesDividerSend >= data.useInterval){
                    tapClickList.remove(pos)
                    handler.removeMessages(pos)
                    handler.sendEmptyMessageDelayed(pos,clickTimeOut.toLong())
                    tapClickList[pos] = haveClickFlag
                    LogUtils.e("礼物点击$pos","超过useInterval时间间隔，可以发送了")
                    return true
                }
                else{
                    ToastUtil.showToast("等我${data.useInterval-actualTimesDividerSend}秒，我不会连击")
                    return false
                }
            }

            // Restarting the timer keeps the window open while taps keep coming.
            handler.removeMessages(pos)
            handler.sendEmptyMessageDelayed(pos, clickTimeOut.toLong())
            if (lastClickInterval != null && lastClickInterval == haveClickFlag) {
                LogUtils.e("礼物点击$pos","DoubleTapTimeout类连续点击")
                val isASmallGift = data.isASmallGift
                if (!isASmallGift){
                    ToastUtil.showToast("此礼物不能连续发送")
                }
                return isASmallGift
            }

            LogUtils.e("礼物点击$pos","第一次点击")
            tapClickList[pos] = haveClickFlag
            return true
        }

        /**
         * Posts count, key, room id and source (1 for shop, 2 for backpack). On success the shop
         * reloads balances, while the backpack lowers the item's number by the amount sent and
         * removes the item once it reaches 0, showing the empty view when none remain.
         */
        private fun actionGiftSend(pos: Int, sendNum: Int, data: LiveGiftBean?) {
            data?.let{ d ->
                val post = ApiParams()
                post.put("count", sendNum)
                post.put("key", d.key)
                post.put("roomId", (MLVBLiveRoom.sharedInstance(ctx) as MLVBLiveRoomImpl).mCurrRoomID)
                post.put("source",if (listType == TabShopStore) 1 else 2)
                        ApiHelper.post(ctx, post, "/app/live/shop/send") { result ->
                            if (result.isSuccess) {
                                if (listType == TabShopStore) {
                                    getUserDataInfo()
                                }
                                else if (listType == TabMyPacked){
                                    d.number -= sendNum
                                    if (d.number <= 0){
                                        tapClickList.remove(pos)
                                        mAdapter.remove(pos)
                                        if (mAdapter.itemCount == 0) showEmptyView(true)
                                    }
                                    else mAdapter.notifyDataSetChanged()
                                }
                            }
                        }
            }

        }

         /**
          * Cost is count times price, compared with the balance for the type: 1 against
          * userLeftSongZhi, 2 against userLeftSongGuo, 3 against userLeftJifen. Price 10 with 3
          * taps needs 30. Other types pass only when the cost is 0 or less.
          */
         private fun isHaveEnoughMoney(data: LiveGiftBean,actualNum: Int):Boolean{
             val consumerMoney = actualNum * data.price
             return when(data.priceType){
                 1 -> consumerMoney <= userLeftSongZhi
                 2 -> consumerMoney <= userLeftSongGuo
                 3 -> consumerMoney <=  userLeftJifen
                 else -> consumerMoney <= 0
             }
         }

        /**
         * actualNum is the running batch count including this tap; a listType other than the two
         * tabs always passes.
         */
        private fun doActuallySendCountCheck(data: LiveGiftBean, actualNum: Int): Boolean {
           val pass = when (listType) {
                TabMyPacked -> {
                    (actualNum <= data.number).apply {
                        if (!this)ToastUtil.showToast("已经超过剩余的数量")
                    }
                }
                TabShopStore ->{
                    isHaveEnoughMoney(data, actualNum).apply {
                        if (!this)ToastUtil.showToast("账户余额不足啦~")
                    }
                }
                else -> true
            }

            return pass
        }

        /**
         * Counts a tap that dealClickMessage allows. If the new batch total fails the check, the
         * count is rolled back and nothing is shown; otherwise the activity plays one gift
         * locally. Either way the send timer restarts, so three taps within a second on one item
         * send a single request with count 3, one second after the last tap.
         */
        private fun onItemClick(data: LiveGiftBean, pos: Int) {

            if (dealClickMessage(pos,data)){
                ///更新总数
                if(!tapSendCount.containsKey(pos)){
                    tapSendCount[pos] = 0
                }
                val oldVal:Int = tapSendCount[pos]!!
                tapSendCount[pos] =  oldVal+1
                val acutalSend = tapSendCount[pos]!!

                if (!doActuallySendCountCheck(data,acutalSend)){
                    tapSendCount[pos] = tapSendCount[pos]!! - 1
                }
                else{
                    (activity as? TCAudienceActivity)?.run {
                        var customInfo = TCUserInfo.getUserInfo()
                        var customModel = TCGiftModel()
                        customModel.giftAnimationPath = data.liveAnimationFileUrl
                        customModel.giftIcon = data.icon
                        customModel.giftNum = 1
                        customModel.giftName = data.name
                        this.handleGFITMsg(customInfo, customModel.toString(), false)
                    }
                }

                sendgiftMessage(pos)
            }
        }

        /**
         * Removing any pending send for this position before posting makes the delay run from the
         * latest tap; rightNow sends at once, while onItemClick uses the delayed form.
         */
        private fun sendgiftMessage(pos: Int, rightNow: Boolean = false) {
            val index = countHandleIndex(pos)
            handler.removeMessages(index)
            if (rightNow){
                val message = handler.obtainMessage(index)
                message.arg1 = sendSpecial
                message.arg2 = pos
                handler.sendMessage(message)
            }
            else{
                val message = handler.obtainMessage(index)
                message.arg1 = sendSpecial
                message.arg2 = pos
                handler.sendMessageDelayed(message, tapDividerTime)
            }

        }

        /**
         * The drawable is drawn as a size-by-size square shifted 1dp down; setCompoundDrawables
         * uses these bounds as given.
         */
        private fun setDrawableLeft(textView: TextView, @DrawableRes drawable: Int, size: Int) {
            val drawa = ContextCompat.getDrawable(context!!, drawable)
            if (drawa != null) {
                val offset = dip2px(context!!, 1)
                drawa.setBounds(0, offset, size, size + offset)
                textView.setCompoundDrawables(drawa, null, null, null)
            }
        }

        /**
         * Maps a position to a message code above any item position (0 gives Int.MAX_VALUE, 5
         * gives 2147483642), so handleMessage can tell sends from window timers.
         */
        private fun countHandleIndex(pos: Int) = Int.MAX_VALUE - pos

    }
}
