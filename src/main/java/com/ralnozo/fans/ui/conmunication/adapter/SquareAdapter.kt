/*
 * Binds a mixed list of community posts and inserted custom views into a RecyclerView, where each
 * post row shows the author, title and text with badges, an optional background, media, vote,
 * audio, location, channel, praise and comment count. Both kinds of row are driven by one
 * view-type switch: positions present in itemMap get a NormalHolderView that shows the stored
 * view, and every other position gets a Holder built from item_square_list. That layout is
 * optionally wrapped in a SwipeLayout when a menu layout was set. Edits from elsewhere reach the
 * rows through DataChangeViewModel observers, a static listener on ArticleDetailActivity,
 * RoleDialog callbacks and updateSingleRow, each of which changes the ArticleBean in place before
 * refreshing. The constructor requires an Activity that is also a LifecycleOwner.
 */
package com.ralnozo.fans.ui.conmunication.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.fans.lib_common.view.SvgImageView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.base.NormalHolderView
import com.ralnozo.fans.bean.ArticleBean
import com.ralnozo.fans.bean.ArticleDetailBean
import com.ralnozo.fans.bean.ArticleExtend
import com.ralnozo.fans.bean.PostBean
import com.ralnozo.fans.bean.ShortVideoListData
import com.ralnozo.fans.bean.photoListDetailBean
import com.ralnozo.fans.deliver.DataChangeViewModel
import com.ralnozo.fans.deliver.InjectorUtils
import com.ralnozo.fans.dialog.RoleDialog
import com.ralnozo.fans.event.RefreshMyArticleTop
import com.ralnozo.fans.http.api.RoleApi
import com.ralnozo.fans.listener.RoleStatusListener
import com.ralnozo.fans.tools.PlayerInstance
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity
import com.ralnozo.fans.ui.conmunication.ShortVideoDetailActivity
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.DrawableUtils
import com.ralnozo.fans.utils.JsonUtils
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.utils.PraiseUtils
import com.ralnozo.fans.utils.StringUtil
import com.ralnozo.fans.utils.TextNumUtils
import com.ralnozo.fans.view.ArticleRaiseView
import com.ralnozo.fans.view.MedalListView
import com.ralnozo.fans.view.PhotoGridLayout
import com.ralnozo.fans.view.PraiseView
import com.ralnozo.fans.view.TextArticleBgView
import com.ralnozo.fans.view.UserHeadView
import com.ralnozo.fans.view.UserTitleTextView
import com.ralnozo.fans.view.audio.VolumePlayView
import com.ralnozo.fans.view.music.MusicViewPlay
import com.ralnozo.fans.view.textview.CustomImageSpan
import com.ralnozo.fans.view.textview.CustomTextView

import io.rong.eventbus.EventBus

/**
 * 广场的adapter
 */
class SquareAdapter(context: Context?) : NewBaseRecycleAdapter<ArticleBean>(context!!) {

    /**
     * Kept from onAttachedToRecyclerView; callers can read it, for example to pass to
     * updateSingleRow.
     */
    var mRecyclerView: RecyclerView? = null
    /**
     * Layout resource of the swipe menu; null means rows are created without a SwipeLayout.
     */
    private var menuViewId: Int? = null
    /**
     * Fixed view id given to the SwipeLayout in onCreateViewHolder_impl so Holder can find it
     * again with findViewById.
     */
    private val swipeLayout_ID = 12200
    /**
     * Fixed view id given to the inflated menu view, looked up by Holder.menuLayout.
     */
    private val menuLayout_ID = 12201
    var isInMusicTopic = false//是否在默契贴里面
    /**
     * Passed to ArticleBean.isTopArticle when deciding whether to show the top badge.
     */
    private var type = 0 // 当前列表的type 例如 0 全部帖子等等
    /**
     * Chooses the source label passed to UserHeadView.setHead, and through setCurrentType whether
     * in-list video play is allowed.
     */
    private var mCurrentType = 0//当前列表的type 例如我的 社区列表等

    var showBottomMoreBtn = false//是否显示底部更多按钮

    /**
     * Passed to ShortVideoDetailActivity when a video poster is tapped; while it is null, posters
     * get no click handler.
     */
    private var videoListData: ShortVideoListData? = null

    /**
     * Called with the data position captured at bind time when the swipe menu of a row is clicked.
     */
    var onMenuClickListener: ((position: Int) -> Unit)? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    private lateinit var activity: Activity

    init {
        // The cast throws ClassCastException if the context is not an Activity, and the lifecycle
        // cast below also requires a LifecycleOwner.
        activity = context as Activity

        // Both observers use observeForever, so they stay registered regardless of lifecycle until
        // the ON_DESTROY handler below removes them.
        val dataChangeViewModel: DataChangeViewModel = InjectorUtils.provideDataChangeViewModel(ctx)
        // 收藏
        val collectObserver = Observer<DataChangeViewModel.DataCollect> { (id, isCollect) ->
            val pos: Int = findTargetPos(id)
            // An id that is not in the list gives -1 and is ignored; for a match, the flag is
            // written into the bean and the whole list is redrawn.
            if (pos > -1) {
                getItemData(pos)!!.favoriteFlag = isCollect
                notifyDataSetChanged()
            }
        }
        dataChangeViewModel.collectChange.observeForever(collectObserver)

        // 赏赠
        val weiObserver = Observer<DataChangeViewModel.DataWei> { (id, weiCount) ->
            val pos: Int = findTargetPos(id)
            if (pos > -1) {
                // A reward event always sets shangFlag to true and replaces shangCount with the
                // count carried by the event.
                getItemData(pos)!!.shangFlag = true
                getItemData(pos)!!.shangCount = weiCount
                notifyDataSetChanged()
            }
        }
        dataChangeViewModel.weiChanger.observeForever(weiObserver)

        // The observers go when the screen that made this adapter is destroyed.
        (activity as LifecycleOwner).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dataChangeViewModel.collectChange.removeObserver(collectObserver)
                dataChangeViewModel.weiChanger.removeObserver(weiObserver)
            }
        })
    }

    /**
     * Maps an adapter position (header rows included) to a custom view; getItemViewType consults
     * it, so a key here turns that position into a custom row.
     */
    private val itemMap: HashMap<Int, View> = hashMapOf()

    /**
     * Linear scan over the data items that returns the index of the first one whose id equals
     * targid, or -1 if none matches; a null id matches only an item whose id is also null.
     */
    private fun findTargetPos(targid: String?): Int {
        for (i in 0 until realItemCount) {
            getItemData(i)!!.let {
                if (it.id == targid) {
                    return i
                }
            }
        }
        return -1
    }

    fun setVideoListData(mData: ShortVideoListData?) {
        videoListData = mData
    }

    private var videoSimplePlay = false

    /**
     * 设置是否可以短视频播放
     */
    fun setCanSimplePlayVideo(can: Boolean) {
        videoSimplePlay = can
    }

    /**
     * 设置 类型  例如 0全部帖子,1 精品帖等
     */
    fun setType(type: Int) {
        this.type = type
    }

    /**
     * Sort id of the last data item; the list must not be empty, since realItemCount - 1 would be
     * -1.
     */
    val minid: String
        get() = getItemData(realItemCount - 1)!!.sortId

    /**
     * Resolves every child view of a post row once; swipeLayout and menuLayout are null when the
     * row was created without a menu wrapper.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val swipeLayout: SwipeLayout? = itemView.findViewById(swipeLayout_ID)
        val menuLayout: View? = itemView.findViewById(menuLayout_ID)
        val layout_itemview: LinearLayout = itemView.findViewById(R.id.layout_itemview)  //item的主布局
        val layout_square: LinearLayout = itemView.findViewById(R.id.layout_square)//item的主布局
        val rightView: FrameLayout = itemView.findViewById(R.id.rightView)
        val userheadview: UserHeadView = itemView.findViewById(R.id.userheadview)
        val square_user_name: TextView = itemView.findViewById(R.id.square_user_name)
        val square_item_time: TextView = itemView.findViewById(R.id.square_item_time)
        val layout_location_bottom: LinearLayout = itemView.findViewById(R.id.layout_location_bottom)   //城市的主layout
        val item_square_bottom_city_name: TextView = itemView.findViewById(R.id.item_square_bottom_city_name)
        val square_item_title: TextView = itemView.findViewById(R.id.square_item_title)
        val square_item_content: CustomTextView = itemView.findViewById(R.id.square_item_content)//文章内容
        val item_square_bottom_text: TextView = itemView.findViewById(R.id.item_square_bottom_text)//频道字段  例如  #呱呱呱呱呱  的内容
        val item_square_bottom_comment: TextView = itemView.findViewById(R.id.item_square_bottom_comment)//评论按钮
        val praiseView: PraiseView = itemView.findViewById(R.id.pv_praise_view)
        val raiseContent: ArticleRaiseView = itemView.findViewById(R.id.raiseContent)
        val volumPlay: VolumePlayView = itemView.findViewById(R.id.volumPlay)
        val medalListView: MedalListView = itemView.findViewById(R.id.mlv_MedalListView)
        val photoGridLayout: PhotoGridLayout<*> = itemView.findViewById(R.id.photoGridLayout)
        val cv_content_bg: CardView = itemView.findViewById(R.id.cv_content_bg)
        val sfv_content_BG: TextArticleBgView = itemView.findViewById(R.id.sfv_content_BG)
        val iv_Lock: ImageView = itemView.findViewById(R.id.iv_Lock)
        val musicPlay: MusicViewPlay = itemView.findViewById(R.id.listMusicPlay)
        val svg_square_icon_more: SvgImageView = itemView.findViewById(R.id.svg_square_icon_more)
        val v_top_line: View = itemView.findViewById(R.id.v_top_line)

        val tv_user_title: UserTitleTextView = itemView.findViewById(R.id.tv_user_title)
    }

    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_CUSTOM_VIEW) {       //自定义的view
            return NormalHolderView(ctx, parent, inflater)
        } else {
            // The inflated row is later either returned directly or placed inside a SwipeLayout,
            // so it is inflated with attachToRoot false.
            val view = inflater.inflate(R.layout.item_square_list, parent, false)
            // menuViewId is only read here, so setMenuLayout must be called before holders are
            // created; rows that already exist keep their old structure.
            if (menuViewId != null) {
                //带侧滑菜单的条目：菜单布局先加入SwipeLayout，条目布局叠在其上
                val swipeLayout = SwipeLayout(ctx)
                val menuView = inflater.inflate(menuViewId!!, swipeLayout, false)
                // The menu is added first and the row second so the row lies on top and covers the
                // menu until it is swiped.
                swipeLayout.addView(menuView)
                swipeLayout.addView(view)
                // These ids let Holder locate the wrapper and the menu without extra fields.
                swipeLayout.id = swipeLayout_ID
                menuView.id = menuLayout_ID
                return Holder(swipeLayout)
            }
            return Holder(view)
        }
    }

    fun hideAllMenuView() {
    }

    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, realPosition: Int) {
        // Custom rows show the view stored in itemMap under this position; the non-null assertion
        // relies on getItemViewType having returned the custom type only for keys in that map.
        if (itemType == ITEM_TYPE_CUSTOM_VIEW) {
            val h = mholder as NormalHolderView
            h.setView(itemMap[original_position]!!)
            return
        }
        val data = getItemData(realPosition) ?: return
        val holder = mholder as Holder
        // The divider above the row is hidden only for the first data item, and only when
        // showFirstTopLine is false.
        holder.v_top_line.visibility = if ((realPosition == 0) && !showFirstTopLine) android.view.View.GONE else android.view.View.VISIBLE
        holder.svg_square_icon_more.visibility = if (showBottomMoreBtn) android.view.View.VISIBLE else android.view.View.GONE
        if (menuViewId != null) {
            // A recycled holder may still be swiped open from its previous item, so it is closed
            // before showing new data.
            if (holder.swipeLayout?.openStatus != SwipeLayout.Status.Close) {
                holder.swipeLayout?.close()
            }
            // The listener is replaced on each bind so the menu always reports the position of the
            // item now bound.
            holder.menuLayout?.setOnClickListener {
                if (onMenuClickListener != null) {
                    onMenuClickListener?.invoke(realPosition)
                }
            }
        }

        holder.photoGridLayout.setEventFrom("圈子列表")
        holder.photoGridLayout.setCanSimplePlayVideo(videoSimplePlay)
        // These three views are forced visible on every bind because a recycled holder may carry a
        // hidden state.
        holder.layout_square.visibility = View.VISIBLE
        holder.medalListView.visibility = View.VISIBLE
        holder.rightView.visibility = View.VISIBLE
        // Maps the list type to the source label for the avatar view; unknown types get an empty
        // string.
        val EventRefreshMsg = when (mCurrentType) {
            SquareFragment.TypeSquare -> "广场列表"
            SquareFragment.TypeHot -> "热门列表"
            SquareFragment.TypeAttention -> "关注列表"
            SquareFragment.UserPager -> "个人主页"
            else -> ""
        }

        // Status "3" shows the lock icon, and any other status, null included, hides it.
        when (data.status) {
            "3" -> holder.iv_Lock.visibility = View.VISIBLE
            else -> holder.iv_Lock.visibility = View.GONE
        }

        //用户信息
        if (data.addUserInfo != null) {
            val userInfo = data.addUserInfo
            holder.square_user_name.text = userInfo.name
            holder.userheadview.setHead(userInfo, true, EventRefreshMsg)
            holder.userheadview.setSize(ctx.resources.getDimensionPixelOffset(R.dimen.dimen_sw_40dp))
            holder.medalListView.setData(userInfo)
            holder.tv_user_title.setData(userInfo.userTitleInfo)
        } else {
            // Without user info the row shows a placeholder name and an empty head, and tapping
            // the head still opens the user page by addUserId.
            holder.square_user_name.text = "该用户已经注销"
            holder.userheadview.clear()
            holder.userheadview.setSize(ctx.resources.getDimensionPixelOffset(R.dimen.dimen_sw_40dp))
            holder.userheadview.setOnClickListener {
                OpenUtils.OpenUserPagerActivity(
                        activity,
                        data.addUserId,
                        EventRefreshMsg
                )
            }
        }
        // Records whether a title or body was shown, so badges can still be displayed on an
        // otherwise empty post.
        var isSetContent = false
        if (data.isHaveTitle()) {
            holder.square_item_title.visibility = View.VISIBLE
            holder.square_item_title.setArticlContent(data.isHot, data.isTopArticle(type), data.isVote, data.getTitle(), data)
            isSetContent = true
        } else {
            holder.square_item_title.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(data.getContent())) {
            holder.square_item_content.visibility = View.VISIBLE
            // Badges are drawn once: on the title when there is one, otherwise at the start of the
            // body, which then goes through setArticlContent.
            if (holder.square_item_title.visibility != View.VISIBLE) {
                holder.square_item_content.setArticlContent(data.isHot, data.isTopArticle(type), data.isVote, data.getContent(), data)
            } else {
                holder.square_item_content.setArticleText(data.getContent(), data.attachInfo)
            }
            isSetContent = true
        } else {
            holder.square_item_content.visibility = View.GONE
        }
        val articleBgBean = ArticleExtend.getArticleBgBean(data.extend)
        // Every background setting is reset first so a recycled row does not keep the colour,
        // padding, radius or minimum height of a previous post.
        holder.sfv_content_BG.visibility = View.GONE
        holder.square_item_content.setBackgroundResource(R.drawable.transparent)
        holder.square_item_content.setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent))
        holder.square_item_content.setPadding(0, 0, 0, 0)
        holder.cv_content_bg.radius = 0f
        holder.square_item_content.minHeight = 0
        // A background of "#FFFFFF", compared without case, counts as none; type "2" loads
        // background as an image and any other type parses it as a colour, so a value
        // Color.parseColor cannot read throws.
        if (articleBgBean != null && !"#FFFFFF".equals(articleBgBean.background, true)) {
            if ("2" == articleBgBean.type) {
                holder.sfv_content_BG.visibility = View.VISIBLE
                holder.sfv_content_BG.loadImage(articleBgBean.background)
            } else {
                holder.square_item_content.setBackgroundColor(Color.parseColor(articleBgBean.background))
            }
            holder.square_item_content.setPadding(_20dp, _20dp, _20dp, _20dp)
            holder.cv_content_bg.radius = _10dp.toFloat()
            holder.square_item_content.minHeight = _130dp
        }
        // With neither title nor body, a hot, top or vote post still gets a body line holding only
        // its badges, plus the vote prefix for votes.
        if (!isSetContent) {
            if (data.isHot || data.isTopArticle(type) || data.isVote) {
                holder.square_item_content.visibility = View.VISIBLE
                holder.square_item_content.setArticlContent(data.isHot, data.isTopArticle(type), data.isVote(), "", data)
            }
        }
        // When the music view accepts the song data it returns true and the photo grid is hidden;
        // otherwise the media falls through to pictures, short video or nothing.
        if (holder.musicPlay.setData(data.songInfo, "8" == data.type, isInMusicTopic))
        //因为在music中已经初始化了
            holder.photoGridLayout.visibility = View.GONE
        else if (data.isDealPic) {
            val photoBeans = ArrayList<photoListDetailBean>()
            val tmpData = data.photoListDetail
            // A null or empty picture list is passed on as an empty list.
            if (tmpData != null && !tmpData.isEmpty()) {
                photoBeans.addAll(data.photoListDetail)
            }
            holder.photoGridLayout.setPhotoData(photoBeans)
        } else if (data.isShortVideo) {
            // Only favoriteFlag, addUserId and id are copied into the detail bean given to the
            // video view.
            val bean = ArticleDetailBean()
            bean.favoriteFlag = data.favoriteFlag
            bean.addUserId = data.addUserId
            bean.id = data.id
            val imageView = holder.photoGridLayout.setVideoData(
                    data.video.videoUrl,
                    bean,

                    data.video.staticPosterImageUrl,
                    data.video.dynamicPosterImageUrl,
                    data.video.musicData
            )
            // The poster opens the short-video detail screen only when the grid returned an image
            // view and setVideoListData has supplied list data.
            if (imageView != null && videoListData != null) {
                imageView.setOnClickListener {
                    ShortVideoDetailActivity.start(ctx, data, videoListData)
                }
            }
        } else {
            holder.photoGridLayout.visibility = View.GONE
        }

        if (data.isVote) {
            holder.raiseContent.visibility = View.VISIBLE
            holder.raiseContent.setData(data.vote, data.voteResult, true)
        } else {
            holder.raiseContent.visibility = View.GONE
        }
        if (data.isVolume) {
            holder.volumPlay.visibility = View.VISIBLE
            // The row position is passed along with the audio content, waveform and duration.
            holder.volumPlay.setData(
                    data.audio.content,
                    data.audio.waveform,
                    data.audio.duration,
                    realPosition
            )
        } else {
            holder.volumPlay.visibility = View.GONE
        }


        //投票的动态刷新,恶心的写法，比较简单
        val onArticleDetailActivityGetDataListener1 = object : ArticleDetailActivity.OnArticleDetailActivityGetDataListener {
            // The detail screen reports its loaded data here; only a bean with this row's id
            // updates the stored vote and vote result and redraws the list, and a null bean is
            // ignored.
            override fun OnArticleDetailActivityGetData(bean: ArticleDetailBean?) {
                if (bean == null) {
                    return
                }
                val vote = bean.vote
                val voteResult = bean.voteResult
                if (bean.id == data.id) {
                    //刷新
                    data.voteResult = JsonUtils.getString(voteResult)
                    data.vote = JsonUtils.getStringByGson(vote)
                    notifyDataSetChanged()
                }
            }
        }


        // Time text always gets a trailing space.
        holder.square_item_time.text = data.addTimeStr + " "
        // An empty city name hides the location block and clears its text; a tap re-checks
        // cityDesc and opens the channel screen with its code and true.
        val cityName = if (data.cityDesc != null && !TextUtils.isEmpty(data.cityDesc.name)) data.cityDesc.name else ""
        if (!TextUtils.isEmpty(cityName)) {
            holder.layout_location_bottom.visibility = View.VISIBLE
            holder.item_square_bottom_city_name.text = cityName
        } else {
            holder.layout_location_bottom.visibility = View.GONE
            holder.item_square_bottom_city_name.text = ""
        }
        holder.layout_location_bottom.setOnClickListener {
            if (data.cityDesc == null || TextUtils.isEmpty(data.cityDesc.name)) {
                return@setOnClickListener
            }
            ChannelStuffActivity.open(ctx, data.cityDesc.code, true)
        }

        //点赞相关
        holder.praiseView.setData(PraiseUtils.TargetType.article, getItemData(realPosition)!!.id, data.userDingFlag, data.dingCount, realPosition)
        holder.praiseView.setOnPraiseResultListener(object : PraiseView.OnPraiseResultListener {
            override fun OnPraiseSucess(nowPraiseNum: Int, targetType: PraiseUtils.TargetType?, id: String?, result: String?, postBean: PostBean?, list: List<PostBean>?, postition: Int) {
                // A successful praise updates only the stored bean, without a redraw, so the new
                // count is used the next time the row is bound.
                getItemData(realPosition)!!.userDingFlag = true
                getItemData(realPosition)!!.dingCount = nowPraiseNum.toString()
            }

            override fun OnFail(errMsg: String?, errNo: String?) {

            }
        })
        // Comments are allowed only when isReview is "1" and reviewType is not "2"; a null
        // reviewCount then shows "0", and otherwise the count is shown empty with the no-review
        // icon.
        val isReview = data.isReview == "1"
        val reviewType: String? = data.reviewType
        if (isReview && "2" != reviewType) {//文章可以评论
            holder.item_square_bottom_comment.text = if (data.reviewCount == null) "0" else TextNumUtils.getString(data.reviewCount)
            DrawableUtils.drawableLeft(ctx, holder.item_square_bottom_comment, R.mipmap.icon_comment)
        } else {
            holder.item_square_bottom_comment.text = ""
            DrawableUtils.drawableLeft(ctx, holder.item_square_bottom_comment, R.mipmap.icon_cant_review)
        }
        // With channel info the name is shown with a leading "#" (empty name shows nothing) and a
        // tap opens the channel by id; without it, text and click listener are both cleared.
        if (data.channelInfo != null) {
            val channelName = data.channelInfo.name
            if (!TextUtils.isEmpty(channelName)) {
                holder.item_square_bottom_text.text = "#$channelName"
            } else {
                holder.item_square_bottom_text.text = ""
            }
            holder.item_square_bottom_text.setOnClickListener {
                if (data.channelInfo == null) {
                    return@setOnClickListener
                }
                ChannelStuffActivity.open(ctx, data.channelInfo.id, false)
            }
        } else {
            holder.item_square_bottom_text.text = ""
            holder.item_square_bottom_text.setOnClickListener(null)
        }
        holder.svg_square_icon_more.setOnClickListener {
            // 点击了更多
            showActionSheet(data, realPosition)
        }
        // Tapping the row opens the detail screen normally, while tapping the comment count opens
        // it with isClickComment true.
        holder.layout_itemview.setOnClickListener {
            goToArticleDetailActivity(false, realPosition, data, onArticleDetailActivityGetDataListener1)
        }
        holder.item_square_bottom_comment.setOnClickListener {
            goToArticleDetailActivity(true, realPosition, data, onArticleDetailActivityGetDataListener1)
        }
    }

    /**
     * 跳转到详情界面
     */
    private fun goToArticleDetailActivity(isClickComment: Boolean, position: Int, articleBean: ArticleBean, onArticleDetailActivityGetDataListener1: ArticleDetailActivity.OnArticleDetailActivityGetDataListener) {
        // Passes position, id, the comment flag and the praise count to the detail screen.
        val intent = Intent(activity, ArticleDetailActivity::class.java)
        intent.putExtra("position", position)
        intent.putExtra("id", articleBean.id)
        intent.putExtra("isClickComment", isClickComment)
        try {
            // An empty count becomes 0, and a value toInt cannot read, such as "1.5k", throws
            // NumberFormatException and is replaced by 0.
            intent.putExtra("dingCount", if (StringUtil.isEmpty(articleBean.dingCount)) 0 else articleBean.dingCount!!.toInt())
        } catch (e: Exception) {

            intent.putExtra("dingCount", 0)
        }
        // The listener lives in a static field, so each launch replaces the one set by the
        // previous row.
        ArticleDetailActivity.onArticleDetailActivityGetDataListener = onArticleDetailActivityGetDataListener1
        activity.startActivity(intent)
    }

    /**
     * 获取imagespan drawableInt 必须是mipmap的drawable
     */
    private fun getImageScan(drawableInt: Int): ImageSpan {
        // With d the value DisplayUtil.dip2px returns for 1f, bounds become (0, -d, width - d,
        // height - d); for d = 3 and a 48x48 drawable that is (0, -3, 45, 45), which shifts the
        // icon up and trims its size.
        val drawable = ctx.resources.getDrawable(drawableInt)
        val dip2px = DisplayUtil.dip2px(ctx, 1f)
        drawable.setBounds(0, 0 - dip2px, drawable.intrinsicWidth - dip2px, drawable.intrinsicHeight - dip2px)
        return CustomImageSpan(drawable)
    }

    // 设置整个内容数据
    private fun TextView.setArticlContent(isHot: Boolean, isTop: Boolean, isVote: Boolean, text: String, articleBean: ArticleBean) {


        // The badge prefix is built as placeholder text that image spans then cover: "image[hot] "
        // when eliteTime is non-empty (the isHot argument is not used) and "image[top] " when
        // isTop is set.
        var string = ""

        if (!TextUtils.isEmpty(articleBean.eliteTime)) {
            string = "image[hot] "
        }
        if (isTop) {
            string += "image[top] "
        }
        val mspan: SpannableString = SpannableString(string)
        if (!TextUtils.isEmpty(articleBean.eliteTime)) {
            val position = string.indexOf("image[hot]")
            // Each placeholder "image[hot]" or "image[top]" is exactly 10 characters, so the span
            // covers position..position+10; with both badges the spans are 0..10 and 11..21.
            mspan.setSpan(getImageScan(R.mipmap.icon_hot_search), position, position + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (isTop) {
            val position = string.indexOf("image[top]")
            mspan.setSpan(getImageScan(R.mipmap.icon_top), position, position + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Vote posts get a "投票：" prefix before the text; the badge spans stay separate in mspan.
        if (isVote) {
            string = "投票：$text"
        } else
            string = text
        //带有自定义属性的
        if (this is CustomTextView) {
            (this as CustomTextView).setArticleText(mspan, string, articleBean.attachInfo, true)
        } else {
            //不需要设置自定义属性
            val builder = SpannableStringBuilder("")
            // Plain TextViews get badges followed by the text, without the attachment handling of
            // CustomTextView.
            builder.append(mspan)
            builder.append(string)
            this.text = builder
        }
    }

    // 显示弹框
    private fun showActionSheet(articleBean: ArticleBean, position: Int) {
        // A finishing activity cannot host the dialog, so the call does nothing then.
        if (activity == null || activity.isFinishing()) {
            return
        }

        val roleDialog = RoleDialog(activity)
        roleDialog.Open(articleBean)
        roleDialog.setRoleStatusListener(object : RoleStatusListener() {

            //删除成功
            override fun OnDeleteArticleSuccess() {
                // 停止音频
                val bean = getItemData(position)
                // If the deleted post has audio, all playback stops before the row is removed, so
                // removal does not leave audio playing.
                if (bean != null && bean.isVolume()) {
                    PlayerInstance.getInstance().stopAll()
                }
                // Removes by the position captured when the dialog opened.
                remove(position)
            }

            // 其他权限操作执行成功
            override fun OnOtherArticleSuccess(pkey: String) {
                // Any other role action is handled by postEnd with its permission key.
                postEnd(pkey, position)
            }

            // 移到广场接口成功
            override fun OnShowToSquareSuccess() {
                // Only the item the dialog was opened for is marked isShowSquare "0".
                super.OnShowToSquareSuccess()
                // Matching by id rather than position leaves the right item marked even if the
                // list has shifted since the dialog opened.
                val selectedId = articleBean.id
                if (list != null) {
                    for (articleBean in list) {
                        if (articleBean == null || articleBean.id != selectedId)
                            continue
                        articleBean.isShowSquare = "0"
                    }
                }
                notifyDataSetChanged()
            }
        })
    }

    /** 角色权限修改已执行
     * @param pkey             权限名
     */
    private fun postEnd(pkey: String, position: Int) {
        // Works out a flag from the permission key: only ARTICLE_POST_HOT yields 1; delete and
        // move remove the row; ARTICLE_MY_POST_TOP posts RefreshMyArticleTop; mute, top, violation
        // and global-top keys change nothing locally.
        val flagHot = if (pkey == RoleApi.RoleType.USER_SHUTUP_DAY.type || pkey == RoleApi.RoleType.USER_SHUTUP_WEEK.type || pkey == RoleApi.RoleType.ARTICLE_POST_TOP.type) -1//没有员管理用户 置顶 本地不做处理
        else if (pkey == RoleApi.RoleType.ARTICLE_POST_DELETE.type) {
            remove(position)
            -1
        } else if (pkey == RoleApi.RoleType.ARTICLE_POST_HOT.type) {
            1
        } else if (pkey == RoleApi.RoleType.ARTICLE_TRANSGRESS.type || pkey == RoleApi.RoleType.ARTICLE_POST_ALL_TOP.type)
            -1//违规、群置顶本地不做处理
        else if (pkey == RoleApi.RoleType.ARTICLE_POST_MOVE.type) {
            remove(position)
            -1
        } else if (pkey == RoleApi.RoleType.ARTICLE_MY_POST_TOP.type) {
            EventBus.getDefault().post(RefreshMyArticleTop())
            -1
        } else
            -1
        // The hot flag marks the item at the given position as hot and redraws the list.
        if (flagHot == 1) {
            val getBean = getItemData(position)
            if (getBean != null) {
                getBean!!.hot = "1"
                notifyDataSetChanged()
            }
        }
    }

    // 刷新列表中的某一个
    fun updateSingleRow(recyclerView: RecyclerView?, id: String?, reviewCount: String?, praiseCount: String?, isPraise: Boolean) {
        // Searches only the rows currently on screen: visible adapter positions minus headerCount
        // give data indexes, and the first match by id is updated and refreshed with
        // notifyItemChanged at its adapter position.
        if (null == recyclerView) {
            return
        }
        try {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition() - headerCount
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition() - headerCount
            var i = position
            while (i <= lastVisiblePosition) {
                if (getItemData(i) != null && getItemData(i)!!.id == id) {
                    // An empty reviewCount means a praise update and sets count and flag;
                    // otherwise only the comment count is replaced.
                    if (TextUtils.isEmpty(reviewCount)) {
                        getItemData(i)!!.dingCount = praiseCount
                        getItemData(i)!!.userDingFlag = isPraise
                    } else {
                        getItemData(i)!!.reviewCount = reviewCount
                    }
                    val index = i + headerCount
                    // The refresh is skipped when the adapter index is past itemCount.
                    if (index < itemCount) notifyItemChanged(index)
                    break
                }
                i++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setCurrentType(mCurrentType: Int) {
        this.mCurrentType = mCurrentType
        // Simple in-list video playback is enabled only for the attention list and the user page.
        setCanSimplePlayVideo(mCurrentType == SquareFragment.TypeAttention || mCurrentType == SquareFragment.UserPager)
    }

    fun setMenuLayout(res: Int) {
        this.menuViewId = res
    }

    /**
     * Any position that has a key in itemMap is reported as a custom row ahead of the base
     * adapter's own type.
     */
    override fun getItemViewType(position: Int): Int {
        if (itemMap[position] != null) return ITEM_TYPE_CUSTOM_VIEW
        return super.getItemViewType(position)
    }

    /**
     * View type for custom rows, checked in onCreateViewHolder_impl and onBindViewHolder_impl.
     */
    private val ITEM_TYPE_CUSTOM_VIEW = 102

    /**
     * Inserts a custom view at data position pos: its adapter index is pos + headerCount, a null
     * view or an index that already holds one is ignored, and a blank ArticleBean is added so the
     * data list keeps a slot for it.
     */
    fun addItem(pos: Int, view: View?) {
        if (view == null) return
        val index = pos + headerCount
        if (getItemViewType(index) == ITEM_TYPE_CUSTOM_VIEW) return
        // The view is added only when the list is longer than the adapter index; for example with
        // one header and pos 2 the index is 3, so the list needs at least 4 items.
        if (list!!.size > index) {
            //直接添加到队列中，自定义
            itemMap.put(index, view)
            add(pos, ArticleBean())
        }
    }

    override fun removeAll() {
        // Custom views are cleared together with the data so no position stays marked as custom
        // once the list is emptied.
        super.removeAll()
        itemMap.clear()
    }

    /**
     * When false, the divider above the first data row is hidden.
     */
    var showFirstTopLine = true
    /**
     * Pixel sizes read once from dimension resources and used for the padding, corner radius and
     * minimum height of posts with a background.
     */
    var _20dp = ctx.resources.getDimensionPixelOffset(R.dimen.dimen_sw_20dp)
    var _10dp = ctx.resources.getDimensionPixelOffset(R.dimen.dimen_sw_10dp)
    var _130dp = ctx.resources.getDimensionPixelOffset(R.dimen.dimen_sw_130dp)
}
