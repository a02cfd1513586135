/*
 * Screen a viewer sees after a live room ends. It shows the room header from a VaeLiveListBean, a
 * drawer of contributors fed by ContributeDataHelper, and the viewer's own contribution and hot
 * counts. open() stores the bean in a static map keyed by roomId and passes only the roomId in the
 * Intent; beforeInitView reads the ID back and looks up the bean. initView locks the drawer, wires
 * the buttons and starts the helper, and initData fills the header and requests the personal
 * statistics.
 */
package tencent.qcloud.xiaozhibo.audience

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.bean.ContributeBean
import com.ralnozo.fans.bean.LiveContributionBean
import com.ralnozo.fans.bean.LiveCountBean
import com.ralnozo.fans.bean.VaeLiveListBean
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.tools.ContributeDataHelper
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.ContributeView

import java.util.HashMap

class FinishAudienceActivity : BaseActivity() {

    private var mRoomId = ""
    private var mBean: VaeLiveListBean? = null

    private lateinit var mContributeDataHelper: ContributeDataHelper

    companion object {

        /**
         * The map is keyed by roomId, so a later open() for the same room replaces the stored
         * bean.
         */
        private val dataMap = HashMap<String, VaeLiveListBean>()

        fun getDataMap(): HashMap<String, VaeLiveListBean> {
            return dataMap
        }

        fun open(context: Context, bean: VaeLiveListBean?) {
            if (bean == null) {
                ToastUtil.showToast("数据为空")
                return
            }
            // bean.roomId must not be null here; !! throws a NullPointerException before the
            // activity is started.
            getDataMap()[bean.roomId!!] = bean
            context.startActivity(Intent(context, FinishAudienceActivity::class.java)
                    .putExtra("RoomID", bean.roomId)
            )
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_audience_finish
    }

    override fun beforeInitView() {
        // A missing extra becomes "", and an empty ID skips the lookup, so mBean stays null and
        // the header stays blank.
        mRoomId = intent.getStringExtra("RoomID") ?: ""
        if (!TextUtils.isEmpty(mRoomId))
            mBean = getDataMap()[mRoomId]
    }

    override fun initView(savedInstanceState: Bundle?) {

        // LOCK_MODE_LOCKED_CLOSED stops the drawer from being opened by a swipe; the tv_Contribute
        // click still opens it with openDrawer.
        findViewById<DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        setBarColorWhite(false)
        fullScreen(true, true, false)

        // Uses the room ID from the Intent, which is present even when the bean is not in dataMap.
        mContributeDataHelper = ContributeDataHelper(this, mRoomId)

        findViewById<TextView>(R.id.anchor_btn_cancel).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_Contribute).setOnClickListener { findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.END) }
        // The listener is registered before startHeartbeat, so data from the started helper has a
        // receiver.
        mContributeDataHelper.setOnDataListener(object : ContributeDataHelper.OnDataListener {

            override fun onGetData(data: ContributeBean?) {
                findViewById<ContributeView>(R.id.cv_ContributeView).initData(data)
            }

            // Live-count updates are ignored on this screen; only the contributor list is used.
            override fun onGetLiveCountData(data: LiveCountBean?) {

            }
        })
        mContributeDataHelper.startHeartbeat(false, 1)
    }

    override fun initData() {
        // Every bean read uses ?., so a null mBean leaves the title empty and both covers without
        // an image URL.
        findViewById<TextView>(R.id.tv_dialog_title).text = mBean?.title
        ImageLoader.loadImage(this, findViewById<SimpleDraweeView>(R.id.sdv_conver_end), mBean?.coverUrl)
        ImageLoader.loadImageInActivityPoster(this, findViewById<SimpleDraweeView>(R.id.sdv_conver_big), mBean?.coverUrl ?: "", 800, 800, true)
        getData()
    }

    override fun onViewClick(v: View?) {
    }

    private fun getData() {
        val paramMap = OkHttpHelper.getInstance()
        // The request uses mRoomId from the Intent rather than mBean, so it is sent even when no
        // bean was found in dataMap.
        paramMap.add("roomId", mRoomId)
        HttpUtils.post(this, "/app/live/viewer/personal/statistic", paramMap, object : JsonCallBack<LiveContributionBean>(this,LiveContributionBean::class.java){
            override fun onParseResponse(result: String?, data: LiveContributionBean?, rows: MutableList<LiveContributionBean>?) {
                // When data is null, both TextViews keep their layout text.
                if (data == null)
                {
                    return
                }
                // The views are looked up again on each response instead of being held in fields.
                findViewById<TextView>(R.id.tv_my_contribution).text = data.contribution
                findViewById<TextView>(R.id.tv_hot).text = data.hotCount
            }

            override fun onParseFailure(errMsg: String?) {
                // "" + errMsg turns a null message into the text "null".
                ToastUtil.showToast("" + errMsg)
            }

        })
    }

}
