package com.ralnozo.fans.bean;

import com.ralnozo.fans.adapter.PrizeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds account data: a YuBan count string, a GameCoinBean, two lists of PrizeBean and a
 * serverTime string. It is Serializable, and its accessors pass the list references through
 * unchanged.
 */
public class MyAccountBean implements Serializable {
    /**
     * Kept as a string, so a caller must parse it before doing any arithmetic.
     */
    private String canGetYuBanCount;
    private GameCoinBean gameCoin;
    private List<PrizeBean> gameItem;
    private List<PrizeBean> gamePrizes;
    /**
     * Stored as the raw string that was received. Nothing here parses or checks its format.
     */
    private String serverTime;

    public String getCanGetYuBanCount() {
        return canGetYuBanCount;
    }

    public void setCanGetYuBanCount(String canGetYuBanCount) {
        this.canGetYuBanCount = canGetYuBanCount;
    }

    public List<PrizeBean> getGameItem() {
        return gameItem;
    }

    public void setGameItem(List<PrizeBean> gameItem) {
        this.gameItem = gameItem;
    }

    public GameCoinBean getGameCoin() {
        return gameCoin;
    }

    public void setGameCoin(GameCoinBean gameCoin) {
        this.gameCoin = gameCoin;
    }

    public List<PrizeBean> getGamePrizes() {
        return gamePrizes;
    }

    public void setGamePrizes(List<PrizeBean> gamePrizes) {
        this.gamePrizes = gamePrizes;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
