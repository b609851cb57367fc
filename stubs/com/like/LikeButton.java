// Stand-in for LikeButton: an image button whose star a tap toggles.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class LikeButton extends ImageButton {
    boolean liked;
    OnLikeListener listener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLiked(false);
        setOnClickListener(v -> {
            setLiked(!liked);
            // The listener is called with no null check; the library's button skips the call when
            // no listener is set.
            if (liked) listener.liked(this); else listener.unLiked(this);
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public boolean isLiked() { return liked; }
    public void setOnLikeListener(OnLikeListener listener) { this.listener = listener; }
}
