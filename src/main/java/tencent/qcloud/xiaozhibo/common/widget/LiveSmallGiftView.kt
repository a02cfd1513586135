/*
 * A FrameLayout that shows one gift message as a sliding banner with the sender's avatar and name,
 * the gift picture and a count, and keeps it up while more of the same gift add to the count.
 * setDisplayData fills the row and starts a chain of animations: the row slides in, the gift
 * picture fades in, then the count pops from 1.5x scale. After each pop the chain compares
 * currentGiftNum with lastDiplayGiftNum. A caller that gets true from isSameGift calls
 * justChangeNum, which only raises currentGiftNum, and the running chain shows the difference on
 * its next check. When nothing new arrives, the view waits, asks displayDoneListener whether to
 * hold, then fades upward and reports pos.
 */
package tencent.qcloud.xiaozhibo.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.extensions.dip2px
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.OpenUtils

import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo
import tencent.qcloud.xiaozhibo.audience.TCGiftModel
import tencent.qcloud.xiaozhibo.common.msg.TCChatEntity
import tencent.qcloud.xiaozhibo.common.msg.TCChatListAdapter

/**
 * 小礼物动画显示控件
 */
class LiveSmallGiftView : FrameLayout {

    private val childView: View
    private val userHead: SimpleDraweeView
    private val userName: TextView
    private val desc: TextView
    private val gifNum: TextView
    private val giftPic: SimpleDraweeView

    /**
     * Count now written in gifNum; haveNewGift compares it with currentGiftNum.
     */
    private var lastDiplayGiftNum: Int = 0
    private var currentGiftNum: Int = 0 //当前累计的礼物数量
    /**
     * Set by setDisplayData and cleared when the fade-out ends, so isSameGift returns false while
     * no gift is shown.
     */
    private var currentEntity: TCChatEntity? = null
    //0.25 秒后检测是否有新的连送数量，如果有，继续显示连送动画
    private val gitfNumCheckTime: Long = 250

    /**
     * Delay in ms that finnalRunOut waits before its last check and the fade-out.
     */
    private val displayTime: Long = 1000
    /**
     * Index handed back unchanged through onDisplayDone.
     */
    var pos: Int = 0
    /**
     * True only from the start of the final fade-out until its end listener runs.
     */
    private var isInLastAnimation: Boolean = false
    var displayDoneListener: OnViewDisplayDoneListener? = null
    var chatListAdapter: TCChatListAdapter? = null

    interface OnViewDisplayDoneListener {
        /**
         * return 返回true，保持最后的连送效果，后再执行消失动画，false直接执行消失动画
         */
        fun onDisplayDoneStart(): Boolean

        /**
         * return .最后消失动画执行完成回调
         */
        fun onDisplayDone(pos: Int)
    }

    /**
     * Returns false once the fade-out has begun, so a repeat gift then needs a new banner instead
     * of this one.
     */
    fun isSameGift(entity: TCChatEntity): Boolean {
        //最后一个动画的时候说明要重新添加一个view
        if (isInLastAnimation)
            return false

        return currentEntity?.let { entity.isSameGift(it) } ?: false
    }

    /**
     * 仅仅修改数量，少的可以延用之前的view还不改变动画风格
     *
     * @param entity
     */
    fun justChangeNum(entity: TCChatEntity) {
        // Changes no view; the animation chain picks up the new total later, and a null model adds
        // 0. Example: shown 1, then batches of 2 and 3 arrive, so currentGiftNum is 6 and the next
        // check shows x6.
        currentGiftNum += entity.forGiftModel()?.giftNum ?: 0
        LogUtils.e("giftNum", "当前显示的：" + lastDiplayGiftNum + " 新添加的：" + currentGiftNum)
    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    init {
        setPadding(0, dip2px(context, 8), 0, 0)

        // Inflated with no parent, so the wrap-content params given to addView below set its size.
        childView = LayoutInflater.from(context).inflate(R.layout.item_live_chat_small_gift, null)
        userHead = childView.findViewById(R.id.userHead) as SimpleDraweeView
        userName = childView.findViewById(R.id.userName) as TextView
        desc = childView.findViewById(R.id.desc) as TextView
        gifNum = childView.findViewById(R.id.gifNum) as TextView
        giftPic = childView.findViewById(R.id.giftPic) as SimpleDraweeView
        addView(childView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setDisplayData(entity: TCChatEntity) {
        currentEntity = entity
        val userInfo = entity.userInfo
        if (userInfo != null && !TextUtils.isEmpty(userInfo.userAvatar)) {
            ImageLoader.loadImage_NoWidth_Heigth(context, userHead, userInfo.userAvatar + "@w_90")
            userHead.setOnClickListener({
                OpenUtils.OpenUserPagerActivity(
                        context, userInfo.userId, 0, "直播小礼物头像点击")
            })
        } else {
            // Clears the avatar and click handler left from an earlier entity shown in this view.
            userHead.setImageURI(null as android.net.Uri?)
            userHead.setOnClickListener(null)
        }

        val model = entity.forGiftModel()
        if (model != null) {
            ImageLoader.loadImageOrignal(giftPic, model.giftIcon)
            desc.text = "送了 " + model.giftName
            gifNum.text = "x" + model.giftNum + " "

            // Stays hidden until shakeGiftNum shows it after the gift picture has faded in.
            gifNum.visibility = View.INVISIBLE
            // Both counts start equal, so haveNewGift is false until justChangeNum adds more.
            lastDiplayGiftNum = model.giftNum
            currentGiftNum = model.giftNum
        }

        userName.text = entity.userInfo.userName
        startRunInAnimation()
    }

    /**
     * 添加送礼物文字到消息列表
     *
     * @param entity
     * @param newNum 可以不传递，随最初始的数量显示
     */
    private fun addSendGiftText(entity: TCChatEntity?, newNum: Int = -1) {
        // With newNum at its default of -1 the line uses the count parsed from the entity's JSON
        // content; otherwise it uses newNum.
        if (!Constants.showWhoSendGiftInChatList) return//不显示在消息列表中
        if (entity == null) return
        if (chatListAdapter == null)
            return
        val model = JSON.parseObject(entity.content, TCGiftModel::class.java)
        // Lines for gifts sent by the stored user start with "我送了 ", others with "送了 "; the
        // message is added with type 4.
        chatListAdapter?.addMsg(TCChatEntity(entity.userInfo, "${if (entity.userInfo.userId == SharePrefrenceHelper.getInstance().getUserId()) "我送了 " else "送了 "}${model.giftName} x${if (newNum == -1) model.giftNum else newNum}", 4))
    }

    private fun startRunInAnimation() {
        alpha = 1f
        translationY = 0f
        visibility = View.VISIBLE
        // Starts one child width to the left and overshoots into place over 500 ms.
        childView.translationX = (-childView.width).toFloat()
        childView.animate().translationX(0f).setInterpolator(OvershootInterpolator()).setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        //加入到消息队列中显示
                        addSendGiftText(currentEntity)
                        //开启礼物动画
                        giftAnimation()
                    }
                }).start()
    }

    private fun giftAnimation() {
        giftPic.run {
            // The gift picture starts offset left by the count label's width and fades in over 300
            // ms.
            translationX = -gifNum.width.toFloat()
            alpha = 0f
            animate().alpha(1f).translationX(0f).setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            shakeGiftNum()
                        }
                    }).start()
        }
    }

    private val haveNewGift: Boolean
        get() {
            return currentGiftNum != lastDiplayGiftNum
        }

    private fun continueAnimation() {
        // Only the difference goes to the chat list. Example: shown 3, total 6, so a line with x3
        // is added and the label becomes x6.
        addSendGiftText(currentEntity, currentGiftNum - lastDiplayGiftNum)
        lastDiplayGiftNum = currentGiftNum
        gifNum.text = "x$lastDiplayGiftNum "
        shakeGiftNum()
    }

    private fun showAnimatAdd(): Boolean {
        if (haveNewGift) {
            //有新增的礼物要继续显示数量
            continueAnimation()
            return true
        } else {
            //没有新增，延迟后再检测是否执行消失动画
            childView.postDelayed({ this@LiveSmallGiftView.runOutAnimation() }, gitfNumCheckTime)
            return false
        }
    }

    private fun shakeGiftNum() {
        gifNum.run {
            visibility = View.VISIBLE
            scaleX = 1.5f
            scaleY = 1.5f
            animate().scaleX(1f).scaleY(1f).setDuration(250).setInterpolator(OvershootInterpolator()).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    showAnimatAdd()
                }

            }).start()
        }
    }

    /**
     * dis-play 显示完成了
     * 目的等待是否有新礼物没有
     */
    private fun runOutAnimation() {
        // New gifts are checked first, so the listener is asked only when the count is unchanged;
        // while it returns true, showAnimatAdd keeps scheduling this check every 250 ms.
        if (haveNewGift || displayDoneListener?.onDisplayDoneStart() == true) {
            showAnimatAdd()
        } else {
            finnalRunOut()
        }
    }

    private fun finnalRunOut() {
        // After 1000 ms a last check lets late gifts continue the count rather than starting the
        // fade-out.
        childView.postDelayed({
            if (haveNewGift) {
                //有新礼物的话，直接继续为新礼物执行动画
                showAnimatAdd()
            } else {
                isInLastAnimation = true
                // Fades out and rises a third of the child's height over 350 ms;
                // startRunInAnimation resets alpha and translationY when the view is shown again.
                animate().alpha(0f).translationY(-childView.height * 1f / 3).setDuration(350)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Cleared before the callback, so isSameGift already returns false
                                // when onDisplayDone runs.
                                currentEntity = null
                                if (displayDoneListener != null) {
                                    displayDoneListener!!.onDisplayDone(pos)
                                }
                                isInLastAnimation = false
                            }
                        }).start()
            }
        }, displayTime)


    }
}
