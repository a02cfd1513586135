package tencent.qcloud.xiaozhibo.audience;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class TCGiftModel {

	// 礼物的动效地址
	public String giftAnimationPath = "";
	public String giftIcon = "";
	public String giftName;
	public int    giftNum;

	public TCGiftModel() {
	}

	@Override
	public String toString() {
		return JSON.toJSONString(this);
	}

	/**
	 * A gift with no animation path, null or empty, counts as small.
	 */
	public boolean isASmallGift() {
		return TextUtils.isEmpty(giftAnimationPath);
	}

	/**
	 * A null giftName contributes zero, since only giftIcon has a non-null default.
	 */
	@Override
	public int hashCode() {
		return (giftName == null ? 0 : giftName.hashCode()) + giftIcon.hashCode();
	}
}
