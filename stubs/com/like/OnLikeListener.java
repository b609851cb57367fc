// Stand-in for LikeButton's listener: a on like, b on unlike.
package com.like;

public interface OnLikeListener {
    void a(LikeButton likeButton);
    void b(LikeButton likeButton);
}
