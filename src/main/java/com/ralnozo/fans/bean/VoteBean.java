/*
 * Holds one vote attached to an article: its options as VoteResultBean entries, an int select, and
 * the end time, status and visibility settings as strings. isUserCanSeeResult reads openResult to
 * decide whether results are shown.
 */
package com.ralnozo.fans.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoteBean implements Serializable {

  private String id;
  private String articleId;
  /**
   * option starts as an empty list, so getOption stays non-null unless setOption is given null.
   */
  private List<VoteResultBean> option = new ArrayList<>();
  private int select;
  private String endTime;
  private String openResult;
  private String openUser;
  private String status;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getArticleId() {
    return articleId;
  }

  public void setArticleId(String articleId) {
    this.articleId = articleId;
  }

  public List<VoteResultBean> getOption() {
    return option;
  }

  public void setOption(List<VoteResultBean> option) {
    this.option = option;
  }

  public int getSelect() {
    return select;
  }

  public void setSelect(int select) {
    this.select = select;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public String getOpenResult() {
    return openResult;
  }

  public void setOpenResult(String openResult) {
    this.openResult = openResult;
  }

  public String getOpenUser() {
    return openUser;
  }

  public void setOpenUser(String openUser) {
    this.openUser = openUser;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * "open_user": "1",   3.公开用户(0关闭、1公开)
   * "open_result": "1",  4.公开结果(0关闭、1公开)
   *
   * @return 用户是否能看到结果
   */
  public boolean isUserCanSeeResult() {

    // A null or empty openResult means results are hidden. Any other value except exactly "0"
    // counts as open, so "1" and "2" give true, "0" gives false, and " 0" with a leading space
    // gives true.
    if (TextUtils.isEmpty(openResult))
      return false;


    return !openResult.equals("0");
  }

  /**
   * endTimeFlag is independent of endTime; nothing in this class derives one from the other.
   */
  private boolean endTimeFlag;

  public boolean isEndTimeFlag() {
    return endTimeFlag;
  }

  public void setEndTimeFlag(boolean endTimeFlag) {
    this.endTimeFlag = endTimeFlag;
  }
}
