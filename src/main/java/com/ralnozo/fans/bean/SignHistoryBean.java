/*
 * One sign-in history record whose grouping key for PinnedBase is its year and month.
 */
package com.ralnozo.fans.bean;

public class SignHistoryBean extends PinnedBase {
    public String yearMonth;//签到年月
    public String count;//次数
    public String day;//号
    public String creatTime;//创建时间
    /**
     * Returns yearMonth as the initial-letter value, so records sharing a yearMonth give equal
     * keys.
     */
    @Override
    public String getInitialLetter() {
        return yearMonth;
    }
}
