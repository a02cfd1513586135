/*
 * Serializable pair of a media list and the topic it belongs to.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

public class ImageGroupBean  implements Serializable{
    public List<NewsBean> mediaList;
    public TopicBean topicInfo;
}
