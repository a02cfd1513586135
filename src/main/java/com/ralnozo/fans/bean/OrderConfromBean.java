/*
 * Holds the data for an order confirmation: a list of goods, a double total price and logistics
 * fee, int total and user scores, a shipping object and a prompt message. Each field is read and
 * written through a matching getter and setter, with no validation or computation between them.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderConfromBean implements Serializable{
    /**
     * The setter stores the caller's list reference, not a copy, so later changes to that list
     * show through this getter.
     */
    private ArrayList<GoodsListBean> goodsList;
    private double totalPrice;
    private int totalScore;
    private double logisticsFee;
    private int userScore;
    private ShippIngBean shipping;
    private String promptMessage;

    public ArrayList<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public double getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(double logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    public ShippIngBean getShipping() {
        return shipping;
    }

    public void setShipping(ShippIngBean shipping) {
        this.shipping = shipping;
    }

    public String getPromptMessage() {
        return promptMessage;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }
}
