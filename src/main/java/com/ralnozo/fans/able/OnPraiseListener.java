/*
 * Callbacks for a praise result: success with target, list and position, or failure.
 */
package com.ralnozo.fans.able;

import com.ralnozo.fans.bean.PostBean;

import java.util.List;

public interface OnPraiseListener {
    void OnPraiseSucess(String targetId, PostBean postBean, List<PostBean> list, int position);

    void OnFail(String state, String error);
}
