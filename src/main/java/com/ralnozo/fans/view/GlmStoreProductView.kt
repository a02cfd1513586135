/*
 * Lays out a fixed grid of product slots (two rows of three) and runs purchases from them. The
 * constructor inflates each slot, gives it a view id counting up from defaultIdNum + 1 (33 to 38),
 * and shows a "？" placeholder. setListData later finds the slots again by those same ids and binds
 * products in order. A tap posts a purchase request keyed by the product's key. On success it
 * lowers the stock, switches the slot to sold-out when nothing is left, plays a fade-and-rise
 * animation on the bottom picture and invokes purchaseCallBack.
 */
package com.ralnozo.fans.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.bean.GlmStoreBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.extensions.dip2px
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.DrawableUtils
import com.ralnozo.fans.utils.ToastUtil

class GlmStoreProductView : LinearLayout {
    /**
     * The constructor and setListData walk the same rows and columns, so these two values must
     * match for each id to be found again.
     */
    private val mColums = 3
    private val mRows = 2
    /**
     * Ids are pre-incremented from this base, so the six slots get 33..38. setListData repeats the
     * same sequence, so changing the start or the loops in only one place breaks the lookup.
     */
    private val defaultIdNum = 32

    /**
     * 购买成功后触发的回调
     */
    var purchaseCallBack:(()->Unit)? = null

    /**
     * Builds placeholder slots only; real content arrives through setListData.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = LinearLayout.VERTICAL
        val dip10 = context.dip2px(10)
        setPadding(dip10, 0, dip10, dip10 / 2)
        var firstNum = defaultIdNum
        for (i in 0 until mRows) {//先画六个
            val ll = newLayout()
            for (j in 0 until mColums) {
                val slot = ViewHolder(itemView)
                slot.tv_price.gravity = Gravity.CENTER
                slot.tv_price.text = "    ？"
                slot.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                // Pre-increment means the first slot gets defaultIdNum + 1 and the last gets
                // defaultIdNum + mRows * mColums.
                slot.itemview.id = ++firstNum
                ll.addView(slot.itemview, itemParams)
            }
            // Every row after the first gets a negative 25dp top margin, so it overlaps the row
            // above. The cast works because newLayout always sets LinearLayout.LayoutParams.
            if (i > 0) {
                val llParams = ll.layoutParams as LinearLayout.LayoutParams
                llParams.topMargin = -context.dip2px(25)
            }
            addView(ll)
        }

    }

    /**
     * Each read inflates a fresh view, so every slot gets its own item view and holder.
     */
    private val itemView: View
        get() {
            return View.inflate(context, R.layout.item_glmstore, null)
        }

    /**
     * A new params object on each read; zero width with weight 1 splits the row width equally
     * among the three slots.
     */
    private val itemParams: LinearLayout.LayoutParams
        get() {
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            return params
        }

    private fun newLayout(): LinearLayout {
        val ll = LinearLayout(context)
        ll.orientation = LinearLayout.HORIZONTAL
        ll.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ll
    }

    /**
     * 设置商品信息列表，商品数据来源[GlmStoreBean]。
     * @param list List<[GlmStoreBean]>
     */
    fun setListData(list: List<GlmStoreBean>) {
        // 实际上只刷新了六个格子，ViewHolder没动，全是重新绑定的
        var firstNum = defaultIdNum
        // listIndex advances only when a slot is actually bound. With fewer than six items, the
        // remaining slots keep their previous content. Items past the sixth are ignored.
        var listIndex = 0
        for (i in 0 until mRows) {
            for (j in 0 until mColums) {
                if (listIndex < list.size) {//数据源还剩
                    val childView = findViewById<View?>(++firstNum)
                    // The holder comes from the tag set in ViewHolder's init; a missing view or
                    // tag skips that slot without consuming a list item.
                    if ((childView != null) && (childView.getTag(R.id.id_glemi_store_view) is ViewHolder)) {
                        setViewData(list[listIndex++], childView.getTag(R.id.id_glemi_store_view) as ViewHolder)
                    }
                }
            }
        }
    }

    /**
     *给六个格子的View绑定数据
     */
    private fun setViewData(data: GlmStoreBean, holder: ViewHolder) {
        // Switches from the centred 15sp placeholder style to right-aligned 11sp price text.
        holder.tv_price.gravity = Gravity.RIGHT
        holder.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        // Only a stock of exactly zero is shown as sold out; this branch leaves both picture views
        // as they were.
        if (data.productNumber == 0) {//卖完了，不能再买了
            holder.productName.text = ""
            holder.tv_price.text = "买完啦~"
            holder.tv_price.setCompoundDrawables(null, null, null, null)
            holder.itemview.setOnClickListener(null)
        } else {
            holder.productName.text = data.name
            // Undoes what a previous purchase may have left behind: the top picture hidden and the
            // bottom picture faded and shifted up.
            holder.productPic.visibility = View.VISIBLE
            holder.productPicBottom.alpha = 1f
            holder.productPicBottom.translationY = 0f
            //判断如果有图片就加载图片
            if (!data.icon.isNullOrEmpty()) {
                // The same icon goes into both pictures; only the bottom one is animated on
                // purchase, so the top one stays in place while the other rises away.
                ImageLoader.loadImage(
                    context,
                    holder.productPicBottom,
                    data.icon,
                    context.dip2px(90),
                    context.dip2px(79)
                )
                ImageLoader.loadImage(context, holder.productPic, data.icon, context.dip2px(90), context.dip2px(79))
            }
            // Maps each priceType to a currency icon; any other value gives 0, and the price is
            // then shown with no drawable.
            val iconId = when (data.priceType) {
                3 -> R.mipmap.icon_glm_gold
                1 -> R.mipmap.icon_glm_mut
                2 -> R.mipmap.icon_glm_cone//甜筒
                else -> 0
            }
            holder.tv_price.text = "${data.price}"
            if (iconId > 0) {
                DrawableUtils.drawableRight(context, holder.tv_price, iconId)
            } else {
                holder.tv_price.setCompoundDrawables(null, null, null, null)
            }
            // The listener captures this bean, so the stock decrement in purchaseProduct changes
            // the same object the caller passed in.
            holder.itemview.setOnClickListener {
                purchaseProduct(data,holder)
            }
        }
    }

    /**
     * 商品购买点击事件
     * @param data GlmStoreBean 商品信息
     * @param holder ViewHolder
     */
    private fun purchaseProduct(data: GlmStoreBean, holder: ViewHolder){
        (context as? BaseActivity)?.showProgressBar("")
        // The progress bar is dismissed in the callback before the result is checked, so it closes
        // on failure as well.
        ApiHelper.post(
            context,
            ApiParams().apply {
                put("key", data.key)
            },
            "/app/live/geluomi/shop/purchase"
        ) {
            (context as? BaseActivity)?.dissmissProgressBar()
            if (it.isSuccess) {
                // Example: a stock of 1 becomes 0, so the slot turns sold-out and its top picture
                // is hidden. The bottom picture then fades out, leaving the slot empty.
                data.productNumber -= 1
                ToastUtil.showToast("成功购买${data.name}")
                if (data.productNumber <= 0) {
                    holder.itemview.setOnClickListener(null)
                    holder.productName.text = ""
                    holder.tv_price.text = "买完啦~"
                    holder.tv_price.setCompoundDrawables(null, null, null, null)
                    holder.productPic.visibility = View.GONE
                }
                //执行商品购买动画
                doPurchaseAnimation(holder.productPicBottom)
                purchaseCallBack?.invoke()
            }
        }
    }

    /**
     * 点击购买时执行的商品动画。
     * 底部商品图淡出并同时向上移动。
     */
    private fun doPurchaseAnimation(view: View){
        // Resets the view first so repeated purchases always start the animation from fully
        // visible and unshifted.
        view.alpha = 1f
        view.translationY = 0f
        val alpha = ObjectAnimator.ofFloat(view,"alpha",1f,0f)
        alpha.duration = 500L
        // The rise is two thirds of the view's current height; a 90px-high view moves up 60px. The
        // fade takes 500ms and the rise 800ms, so the view disappears before the movement ends.
        val y = ObjectAnimator.ofFloat(
            view,
            "translationY",
            0f,
            -view.getHeight().toFloat() * 2 / 3
        )
        y.duration = 800L
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alpha,y)
        animatorSet.start()
    }

    /**
     * Caches the child views of one slot; storing itself as a tag lets setListData recover it from
     * the view found by id.
     */
    private class ViewHolder(val itemview: View) {
        val tv_price = itemview.findViewById<TextView>(R.id.tv_price)
        val productPic: SimpleDraweeView = itemview.findViewById(R.id.productPic)
        val productPicBottom: SimpleDraweeView = itemview.findViewById(R.id.productPicBottom)
        val productName: TextView = itemview.findViewById(R.id.productName)

        init {
            itemview.setTag(R.id.id_glemi_store_view, this)
            // Each holder loads the font from assets again, once per slot.
            tv_price.typeface = Typeface.createFromAsset(
                itemview.context.assets,
                "fonts/Alibaba-PuHuiTi-Heavy.otf"
            )
        }
    }
}
