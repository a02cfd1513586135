/*
 * A chat entry made of sender info, a content string and an int type, compared by value on all
 * three. The content may hold a TCGiftModel as JSON, which forGiftModel parses and isSameGift uses
 * to tell same-sender, same-gift entries apart.
 */
package tencent.qcloud.xiaozhibo.common.msg;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Objects;

import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo;
import tencent.qcloud.xiaozhibo.audience.TCGiftModel;

public class TCChatEntity {
	public String content;
	public TCUserInfo userInfo;
	public int type;

	public TCChatEntity(TCUserInfo userInfo, String content, int type) {
		this.userInfo = userInfo;
		this.content = content;
		this.type = type;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof TCChatEntity)) {
			return false;
		}
		TCChatEntity entityObj = (TCChatEntity) obj;
		// Both sides' userInfo are compared with equals; null matches only null.
		if (!Objects.equals(userInfo, entityObj.userInfo))
			return false;
		if (type != entityObj.type)
			return false;
		return Objects.equals(content, entityObj.content);
	}

	@Override
	public int hashCode() {
		// Mixes the same three fields that equals checks, so equal entries hash alike.
		return ((userInfo != null ? userInfo.hashCode() : 0) * 31 + (content != null ? content.hashCode() : 0)) * 31 + type;
	}

	public TCGiftModel forGiftModel() {
		if (TextUtils.isEmpty(content)) return null;
		return JSON.parseObject(content, TCGiftModel.class);
	}


	/**
	 * The sender-and-type part of hashCode without content, so isSameGift can add the gift's own
	 * hash instead.
	 */
	private int isTheSame() {
		return (userInfo != null ? userInfo.hashCode() : 0) * 31 + type;
	}

	public boolean isSameGift(TCChatEntity entity) {
		TCGiftModel extraModel = entity.forGiftModel();
		// The gift hash covers only name and icon, so entries that differ just in giftNum or
		// animation path count as the same gift.
		int extraEntityInt = entity.isTheSame() + (extraModel == null ? 0 : extraModel.hashCode());
		TCGiftModel selfModel = forGiftModel();
		int selfEntityInt = isTheSame() + (selfModel == null ? 0 : selfModel.hashCode());
		return selfEntityInt == extraEntityInt;
	}

}
