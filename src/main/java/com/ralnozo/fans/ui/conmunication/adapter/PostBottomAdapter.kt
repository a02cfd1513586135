/*
 * Builds the row of option tabs under a post editor, where each tab is a PostBottomBean holding a
 * tag, two icons, a title, a recorded position and a click listener. The add* methods append or
 * insert tabs. The adapter remembers where the topic, location and @ tabs sit so that later
 * updates can find them, and it finds the comment and only-me tabs by tag instead. Toggle tabs
 * copy their state into the read-only isCanReview, isOnlyMe and isYuanTu flags, which callers read
 * when posting. LocationData works out the city text from preferences, the user setting or a fresh
 * location lookup, and its callback rewrites the location tab.
 */
package com.ralnozo.fans.ui.conmunication.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.PostBottomBean
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.bean.UpdateLocationBean
import com.ralnozo.fans.bean.UserSetBean
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.ui.conmunication.PostBottomView
import com.ralnozo.fans.ui.conmunication.SelectTopicActivity
import com.ralnozo.fans.ui.mine.activity.LikeSetActivity
import com.ralnozo.fans.utils.AppUtil
import com.ralnozo.fans.utils.DebugUtils
import com.ralnozo.fans.utils.GetUserSettingUtils
import com.ralnozo.fans.utils.LocationUtil
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.utils.ToastUtil

class PostBottomAdapter(context: Context) : BaseRecycleAdapter<PostBottomBean>(context) {

    /**
     * Starts true and is changed only by setCanReview; the comment tab shows the inverse, so a
     * checked tab means commenting is off.
     */
    var isCanReview = true
        private set

    var isOnlyMe = false
        private set
    var isYuanTu = false
        private set
    var topicBean: TopicBean? = null
        private set
    /**
     * Index of the topic tab, or -1 if there is none; addLocationView and removeLocationView shift
     * it when a location tab is inserted or removed in front of it.
     */
    private var TopicPosition = -1
    private var ATViewPosition = -1
    private var LocationPosition = -1
    private var HaveCanReview = false
    private var HaveOnlyMe = false
    private var location: LocationData? = null

    private var onTabDataListener: PostBottomView.OnTabDataListener ?= null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(ctx).inflate(R.layout.item_post_bottom, parent, false)
        return Holder(itemView)
    }

    /**
     * A checked item shows iconChecked and a blue title, an unchecked one shows icon and a grey
     * title; an empty title hides the text view entirely.
     */
    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        val holder = mholder as Holder
        val itemData = getItemData(position)
        holder.iv_left_icon.setImageResource(if (itemData.check) itemData.iconChecked else itemData.icon)
        holder.tv_title.setTextColor(if (itemData.check) ContextCompat.getColor(ctx,R.color.blue_1) else ContextCompat.getColor(ctx,R.color.text_grey_1))

        if (TextUtils.isEmpty(itemData.title)) {
            holder.tv_title.visibility = View.GONE
        } else {
            holder.tv_title.visibility = View.VISIBLE
            setText(holder.tv_title, itemData.title)
        }

        holder.iv_close.visibility = if (itemData.showClose) View.VISIBLE else View.GONE

        // The position captured at bind time is what the tab listeners pass to getItemData to find
        // and toggle their own bean.
        holder.itemView.setOnClickListener {
            itemData.onClickListener.onClickTab(it, position)
        }
        holder.iv_close.setOnClickListener {
            itemData.onClickListener.onClickClose()
        }
    }

    fun addTopicView(articleType: String) {
        // The tab is appended, so its index equals the item count before the add.
        TopicPosition = itemCount
        add(
            PostBottomBean(0, R.mipmap.icon_pb_topic, R.mipmap.icon_pb_topic_ed,
                "话题", TopicPosition,false, false,
                object : PostBottomBean.OnClickTabListener {
                    override fun onClickTab(view: View?, posotion: Int) {
                        // The chosen topic comes back through this lambda and is shown by
                        // setTopic.
                        SelectTopicActivity.open(ctx, articleType
                        ) { bean -> setTopic(bean) }
                    }

                    override fun onClickClose() {
                        setTopic(null)
                    }
                })
        )
    }

    /**
     * Does nothing when there is no location tab. If the topic tab sat after it, the topic index
     * moves down by one; for example location 1 and topic 2 leave the topic at 1.
     */
    fun removeLocationView() {
        if (LocationPosition == -1) {
            return
        }
        remove(LocationPosition)
        if (TopicPosition > LocationPosition) {
            TopicPosition--
        }
        LocationPosition = -1
    }

    fun addLocationView(positon: Int = -1) {
        if (LocationPosition != -1) {
            return
        }
        // The default of -1 appends the tab; any other value inserts it there. Inserting at 0
        // while the topic is at 0 moves the topic to 1.
        LocationPosition = if (positon == -1) itemCount else positon
        if (TopicPosition >= LocationPosition) {
            TopicPosition++
        }
        val bean = PostBottomBean(
            1, R.mipmap.icon_pb_location, R.mipmap.icon_pb_location_ed,
            "所在位置", LocationPosition, false, false,
            object : PostBottomBean.OnClickTabListener {
                override fun onClickTab(view: View?, posotion: Int) {
                    location?.showSelectLocationDialog()
                }

                override fun onClickClose() {
                }
            }
        )
        // The callback writes the city text and checked state into this bean and refreshes the row
        // at the position recorded when the bean was built.
        location = LocationData(ctx) { isCheck: Boolean, cityStr: String ->
            bean.title = cityStr
            bean.check = isCheck
            notifyItemChanged(bean.position)
        }
        add(LocationPosition, bean)
        // Runs after the add, so the first callback refreshes a row that already exists.
        location?.locationInit()
    }

    fun removeATView() {
        if (ATViewPosition == -1) {
            return
        }
        remove(ATViewPosition)
        ATViewPosition = -1
        // Redraws every row after the removal rather than a single changed range.
        notifyDataSetChanged()
    }

    fun addATView(positon: Int = -1) {
        if (ATViewPosition != -1) {
            return
        }
        ATViewPosition = if (positon == -1) itemCount else positon
        add(
            ATViewPosition,
            PostBottomBean(
                2, R.mipmap.icon_pb_at, R.mipmap.icon_pb_at,
                "@好友", ATViewPosition, false, false,
                object : PostBottomBean.OnClickTabListener {
                    override fun onClickTab(view: View?, posotion: Int) {
                        // Requires ctx to be an AppCompatActivity, because the cast throws
                        // otherwise; the picked friends are handed to the tab data listener.
                        OpenUtils.openAtActivity(ctx as AppCompatActivity) { list ->
                            onTabDataListener?.OnAT(list)
                        }
                    }

                    override fun onClickClose() {}
                })
        )
    }

    fun addYuantuView() {

        add(
            PostBottomBean(
                5, R.mipmap.icon_post_yuantu, R.mipmap.icon_post_yuantu, "原图发布",itemCount, false, false,
                object : PostBottomBean.OnClickTabListener {
                    override fun onClickTab(view: View?, posotion: Int) {
                        // Flips this tab's own check and mirrors it into isYuanTu, so the flag and
                        // the icon always change together.
                        val itemData = getItemData(posotion)
                        itemData.check = !itemData.check
                        isYuanTu = itemData.check
                        notifyItemChanged(posotion)
                    }

                    override fun onClickClose() { }
                }
            )
        )
    }

    fun addOnlyMusicReview() {
        add(PostBottomBean(6,R.mipmap.icon_post_comment_voice,R.mipmap.icon_post_comment_voice,"只允许语音评论",itemCount,false,false,
                object : PostBottomBean.OnClickTabListener {
                    override fun onClickTab(view: View?, posotion: Int) {
                        // Only the item's check changes; no adapter field mirrors it, so the state
                        // is read from the item itself.
                        val itemData = getItemData(posotion)
                        itemData.check = !itemData.check
                        notifyItemChanged(posotion)
                    }

                    override fun onClickClose() { }

                }))
    }


    fun addCanReviewView() {
        HaveCanReview = true
        add(
            PostBottomBean(
                3, R.mipmap.icon_pb_canntreview, R.mipmap.icon_pb_canntreview_ed, "禁止评论",-1,false, false,
                object : PostBottomBean.OnClickTabListener {
                    override fun onClickTab(view: View?, posotion: Int) {
                        val itemData = getItemData(posotion)
                        itemData.check = !itemData.check
                        // A checked tab means comments are forbidden, so canReview is the inverse.
                        // setCanReview then writes the same check back and redraws.
                        setCanReview(!itemData.check)
                    }

                    override fun onClickClose() { }
                }
            )
        )
    }

    fun addOnlyMeView() {
        HaveOnlyMe = true
        add(
            PostBottomBean(
                4,
                R.mipmap.icon_pb_onlyme,
                R.mipmap.icon_pb_onlyme_ed,
                "仅自己看",
                -1,
                false,
                false,
                object : PostBottomBean.OnClickTabListener {
                    override fun onClickTab(view: View?, posotion: Int) {
                        val itemData = getItemData(posotion)
                        // Passes the inverse of the current check; setOnlyMe is what actually
                        // flips the tab.
                        setOnlyMe(!itemData.check)
                    }

                    override fun onClickClose() {}
                }
            )
        )
    }

    /**
     * Expects addTopicView to have run, so that TopicPosition points at the topic tab. A null
     * topic restores the "话题" title and hides the close icon.
     */
    fun setTopic(topic: TopicBean?) {
        topicBean = topic
        val itemData = getItemData(TopicPosition)
        if (topicBean != null) {
            itemData.check = true
            itemData.title = topicBean!!.name
            itemData.showClose = true
        } else {
            itemData.check = false
            itemData.title = "话题"
            itemData.showClose = false
        }
        notifyItemChanged(TopicPosition)
    }

    fun setCanReview(canReview: Boolean) {
        isCanReview = canReview
        // If no tab with tag 3 exists, the flag is still updated and nothing is redrawn.
        val canReviewData = getCanReview() ?: return
        canReviewData.check = !isCanReview
        notifyDataSetChanged()
    }

    fun setOnlyMe(onlyMe: Boolean) {
        isOnlyMe = onlyMe
        val onlyMeData = getOnlyMeData() ?: return
        onlyMeData.check = isOnlyMe
        notifyDataSetChanged()
    }

    /**
     * Linear scan that returns the first bean tagged 3, or null when there is none.
     */
    private fun getCanReview(): PostBottomBean? {
        for (bean in list) {
            if (bean.tag == 3) {
                return bean
            }
        }
        return null
    }

    private fun getOnlyMeData(): PostBottomBean? {
        for (bean in list) {
            if (bean.tag == 4) {
                return bean
            }
        }
        return null
    }

    // Without a location tab, hands out a fresh instance that has no callback
    fun getLocationData(): LocationData {
        return location ?: LocationData(ctx,null)
    }

    /**
     * Looks up the three child views once per holder so binding can reuse them.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_left_icon = itemView.findViewById<ImageView>(R.id.iv_left_icon)
        val tv_title = itemView.findViewById<TextView>(R.id.tv_title)
        val iv_close = itemView.findViewById<ImageView>(R.id.iv_close)
    }

    /**
     * Owns the city-display state for one location tab. It reports each outcome through callback
     * as a pair: whether a city is shown, and the text to display.
     */
    class LocationData(val context: Context,  val callback: ((Boolean, String) -> Unit)?) {
        private var isLocation = false
        private var is_Show_City = false

        /**
         * Uses the no-argument Handler constructor, so messages are handled on the looper of the
         * thread that built this object. A message with arg1 == 1 carries the city name in obj.
         */
        internal var handler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                try {
                    // Clears the in-flight flag first, so any result or failure allows a new
                    // lookup.
                    isLocation = false
                    if (msg.arg1 == 1) {
                        val s = msg.obj as String
                        if (TextUtils.isEmpty(s))
                            callback?.invoke(false, "未定位到城市")
                        else
                            callback?.invoke(true, s)
                    } else {
                        callback?.invoke(false, "未定位到城市")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    callback?.invoke(false, "未定位到城市")
                }
            }
        }

        val isShowCity: Boolean
            get() = is_Show_City

        /**
         * Maps the display state to a number: 0 when the city is shown, 1 when it is hidden.
         */
        val hidCity: Int
            get() = if (isShowCity) 0 else 1


        /**
         * Shows the city first, then applies the stored or fetched user setting, which may hide it
         * again.
         */
        fun locationInit() {
            is_Show_City = true
            setShowCity(true)
            getSettingData()
        }

        /**
         * Each tap flips between showing the city and showing the plain "所在位置" label.
         */
        fun showSelectLocationDialog() {
            setShowCity(!is_Show_City)
        }

        private fun setShowCity(b: Boolean) {
            is_Show_City = b

            if (is_Show_City) {
                // A cached city is used directly. An empty one shows the "locating" text and
                // starts a lookup.
                val city = SharePrefrenceHelper.getInstance().getCity(false)
                if (TextUtils.isEmpty(city)) {
                    callback?.invoke(false, "正在定位城市...")
                    getCity(context)
                } else {
                    callback?.invoke(true, city)
                }
            } else {
                DebugUtils.Log_V("====>isShowCity=false")
                callback?.invoke(false, "所在位置")
            }
        }

        private fun getCity(context: Context) {
            // With GPS off the user gets a toast, and the tab shows the not-located text without
            // any lookup.
            if (!AppUtil.isOPenGPS(context)) {
                ToastUtil.showToast("没有开启定位功能")
                callback?.invoke(false, "未定位到城市")
                return
            }
            // isLocation stops overlapping lookups; it is reset only when the handler receives a
            // message.
            if (!isLocation) {
                isLocation = true
                LocationUtil.update(context, object : LocationUtil.OnSetLocationListener {
                    override fun onParseResponse(result: String?, bean: UpdateLocationBean?, list: List<UpdateLocationBean>?) {
                        val msg = handler.obtainMessage()
                        // With a null bean, arg1 keeps the Message default of 0, so the handler
                        // reports the not-located text.
                        if (bean != null) {
                            msg.arg1 = 1
                            msg.obj = bean.cityName
                        }
                        handler.sendMessage(msg)
                    }

                    override fun onParseFailure(e: String?) {
                        val msg = handler.obtainMessage()
                        handler.sendMessage(msg)
                    }
                })
            }
        }

        private fun getSettingData() {
            // Once the setting has been cached, the stored showCity value (default true) is used
            // and no request is made.
            if (SharePrefrenceHelper.getInstance().getBoolean("isCacheCitySet", false)) {
                setShowCity(SharePrefrenceHelper.getInstance().getBoolean("showCity", true))
                return
            }

            // The cast requires the context to be an Activity.
            val act = context as Activity
            GetUserSettingUtils.get(act, object : JsonCallBack<UserSetBean>(context,UserSetBean::class.java) {
                override fun onParseResponse(result: String?, bean: UserSetBean?, list: List<UserSetBean>?) {
                    // Applies the server setting, then caches it and marks it cached, so later
                    // tabs read preferences instead of asking again.
                    val b = LikeSetActivity.isOpen(bean!!.cityLocation)
                    setShowCity(b)
                    SharePrefrenceHelper.getInstance().putBoolean("showCity", b)
                    SharePrefrenceHelper.getInstance().putBoolean("isCacheCitySet", true)
                }

                // On failure nothing changes, so the city stays shown as locationInit set it.
                override fun onParseFailure(errMsg: String?) {}

            })

        }

    }

    /**
     * The listener receives the friend list chosen from the @ tab.
     */
    fun setOnTabDataListener(onTabDataListener: PostBottomView.OnTabDataListener?) {
        this.onTabDataListener = onTabDataListener
    }

}
