/*
 * Handles JPush callbacks for alias results, registration, connection state, custom messages and
 * notifications. Notification extras are parsed from JSON into a ReceiveMessageBean. On arrival,
 * its msgType decides which EventBus events are posted. Opening a notification clears all
 * notifications and launches MainTabActivity with that type.
 */
package com.ralnozo.fans.receiver

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.alibaba.fastjson.JSON
import com.ralnozo.fans.Constants
import com.ralnozo.fans.PageType
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.bean.ReceiveMessageBean
import com.ralnozo.fans.event.NewFansEvent
import com.ralnozo.fans.event.UpdateMessageEvent
import com.ralnozo.fans.event.UpdateUnReadEvent
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.ui.MainTabActivity
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.RxJavaUtil

import io.rong.eventbus.EventBus

class JpushMsgReceiver : JPushMessageReceiver() {
    private val TAG = "Jpush"
    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
        LogUtils.e(TAG, jPushMessage?.toString())
        if (jPushMessage == null) {
            return
        }
        // A failed alias operation for the current user's own id is retried after 1000 ms, using
        // the same sequence constant.
        if (jPushMessage.errorCode != 0 && !TextUtils.isEmpty(jPushMessage.alias) && jPushMessage.alias == SharePrefrenceHelper.getInstance().userId) {
            RxJavaUtil.delayAction(1000) { JPushInterface.setAlias(context, Constants.jpush_sequence, SharePrefrenceHelper.getInstance().userId) }
        } else if (jPushMessage.alias?.startsWith("fuckyou") != true) {
            ApiUtil.getInstance().jpushServer(false, null)
        }
    }

    override fun onRegister(ctx: Context?, registerId: String?) {
        LogUtils.e(TAG, "接收Registration Id : $registerId")
    }

    override fun onConnected(ctx: Context?, connect: Boolean) {
        LogUtils.e(TAG, " connected state change to : $connect")
    }

    override fun onMessage(ctx: Context?, msg: CustomMessage?) {
        super.onMessage(ctx, msg)
        LogUtils.e(TAG, "接收到推送下来的自定义消息:" + if (msg?.extra != null) msg.extra else "没有数据")
    }

    override fun onNotifyMessageArrived(ctx: Context?, msg: NotificationMessage?) {
        if(ctx == null){
            return
        }
        if(msg == null){
            return
        }

        LogUtils.e(TAG, "收到推送消息: " + if (msg != null) msg.toString() else "")

        // Empty, missing or unparsable extras yield null, in which case no event is posted.
        val datas = getDatas(msg?.notificationExtras)
        if(datas != null){
            // Types 5 and 8 raise the new-fans signal, types 6 and 7 are ignored, and every other
            // type refreshes the message list and adds one unread.
            when(datas.msgType){
                5, 8 -> {
                    // 粉丝
                    sendBroToMinePoint()
                }
                6 ,7 -> {
                    // 不处理
                }
                else ->{
                    EventBus.getDefault().post(UpdateMessageEvent("update msg"))
                    EventBus.getDefault().post(UpdateUnReadEvent(1))
                }
            }
        }

    }

    /**
     * Posts NewFansEvent and also stores the "mine_point" flag as true in shared preferences, so
     * the mark is still there after the event is gone.
     */
    private fun sendBroToMinePoint() {
        EventBus.getDefault().post(NewFansEvent())
        SharePrefrenceHelper.getInstance().putBoolean("mine_point",true)
    }

    override fun onNotifyMessageOpened(ctx: Context?, msg: NotificationMessage?) {
        if(ctx == null){
            return
        }
        if(msg == null){
            return
        }
        val datas = getDatas(msg?.notificationExtras)
        try {
            JPushInterface.clearAllNotifications(ctx)
            val intent = Intent(ctx, MainTabActivity::class.java)
            // If the extras did not parse, datas is null and this throws. The catch below then
            // swallows it, so no activity is started.
            intent.putExtra("type", datas!!.msgType)
            intent.putExtra("from_page", PageType.JPUSH.vaule)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // A BroadcastReceiver context is not an Activity, so Android requires NEW_TASK to
            // start an activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx!!.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null for null or empty input, and for any JSON that fastjson fails to map onto
     * ReceiveMessageBean.
     */
    private fun getDatas(extra: String?): ReceiveMessageBean? {
        if(!TextUtils.isEmpty(extra)){
            try {
                return JSON.parseObject(extra,ReceiveMessageBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return null
    }

}
