/*
 * Binds full-screen short-video items (ArticleBean) into a RecyclerView: each page gets a looping
 * player, the author avatar, comment count, praise control, favourite toggle and comment entry,
 * plus a hot-count view when isLivePlayBack is set. Item state stays in step with the rest of the
 * app in two directions. User actions here update the bean, redraw part of the row through an Int
 * payload, and broadcast through PraiseDeliver, ReviewDeliver or the favourite cache. The
 * listeners and forever-observers registered in init write changes made elsewhere back into every
 * bean with the same id. The host is expected to call onPageSelected and
 * prefetchLoadImageBeforeAndNext as pages change, and release when finished, because the init
 * registrations are tied to no lifecycle.
 */
package com.ralnozo.fans.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.able.OnCollect_FavoriteListener
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.ArticleBean
import com.ralnozo.fans.bean.CommentBean
import com.ralnozo.fans.bean.PostBean
import com.ralnozo.fans.deliver.DataChangeViewModel
import com.ralnozo.fans.deliver.InjectorUtils
import com.ralnozo.fans.deliver.PraiseDeliver
import com.ralnozo.fans.deliver.ReviewDeliver
import com.ralnozo.fans.dialog.MessageDialog
import com.ralnozo.fans.dialog.WeiDialog
import com.ralnozo.fans.extensions.getScreenWidth
import com.ralnozo.fans.extensions.getToInt
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.http.api.RoleApi
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity
import com.ralnozo.fans.ui.conmunication.ShortVideoDetailActivity
import com.ralnozo.fans.ui.found.LiveBackRevieActivity
import com.ralnozo.fans.ui.mine.store.PineConesStoreActivity
import com.ralnozo.fans.utils.CollectUtils
import com.ralnozo.fans.utils.FileDownloadUtil
import com.ralnozo.fans.utils.FileUtils
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.utils.PraiseUtils
import com.ralnozo.fans.utils.StringUtil
import com.ralnozo.fans.utils.TextNumUtils
import com.ralnozo.fans.utils.UmengUtil
import com.ralnozo.fans.utils.VaeVideoFileNameGenerator
import com.ralnozo.fans.utils.WindowUtil
import com.ralnozo.fans.view.BottomOperationLayout
import com.ralnozo.fans.view.PraiseView
import com.ralnozo.fans.view.VideoPraiseView
import com.ralnozo.fans.view.textview.CustomTextView
import com.ralnozo.fans.view.video.VaeVideoPlayView

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import photoselector.util.FileUtil
import photoselector.util.FrescoUtil

class ShortVideoAdapter(ctx: Context) :
    BaseRecycleAdapter<ArticleBean?>(ctx) {
    /**
     * When true, a full bind switches the player to playback UI, hides the avatar and favourite
     * button and shows the hot count, and the review button opens LiveBackRevieActivity instead of
     * ArticleDetailActivity. Rows already bound only change on their next full bind.
     */
    var isLivePlayBack = false
    /**
     * Payload codes passed to notifyItemChanged; onBindViewHolder compares each payload with these
     * to redraw one part of a row instead of rebinding all of it.
     */
    private val ChangeReview = 1
    private val ChangeWei = 2
    private val ChangeCollect = 3
    private val ChangeDianZhan = 4
    /**
     * Current batch of video prefetch downloads. Each prefetch call releases it before replacing
     * it, so only the newest batch is kept, and release() stops it as well.
     */
    private var downloadProcess: FileDownloadUtil? = null
    /**
     * Favourite state is cached per video (its id), as the string "true" or "false". On bind and
     * on page select it overrides favoriteFlag of the items of that video.
     */
    private val userFollowMap: MutableMap<String?, String?> =
        HashMap()
    private val cacheNum = 4 //前后各预加载的条目数

    /**
     * Page passed to the previous isScrollUp call; -1 until the first call.
     */
    private var lastPosition = -1
    /**
     * sortId of the last loaded item, which makes it usable as a paging cursor. The !! throws if
     * getItemData returns null for that index, so read it only when the list has items.
     */
    val minid: String
        get() = getItemData(itemCount - 1)!!.sortId

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row uses the same full-screen layout whatever the viewType.
        val view = mInflater.inflate(
            R.layout.item_short_video_full_screen,
            parent,
            false
        )
        return ViewHolder(view)
    }

    /**
     * When a praise on an article changes anywhere, this copies the new count and user flag into
     * each bean with that id. It only mutates data, so visible rows show the change on their next
     * bind.
     */
    private val praiseListener =
        PraiseDeliver.OnPraiseListener { type, id, praiseCount, userPraise ->
            if (type == PraiseUtils.TargetType.article) {
                // list comes from BaseRecycleAdapter; when it is null there is nothing to update.
                val list = list as MutableList<ArticleBean?>?
                if (list != null) {
                    val beans: MutableList<ArticleBean?> =
                        ArrayList()
                    for (bean in list) {
                        if (bean!!.id == id) {
                            beans.add(bean)
                        }
                    }
                    for (bean in beans) {
                        if (bean != null) {
                            bean.dingCount = praiseCount
                            bean.userDingFlag = userPraise
                        }
                    }
                }
            }
        }
    /**
     * Same pattern for comment counts: each article bean whose id matches takes the new
     * reviewCount, and no row is redrawn.
     */
    private val reviewListener =
        ReviewDeliver.OnReviewListener { type, id, reviewCount ->
            if (RoleApi.ReviewType.ARTICLE == type) {
                val list = list as MutableList<ArticleBean?>?
                if (list != null) {
                    val beans: MutableList<ArticleBean?> =
                        ArrayList()
                    for (bean in list) {
                        if (bean!!.id == id) {
                            beans.add(bean)
                        }
                    }
                    for (bean in beans) {
                        if (bean != null) {
                            bean.reviewCount = reviewCount
                        }
                    }
                }
            }
        }
    /**
     * Besides setting favoriteFlag on matching articles, this records the new state under the
     * video's id in userFollowMap. That way later binds of that video pick it up.
     */
    private val collectObserv =
        Observer<DataChangeViewModel.DataCollect> { it ->
            val list = list as MutableList<ArticleBean?>?

            if (list != null) {
                val beans: MutableList<ArticleBean?> =
                    ArrayList()
                for (bean in list) {
                    val beanId = bean!!.id
                    if (beanId == it!!.id) {
                        beans.add(bean)
                    }
                }
                for (bean in beans) {
                    if (bean != null) {
                        bean.favoriteFlag = it!!.isCollect
                        userFollowMap[bean.id] = bean.favoriteFlag.toString()
                    }
                }
            }
        }
    /**
     * Reacts to a reward made elsewhere: every bean with that id is marked rewarded and takes the
     * broadcast shangCount. As with the other sync hooks, no row is redrawn here.
     */
    private val weiObserv =
        Observer<DataChangeViewModel.DataWei> { it ->
            val list = list as MutableList<ArticleBean?>?

            if (list != null) {
                val beans: MutableList<ArticleBean?> =
                    ArrayList()
                for (bean in list) {
                    val beanId = bean!!.id
                    if (beanId == it!!.id) {
                        beans.add(bean)
                    }
                }
                for (bean in beans) {
                    if (bean != null) {
                        bean.shangFlag = true
                        bean.shangCount = it!!.shangCount
                    }
                }
            }

        }
    /**
     * Obtained per activity through InjectorUtils. Its LiveData is observed forever, so only the
     * removal in release() detaches this adapter.
     */
    private lateinit var dataChangeModel: DataChangeViewModel

    init {

        // These four registrations outlive any view. release() undoes each of them. Until then the
        // view model holds the observers and, through them, this adapter and its context.
        PraiseDeliver.getInstance().addListener(praiseListener)
        ReviewDeliver.getInstance().addListener(reviewListener)
        // Throws ClassCastException unless the adapter is constructed with a FragmentActivity.
        dataChangeModel = InjectorUtils.provideDataChangeViewModel(ctx as FragmentActivity)
        dataChangeModel.collectChange.observeForever(collectObserv)
        dataChangeModel.weiChanger.observeForever(weiObserv)

    }


    /**
     * Handles partial and full binds. A non-empty payload list redraws only the parts named by the
     * payload codes. An empty list, which the two-argument overload always passes, rebinds the
     * whole row and reattaches every click listener.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // A position with no item binds nothing.
        val itemData = getItemData(position)
            ?: return
        // Runs before both the payload and the full path, so even a partial rebind sees the
        // video's cached favourite state.
        if (!TextUtils.isEmpty(userFollowMap[itemData.id])) {
            itemData.favoriteFlag = userFollowMap[itemData.id].toBoolean()
        }
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // For example, notifyItemChanged(3, ChangeReview) after a new comment arrives here
                // with payloads [1] and rewrites only the count text.
                if (payload == ChangeReview) {
                    (holder as ViewHolder).videoReviewCount.setText(TextNumUtils.getString(itemData.reviewCount ?: "0"))
                } else if (payload == ChangeWei) {

                } else if (payload == ChangeCollect) {
                    (holder as ViewHolder).videoCollectIcon.setImageResource(if (itemData.favoriteFlag)   R.mipmap.icon_video_collect_ok else         R.mipmap.icon_video_collect)
                } else if (payload == ChangeDianZhan) {
                    (holder as ViewHolder).videoParise.setData(
                        PraiseUtils.TargetType.article,
                        itemData.id,
                        itemData.userDingFlag,
                        itemData.dingCount,
                        position
                    )
                }
            }
        } else {
            // Full bind. The handlers set below capture this position; those that act after a
            // callback look the item up again with getItemData(position).
            holder as ViewHolder
            holder.videoContent.setArticleText(itemData.content, itemData.attachInfo)
            val video = itemData.video
            if (null != video) {
                holder.videoView.music = video.musicData
                holder.videoView.setUp(video.videoUrl, video.staticPosterImageUrl, 2)

                if (isLivePlayBack) {
                    holder.videoView.setPlayBackUIMode()
                    holder.userHead.visibility = View.GONE
                    holder.videoCollect.visibility = View.GONE
                    holder.layout_hot.visibility = View.VISIBLE
                    holder.tv_hot.setText(itemData.liveHotBean.hotCountFormat)
                    // Tapping the video hides or shows the right column, caption and comment input
                    // together. When the host is ShortVideoDetailActivity, it is told to match the
                    // state with its own right view.
                    holder.videoView.setOnClickVideoViewListener { isHide: Boolean ->
                        if (isHide) {
                            holder.rightView.visibility = View.GONE
                            holder.videoContent.visibility = View.GONE
                            holder.videoCommInput.visibility = View.GONE
                            if (ctx is ShortVideoDetailActivity) {
                                (ctx as ShortVideoDetailActivity).setShowRightView(false)
                            }
                        } else {
                            holder.rightView.visibility = View.VISIBLE
                            holder.videoContent.visibility = View.VISIBLE
                            holder.videoCommInput.visibility = View.VISIBLE
                            if (ctx is ShortVideoDetailActivity) {
                                (ctx as ShortVideoDetailActivity).setShowRightView(true)
                            }
                        }
                    }
                    // Opens the host's drawer for this item's liveHotBean; outside
                    // ShortVideoDetailActivity the tap does nothing.
                    holder.layout_hot.setOnClickListener(View.OnClickListener {
                        if (ctx is ShortVideoDetailActivity) {

                            (ctx as ShortVideoDetailActivity).openDrawer(itemData.liveHotBean)
                        }
                    })
                } else {
                    // Reset explicitly in normal mode because holders are reused between items.
                    holder.layout_hot.visibility = View.GONE
                }
            }
            val addUserInfo = itemData.addUserInfo
            if (null != addUserInfo) {
                // The avatar is requested at 100x100. Tapping it opens that user's page, passing
                // the position and a source label.
                ImageLoader.loadImage(ctx, holder.userHead, addUserInfo.avatar, 100, 100)
                (holder.userHead).setOnClickListener(View.OnClickListener {
                    OpenUtils.OpenUserPagerActivity(
                        ctx,
                        addUserInfo.userId,
                        position, "视频列表"
                    )
                })
            }
            // A null reviewCount is shown as the formatted form of "0".
            holder.videoReviewCount.setText(TextNumUtils.getString(itemData.reviewCount ?: "0"))
            holder.videoReview.setOnClickListener(View.OnClickListener {
                goToArticleDetailActivity(
                    true,
                    position, itemData
                )
            })
            // The praise control receives the current flag and count. Its result listener below is
            // replaced on every full bind.
            holder.videoParise.setData(
                PraiseUtils.TargetType.article,
                itemData.id,
                itemData.userDingFlag,
                itemData.dingCount,
                position
            )
            holder.videoParise.setOnPraiseResultListener(object : PraiseView.OnPraiseResultListener {
                public override fun OnPraiseSucess(
                    nowPraiseNum: Int,
                    targetType: PraiseUtils.TargetType,
                    id: String,
                    result: String,
                    postBean: PostBean,
                    list: MutableList<PostBean>,
                    postition: Int
                ) {
                    // Reads the bean again by position instead of using the captured itemData. It
                    // then broadcasts, so praiseListener gives every other bean with the same id
                    // the same count and flag.
                    val bean =
                        getItemData(position)
                    bean!!.userDingFlag = true
                    bean.dingCount = nowPraiseNum.toString()
                    PraiseDeliver.getInstance()
                        .setPraiseCount(targetType, id, nowPraiseNum.toString(), true)
                }

                // A failed praise leaves the bean unchanged.
                public override fun OnFail(errMsg: String, errNo: String) {}
            })
            // The icon follows favoriteFlag, which the top of this method has already overridden
            // from userFollowMap when a cached value exists.
            holder.videoCollectIcon.setImageResource(if (!itemData.favoriteFlag) R.mipmap.icon_video_collect else R.mipmap.icon_video_collect_ok)
            holder.videoCollect.setOnClickListener(View.OnClickListener {
                actionFavorite(
                    position
                )
            })
            // Opens the comment editor for this article as an ARTICLE review.
            holder.videoCommInput.setOnClickListener(View.OnClickListener {
                val bean = CommentBean(
                    itemData.id,
                    null,
                    true,
                    "",
                    BottomOperationLayout.TYPE.REVIEW_DETAILS,
                    "",
                    RoleApi.ReviewType.ARTICLE,
                    false
                )
                // After a comment is posted, the stored count string is incremented (if getToInt
                // reads 7, it becomes "8"). Only the count is redrawn, through ChangeReview. The
                // new value is then broadcast so reviewListener applies it to the other beans with
                // this id.
                OpenUtils.OpenCommentActivity(ctx, bean) { review, postReviewType ->
                    val itemData =
                        getItemData(position)
                    itemData!!.reviewCount = (getToInt(itemData.reviewCount) + 1).toString()
                    notifyItemChanged(position, ChangeReview)
                    ReviewDeliver.getInstance().setReviewCount(
                        RoleApi.ReviewType.ARTICLE,
                        itemData.id,
                        itemData.reviewCount
                    )
                }
            })
        }
    }

    /**
     * The two-argument bind delegates with an empty payload list, which forces the full path.
     */
    override fun onBindViewHolder(
        mholder: RecyclerView.ViewHolder,
        position: Int
    ) {
        onBindViewHolder(mholder, position, ArrayList())
    }

    /**
     * Toggles the favourite for the item at pos. The request type comes from the current flag: set
     * means cancel, unset means collect. An analytics event is logged before the request. Only a
     * success flips the flag, caches it in userFollowMap and redraws the icon through
     * ChangeCollect. Failures are ignored, so the flag stays as it was.
     */
    private fun actionFavorite(pos: Int) {
        val bean = getItemData(pos)
        if (bean == null) return
        val type = if (bean.favoriteFlag) CollectUtils.Type.cancle else CollectUtils.Type.Collent_Favorite
        val event = HashMap<String, String>()
        event["from"] = "圈子"
        UmengUtil.onEvent(
            ctx,
            "collection",
            event
        )
        CollectUtils.collent_Favorite(
            ctx as Activity,
            CollectUtils.TargetType.tieZi,
            type,
            bean.id,
            object :
                OnCollect_FavoriteListener {

                public override fun OnPraiseSucess(
                    result: String,
                    bean1: PostBean,
                    list: MutableList<PostBean>,
                    postition: Int
                ) {
                    // The item is looked up again when the response arrives; a null lookup skips
                    // the update.
                    val itemData = getItemData(pos)
                    if (null != itemData) {

                        itemData.favoriteFlag = !itemData.favoriteFlag
                        userFollowMap[itemData.id] = itemData.favoriteFlag.toString()
                        notifyItemChanged(pos, ChangeCollect)
                    }
                }

                public override fun OnFail(errMsg: String, errNo: String) {}
            })
    }

    /**
     * Shows the reward picker; a chosen amount is passed to weiListener for the same position.
     */
    private fun showWeiDialog(pos: Int) {
        val dialog =
            WeiDialog(ctx)
        dialog.setOnWeiClickListener(object :
            WeiDialog.OnWeiClickListener {
            public override fun onClick(v: View, amount: Int) {
                weiListener(pos, amount)
            }
        })
        dialog.Open()
    }

    /**
     * Posts a reward of amount for the item at pos, with a loading dialog handed to the callback.
     * On success the local shangCount rises by one (5 becomes 6) and the row is notified with
     * ChangeWei. On failure only the error code shang001 gets a response: a dialog whose right
     * button opens PineConesStoreActivity.
     */
    private fun weiListener(pos: Int, amount: Int) {
        val bean = getItemData(pos)
        if (null == bean) return
        val instance = OkHttpHelper
            .getInstance()
        instance.add("loginUserId", SharePrefrenceHelper.getInstance().userId)
        instance.add("targetId", bean.id)
        instance.add("targetType", "54")
        instance.add("amount", amount)
        //显示dialog
        val ctx = ctx
        val dialog =
            WindowUtil.showLoadingDialog(ctx, null)
        HttpUtils.post(
            ctx,
            "/ARTICLE/addShang.json",
            instance,
            object : JsonCallBack<PostBean?>(
                ctx, PostBean::class.java, dialog
            ) {
                public override fun onParseResponse(
                    result: String,
                    bean: PostBean?,
                    list: MutableList<PostBean?>?
                ) {
                    val post = getItemData(pos)
                    post!!.shangFlag = true
                    post.shangCount = post.shangCount + 1
                    notifyItemChanged(pos, ChangeWei)
                }

                public override fun onParseFailure(errMsg: String) {
                    if ("shang001" == errNo) {
                        WindowUtil.showMesssgeDialog(ctx,
                            "没有足够的松果",
                            "取消",
                            "购买松果",
                            object :
                                MessageDialog.OnBtnClickListener {
                                override fun OnRightClick(v: View): Boolean {
                                    ctx.startActivity(
                                        Intent(
                                            ctx,
                                            PineConesStoreActivity::class.java
                                        )
                                    )
                                    return false
                                }

                                override fun OnLeftClick(v: View): Boolean {
                                    return false
                                }
                            })
                    }
                }
            })
    }

    /**
     * 打开文章详情页面
     *
     * @param isClickComment 是否直接点击评论按钮
     * @param articleBean
     */
    private fun goToArticleDetailActivity(
        isClickComment: Boolean,
        position: Int,
        articleBean: ArticleBean
    ) {
        val intent: Intent
        // Live playback opens LiveBackRevieActivity with the header, favourite and more button
        // hidden, plus the live list id. Otherwise the plain article detail screen opens. Both
        // then receive the position, id, comment flag and dingCount.
        if (isLivePlayBack) {
            intent = Intent(ctx, LiveBackRevieActivity::class.java)
            intent.putExtra("showHeader", false)
            intent.putExtra("showCollent", false)
            intent.putExtra("showMoreBtn", false)
            intent.putExtra("title", "评论列表")
            intent.putExtra("liveListID", articleBean.liveListID)
        } else {
            intent = Intent(
                ctx,
                ArticleDetailActivity::class.java
            )
        }

        intent.putExtra("position", position)
        intent.putExtra("id", articleBean.id)
        intent.putExtra("isClickComment", isClickComment)
        // dingCount is sent as an Int. Empty becomes 0 and "12" becomes 12. A value that toInt
        // cannot parse, such as "abc", throws and is caught here, which also gives 0.
        try {
            val dingCount: Int
            dingCount = if (StringUtil.isEmpty(articleBean.dingCount))
                0
            else
                articleBean.dingCount.toInt()
            intent.putExtra("dingCount", dingCount)
        } catch (e: Exception) {
            intent.putExtra("dingCount", 0)
        }

        ctx.startActivity(intent)
    }

    /**
     * Call this when the host is done with the adapter. It stops any pending prefetch and removes
     * the two deliverer listeners and the two observers added in init. observeForever has no
     * lifecycle owner, so those observers are never removed on their own.
     */
    fun release() {
        if (null != downloadProcess)
            downloadProcess!!.release()
        PraiseDeliver.getInstance().removeListener(praiseListener)
        ReviewDeliver.getInstance().removeListener(reviewListener)
        dataChangeModel.collectChange.removeObserver(collectObserv)
        dataChangeModel.weiChanger.removeObserver(weiObserv)
    }

    /**
     * Looks up every child view once per holder. The player is told here to hide its top view and
     * loop, so these settings hold for every item later bound into it.
     */
    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val videoView: VaeVideoPlayView
        val userHead: SimpleDraweeView
        val videoReview: View
        val videoReviewCount: TextView
        val videoParise: VideoPraiseView
        val videoCollect: View
        val videoCollectIcon: ImageView
        val videoCommInput: View
        val videoContent: CustomTextView
        val rightView: LinearLayout
        val layout_hot: LinearLayout
        val tv_hot: TextView
        init {
            videoView = view.findViewById(R.id.id_short_view)
            videoView.hideTopView()
            videoView.isCyclePlay = true //循环播放
            userHead =
                view.findViewById(R.id.userHead)
            videoReview = view.findViewById(R.id.videoReview)
            videoReviewCount = view.findViewById(R.id.videoReviewCount)
            videoParise =
                view.findViewById(R.id.videoParise)
            videoCollectIcon =
                view.findViewById(R.id.videoCollectIcon)
            videoCollect = view.findViewById(R.id.videoCollect)
            videoCommInput = view.findViewById(R.id.videoCommInput)
            videoContent =
                view.findViewById(R.id.videoContent)
            rightView = view.findViewById(R.id.rightView)
            layout_hot = view.findViewById(R.id.layout_hot)
            tv_hot = view.findViewById(R.id.tv_hot)
        }
    }

    /**
     * 预加载 图片
     * @param pos
     */
    private fun picPreLoad(pos: Int) {
        // Warms the image cache with the poster at half the screen width: a poster URL u on a
        // 1080-pixel-wide screen becomes "u@w_540". A null item or video throws inside the try and
        // is only logged, so a missing poster never stops the prefetch loop.
        try {
            val staticPosterImageUrl: String =
                (getItemData(pos) as ArticleBean).video
                    .getStaticPosterImageUrl()
            val resizeUrl =
                "$staticPosterImageUrl@w_" + getScreenWidth(ctx) / 2
            FrescoUtil.prefetchImageToCache(resizeUrl)
            LogUtils.e("图片地址->预", resizeUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否向上滚动
     * @param currentPos
     * @return
     */
    private fun isScrollUp(currentPos: Int): Boolean {
        //首次(lastPosition 为 -1 且当前位置为 0)或当前位置不小于上次位置时视为向上滚动
        val result =
            (lastPosition == -1 && currentPos == 0 || currentPos >= lastPosition)
        // Stores the position so each call compares against the one before. A second call for the
        // same page would see equal positions and report true.
        lastPosition = currentPos
        return result
    }

    /**
     * 预加载前后几个的视频
     * @param currentPos
     */
    fun prefetchLoadImageBeforeAndNext(currentPos: Int) {
        //条目数大于1才执行
        if (itemCount <= 1) return


        /*停止上一次未完成的下载*/
        if (null != downloadProcess)
            downloadProcess!!.release()
        val urlDatas = ArrayList<String>()
        val preLoadUrl = ArrayList<String>()
        val nextLoadUrl = ArrayList<String>()
        val isScrollUp = isScrollUp(currentPos)
        // Walks outward up to cacheNum pages on each side and skips indices outside 0 to
        // itemCount-1. Each page in range gets its poster prefetched and its video URL queued if
        // it has one. For example, currentPos 5 with itemCount 8 gives next pages 6 and 7 and
        // previous pages 4, 3, 2 and 1.
        for (i in 1..cacheNum) {
            val nextPos = currentPos + i
            val preloadPos = currentPos - i
            if (nextPos < itemCount) {
                LogUtils.e(
                    "预加载",
                    "当前位置：" + currentPos + " 需要缓存的位置: " + nextPos
                )

                picPreLoad(nextPos)
                (getItemData(nextPos) as ArticleBean).video
                    ?.videoUrl?.let { nextLoadUrl.add(it) }
            }
            if (preloadPos >= 0) {
                picPreLoad(preloadPos)
                LogUtils.e(
                    "预加载",
                    "当前位置：" + currentPos + " 需要缓存的位置: " + preloadPos
                )
                (getItemData(preloadPos) as ArticleBean).video
                    ?.videoUrl?.let { preLoadUrl.add(it) }
            }
        }

        // 根据滚动方向决定下载顺序
        if (isScrollUp) {
            // Moving forward, the example queue becomes 6, 7, 4, 3, 2, 1; moving back, it becomes
            // 4, 3, 2, 1, 6, 7.
            urlDatas.addAll(nextLoadUrl)
            urlDatas.addAll(preLoadUrl)

        } else {
            urlDatas.addAll(preLoadUrl)
            urlDatas.addAll(nextLoadUrl)
        }
        // When no nearby item has a video URL, nothing starts and downloadProcess still refers to
        // the batch released above.
        if (urlDatas.size > 0) {

            // Each URL is saved as a file in the external cache's video-cache folder. The file
            // name is the name VaeVideoFileNameGenerator produces for the URL, followed by the
            // URL's video suffix.
            downloadProcess = FileDownloadUtil(ctx)
                .setDownloadUrls(urlDatas)
                .setOnCustomSavePathListener(FileDownloadUtil.onCustomSavePathListener { url ->
                    val generatedName =
                        VaeVideoFileNameGenerator()
                            .generate(url)
                    val videoSuffix =
                        FileUtils.getVideoSuffix(url)
                    val parentDir =
                        FileUtil.getDir(ctx.externalCacheDir!!, "video-cache")
                    File(
                        parentDir,
                        generatedName + videoSuffix
                    )
                })
                .setOnDownloadListener(object :
                    FileDownloadUtil.onDownLoadListener() {
                    // Both callbacks run the base behaviour and then only log.
                    override fun onDownloadComplete() {
                        super.onDownloadComplete()
                        LogUtils.e("预加载", "所有的下载已经完成")
                    }

                    override fun onFailure(
                        urlPath: String?,
                        file: File?
                    ) {
                        super.onFailure(urlPath, file)
                        LogUtils.e("预加载", "停止--失败")
                    }
                })
                .apply { startDownload() }
        }
    }

    /**
     * 每页显示的时候调用
     * @param position
     */
    fun onPageSelected(position: Int) {
        // Reapplies the cached favourite state when a page becomes current and redraws only the
        // icon, through ChangeCollect. Pages with no cache entry are left alone.
        val itemData = getItemData(position)
            ?: return
        if (!TextUtils.isEmpty(userFollowMap[itemData.id])) {

            val itemData = getItemData(
                position
            ) as ArticleBean
            itemData.favoriteFlag = userFollowMap[itemData.id].toBoolean()
            notifyItemChanged(position, ChangeCollect)
        }
    }
}
