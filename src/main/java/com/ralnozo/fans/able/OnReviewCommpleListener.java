/*
 * Callbacks for a review result: raw response with target id, or failure info.
 */
package com.ralnozo.fans.able;

//评论监听
public interface OnReviewCommpleListener {
        void onParseResponse(String response, String targetId);

        void onParseFailure(String info);
    }
