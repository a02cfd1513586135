/*
 * Shows the user's three game balances and the store's goods, with an SVGA animation that depends
 * on whether any goods came back. initData calls getUserDataInfo with a progress bar. Its response
 * fills the balance texts and then calls getStoreGoods. getStoreGoods fills glmStroeView and picks
 * the animation through haveData. After a purchase, glmStroeView's purchaseCallBack refreshes only
 * the balances, with no progress bar and no goods reload. svgParser is initialised in
 * beforeInitView, before any decode can run.
 */
package com.ralnozo.fans.ui.found

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.bean.GlmStoreBean
import com.ralnozo.fans.bean.MyAccountBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.utils.Mytools
import kotlinx.android.synthetic.main.activity_glm_store.*

class GlmStoreActivity : BaseActivity() {

    override fun beforeInitView() {
        setBarColorWhite(false)
        fullScreen(true,true,true)
        svgParser.init(this)
    }

    override fun addBarHeight() {
        // Keeps the left, right and bottom padding and sets the top padding to statusBarHeight, so
        // the bar's content sits below the status bar.
        topBar.setPadding(topBar.paddingLeft, statusBarHeight,topBar.paddingRight,topBar.paddingBottom)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setFontType(storeJifen)
        setFontType(storesongzi)
        setFontType(storeSongGuo)
    }

    private fun setFontType(view: TextView)
    {
        // The font file must exist under assets, or createFromAsset throws.
        view.typeface = Typeface.createFromAsset(ctx.assets, "fonts/Alibaba-PuHuiTi-Heavy.otf")
    }

    override fun initData() {
        backFinish.setOnClickListener {
            onBackPressed()
        }
        // Passing false refreshes the balances without reloading goods or showing a progress bar.
        glmStroeView.purchaseCallBack = {
            getUserDataInfo(false)
        }
        getUserDataInfo()
    }

    // showGetGoods controls both the progress bar and the chained goods request.
    private fun getUserDataInfo(showGetGoods : Boolean = true) {
        if (showGetGoods)
            showProgressBar("")
        val params = ApiParams()
        params.put("loginUserId", SharePrefrenceHelper.getInstance().userId)
        params.put("page", "1")
        params.put("base", "2")
        ApiHelper.post(ctx,params,"GAME/getInfo.json"){
            // On a failed request, a null bean or a null gameCoin, the balance texts stay as they
            // were.
            if (it.isSuccess){
                val info = JSON.parseObject(it.result, MyAccountBean::class.java)
                if (info != null){
                    if (info.gameCoin != null){
                        storeJifen.text = Mytools.formatStr(info.gameCoin.score)
                        storesongzi.text = Mytools.formatStr(info.gameCoin.vbi)
                        storeSongGuo.text = Mytools.formatStr(info.gameCoin.yuban)
                    }
                }
            }
            // This sits outside the success check, so goods still load when the balance request
            // fails.
            if (showGetGoods)
            getStoreGoods()
        }
    }
    override fun getContentViewID(): Int {
        return R.layout.activity_glm_store
    }

    override fun onViewClick(v: View?) {
    }

    // A shared parser instance. beforeInitView initialises it before waitParseSvgaFile uses it.
    private val svgParser = SVGAParser.shareParser()

    // Turns the parser's two callbacks into one (success, entity) callback, with entity null on
    // error.
    private fun waitParseSvgaFile(name : String,callback : (Boolean,SVGAVideoEntity?)->Unit){
        svgParser.decodeFromAssets(name,object : SVGAParser.ParseCompletion{
            override fun onError() {
                callback.invoke(false,null)
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                callback.invoke(true,videoItem)
            }
        })
    }

    private fun haveData(have : Boolean){
        // noDataView is hidden right away, but haveDataView is shown only if decoding succeeds. It
        // plays once and keeps its last frame because clearsAfterStop is false.
        if (have){
            noDataView.visibility = View.GONE
            waitParseSvgaFile("glmStore/glm_dog.svga"){
                result,entity ->
                if (result){
                    haveDataView.visibility = View.VISIBLE
                    haveDataView.videoItem = entity
                    haveDataView.loops = 1
                    haveDataView.clearsAfterStop = false
                    haveDataView.startAnimation()
                }
            }
        }else{
            // The goods animation is hidden and stopped. noDataView appears only after its own
            // animation decodes.
            haveDataView.visibility = View.GONE
            haveDataView.stopAnimation()
            waitParseSvgaFile("glmStore/glm_wuya.svga"){
                result,entity ->
                if (result){
                    noDataView.visibility = View.VISIBLE
                    noDataViewWuya.videoItem = entity
                    noDataViewWuya.startAnimation()
                }
            }
        }
    }

    private fun getStoreGoods() {
        ApiHelper.post(ctx,ApiParams(),"/app/live/geluomi/shop/find/all"){
            // Closes the progress bar first, whatever the outcome.
            dissmissProgressBar()
            if (it.isSuccess){
                val goodsList = JSON.parseArray(it.result, GlmStoreBean::class.java)
                // A successful response that parses to null leaves both views as they were.
                if (goodsList != null){
                    if (goodsList.isEmpty()){
                        haveData(false)
                    }else{
                        // The list is given to glmStroeView before the animation is chosen.
                        glmStroeView.setListData(goodsList)
                        haveData(true)
                    }
                }
            }else{
                haveData(false)
            }
        }
    }


}
