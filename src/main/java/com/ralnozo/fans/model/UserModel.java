/*
 * The profile of one user, which the ORM stores as a row and Java serialization can also write
 * out. Nearly every value, including numbers, times and coordinates, is kept as a String, and
 * userVipStauts is the only primitive. cityInfo holds JSON text, which getCityInfo parses on each
 * call into a CityDescBean instead of caching the result.
 */
package com.ralnozo.fans.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.ralnozo.fans.bean.CityDescBean;
import com.ralnozo.fans.utils.JsonUtils;

import java.io.Serializable;

public class UserModel extends BaseModel implements Serializable {

    /**
     * A fixed value keeps serialized forms readable across changes to the class; changing it makes
     * older serialized objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1300175761100012001L;

    public Long _id;
    public String userId;
    public String telephone;// 手机号码
    public String name; // 网名
    public String avatar;// 头像地址
    public String sex;// 性别
    public String age;// 年龄
    public String completionDegree;// 资料完成度
    public String birthday;// 生日
    public String city;// 所在城市
    public String cityInfo;// 城市描述
    public String zipcode;// 邮编
    public String address;// 地址
    public String sign;// 个性签名
    public String terminal;// 用户设备类型
    public String perfect;// 资料完善度
    public String status;// 用户状态

    public String regst_time;// 注册时间

    /** 经验等级 */
    public String levelId;
    /** 经验值 */
    public String expScore;
    /** 积分 */
    public String score;
    /** 热气值 */
    public String rqScore;
    /** 今日叮数量 */
    public String dingCount;

    /** 签到总天数 */
    public String signCountAll;
    /** 连续签到天数 */
    public String signCount;

    public String longitude;//经度
    public String latitude;//纬度
    public String lastGpsTime;//上次更新位置时间
    public String invisible;//隐身状态
    public String blockedTime;//最后封禁时间
    public String blockedDuration;//禁止发言时长
    public String nameModifyCount;//修改网名次数
    public String lastLoginTime;//最后登录时间
    public String lastLiveTime;//最后恋爱时长
    /**
     * UserModel_6 adds this column, together with videoDuration, to existing tables; as a
     * primitive boolean it is false when unset.
     */
    public boolean userVipStauts;//是否为VIP
    public String videoDuration;//视频通话最大时长
    public String email;//邮箱
    public String id;//账号ID

    /**
     * Writes out every field, so a newly added field must also be added here to appear in the
     * text.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "_id=" + _id +
                ", userId='" + userId + '\'' +
                ", telephone='" + telephone + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", completionDegree='" + completionDegree + '\'' +
                ", birthday='" + birthday + '\'' +
                ", city='" + city + '\'' +
                ", cityInfo='" + cityInfo + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", address='" + address + '\'' +
                ", sign='" + sign + '\'' +
                ", terminal='" + terminal + '\'' +
                ", perfect='" + perfect + '\'' +
                ", status='" + status + '\'' +
                ", regst_time='" + regst_time + '\'' +
                ", levelId='" + levelId + '\'' +
                ", expScore='" + expScore + '\'' +
                ", score='" + score + '\'' +
                ", rqScore='" + rqScore + '\'' +
                ", dingCount='" + dingCount + '\'' +
                ", signCountAll='" + signCountAll + '\'' +
                ", signCount='" + signCount + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", lastGpsTime='" + lastGpsTime + '\'' +
                ", invisible='" + invisible + '\'' +
                ", blockedTime='" + blockedTime + '\'' +
                ", blockedDuration='" + blockedDuration + '\'' +
                ", nameModifyCount='" + nameModifyCount + '\'' +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", lastLiveTime='" + lastLiveTime + '\'' +
                ", userVipStauts=" + userVipStauts +
                ", videoDuration='" + videoDuration + '\'' +
                ", email='" + email + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    /**
     * The result shares the name of the String field but returns a parsed bean. Null or empty text
     * returns null without parsing, and so does text that raises JSONException, after its stack
     * trace is printed. Otherwise each call builds a new CityDescBean.
     */
    public CityDescBean getCityInfo() {
        if (TextUtils.isEmpty(cityInfo))
            return null;
        try {
            return JsonUtils.parseBean(cityInfo, CityDescBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
