/*
 * Each constant maps to a one-digit string code, from Music "1" through Others "7", in declaration
 * order.
 */
package com.ralnozo.music.model;

/**
 * 数据来源类型；getValue() 为上报用的数字编号
 */
public enum DataType {
    Music("1"), Album("2"), Artist("3"), Resource("4"), Search("5"), ResultNum("6"), Others("7");

    private final String value;

    DataType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
