/*
 * Holds the background settings of an article, either a color string or an image, and turns their
 * JSON form into an ArticleBgBean, preferring the image when both are present.
 */
package com.ralnozo.fans.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralnozo.fans.utils.JsonUtils;

public class ArticleExtend implements Parcelable {
    public String bgColor;
    public String bgImage;

    public ArticleExtend() {
    }

    protected ArticleExtend(Parcel in) {
        bgColor = in.readString();
        bgImage = in.readString();
    }

    public static final Creator<ArticleExtend> CREATOR = new Creator<ArticleExtend>() {
        @Override
        public ArticleExtend createFromParcel(Parcel in) {
            return new ArticleExtend(in);
        }

        @Override
        public ArticleExtend[] newArray(int size) {
            return new ArticleExtend[size];
        }
    };

    /**
     * Any failure yields null: empty input, a parse error, a null parse result (its
     * NullPointerException is caught) or a color that Color.parseColor rejects. With
     * {"bgImage":"a","bgColor":"#FF0000"} the result is type "2" with background "a"; with only
     * {"bgColor":"#FF0000"} it is type "1" with background "#FF0000".
     */
    public static ArticleBgBean getArticleBgBean(String json){
        if (TextUtils.isEmpty(json)){
            return null;
        }
        ArticleBgBean bgBean = new ArticleBgBean();
        try {
            ArticleExtend articleExtend = JsonUtils.parseBean(json, ArticleExtend.class);
            if (!TextUtils.isEmpty(articleExtend.bgImage)) {
                bgBean.type = "2";
                bgBean.background = articleExtend.bgImage;
            } else {
                if (TextUtils.isEmpty(articleExtend.bgColor)) {
                    return null;
                }
                try {
                    // Called only to validate the color text; a malformed value throws and the
                    // method returns null instead of passing it on.
                    Color.parseColor(articleExtend.bgColor);
                    bgBean.type = "1";
                    bgBean.background = articleExtend.bgColor;
                }catch (Exception e){
                    e.printStackTrace();
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bgBean;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bgColor);
        dest.writeString(bgImage);
    }
}
