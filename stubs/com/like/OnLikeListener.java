// Stand-in for LikeButton's listener: a on like, b on unlike.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);
    void unLiked(LikeButton likeButton);
}
