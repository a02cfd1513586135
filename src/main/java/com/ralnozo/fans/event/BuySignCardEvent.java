/*
 * Carries the number of make-up sign-in cards just bought.
 */
package com.ralnozo.fans.event;

/**
 * 购买补签卡成功，buySignCard 为购买的张数
 */
public class BuySignCardEvent {
    public int buySignCard;

    public BuySignCardEvent(int buySignCard) {
        this.buySignCard = buySignCard;
    }
}
