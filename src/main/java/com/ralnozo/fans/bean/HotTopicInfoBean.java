/*
 * Serializable pair of one topic's channel info and its article list.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

public class HotTopicInfoBean  implements Serializable{
    public TopicBean channelInfo;
    public List<ArticleBean> articleList;
}
