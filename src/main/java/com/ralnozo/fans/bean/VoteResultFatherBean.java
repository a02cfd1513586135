/*
 * Wraps vote results: a total count as text, a userFlag that iVote also returns, and the
 * VoteResultBean list for each option.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoteResultFatherBean implements Serializable {

  private String totalVoteCount;

  private boolean userFlag;

  private List<VoteResultBean> voteResult = new ArrayList<>();

  public String getTotalVoteCount() {
    return totalVoteCount;
  }

  public void setTotalVoteCount(String totalVoteCount) {
    this.totalVoteCount = totalVoteCount;
  }

  public boolean isUserFlag() {
    return userFlag;
  }

  public void setUserFlag(boolean userFlag) {
    this.userFlag = userFlag;
  }

  public List<VoteResultBean> getVoteResult() {
    return voteResult;
  }

  public void setVoteResult(List<VoteResultBean> voteResult) {
    this.voteResult = voteResult;
  }

  /**
   * Returns the same value as isUserFlag under another name.
   */
  public boolean iVote() {
    return isUserFlag();
  }

  /**
   * True only when voteResult is non-null and has at least one entry, so passing an empty list to
   * setVoteResult makes it false.
   */
  public boolean isDataOkay() {
    return voteResult != null && voteResult.size() > 0;
  }
}
