/*
 * Models a shipping address record and formats it as a title line and a content line for display.
 * The address fields come from data. The setters let the address editor tag a copy with the action
 * taken, the add or edit mode, and its row before handing it back.
 */
package com.ralnozo.fans.bean;

import com.ralnozo.fans.ui.mine.activity.AddNewsAddressActivity;

import java.io.Serializable;

/**
 * 收货地址；hander / mode / list_position 只在编辑页返回结果时使用
 */
public class ShippIngBean implements Serializable {
    public String id;
    public String userName;//收货人
    public String phone;//电话
    public String province;//省
    public String provinceCode;//省编码
    public String city;//市
    public String cityCode;//市编码
    public String address;//详细地址
    /**
     * Stored as a string, so a test for the default address must compare with "1" rather than with
     * a number.
     */
    public String defaultAddress;//是否默认地址，1 是
    public AddNewsAddressActivity.HANDER hander;//保存或删除
    public AddNewsAddressActivity.MODE mode;//新增或编辑
    /**
     * Row index in the caller's list. It has a setter but no getter.
     */
    public int list_position;//在列表中的位置

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public AddNewsAddressActivity.HANDER getHander() {
        return hander;
    }

    public void setHander(AddNewsAddressActivity.HANDER hander) {
        this.hander = hander;
    }

    public AddNewsAddressActivity.MODE getMode() {
        return mode;
    }

    public void setMode(AddNewsAddressActivity.MODE mode) {
        this.mode = mode;
    }

    public void setList_position(int list_position) {
        this.list_position = list_position;
    }

    /**
     * 收货人和电话
     */
    public String getAddressTitle() {
        // Two spaces separate name and phone. Because this is string concatenation, a null field
        // prints as the word null.
        return userName + "  " + phone;
    }

    /**
     * 省市和详细地址；省市同名时只显示一次
     */
    public String getAddressContent() {
        // Only exact equality collapses the pair. For example, province "Beijing" with city
        // "Beijing" gives "Beijing " + address, while different names give province, one space,
        // city, two spaces, then address. A null province skips the check and falls through to the
        // full form.
        if (province != null && province.equals(city)) {
            return province + " " + address;
        }
        return province + " " + city + "  " + address;
    }
}
