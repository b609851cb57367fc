/*
 * Keeps the favourites database in step with the heart button on one carousel page. Each listener
 * holds the page's index into popularList and the page layout; liking adds the wallpaper, unliking
 * removes it by name, and either shows a snackbar on that page.
 */
package app.wallpaper.ui;

import android.widget.RelativeLayout;

import com.atharazka.wallpapers.freefire.R;
import com.like.LikeButton;
import com.like.OnLikeListener;

class FavoriteLikeListener implements OnLikeListener {
    final HomeFragment.HomePagerAdapter owner;
    final int position;
    final RelativeLayout relativeLayout;

    FavoriteLikeListener(HomeFragment.HomePagerAdapter owner, int i, RelativeLayout relativeLayout) {
        this.owner = owner;
        this.position = i;
        this.relativeLayout = relativeLayout;
    }

    @Override
    public void liked(LikeButton likeButton) {
        // popularList is read when the heart is tapped, so the stored position indexes whatever
        // list the fragment holds at that moment.
        this.owner.home.favDatabase
                .addFav(this.owner.home.popularList.get(this.position));
        this.owner.home.layoutHelper
                .showSnackbar(this.relativeLayout,
                        this.owner.home.getActivity().getString(R.string.added_to_fav));
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        // Removal is by name, matching the name-based isFav check used when the page is built.
        this.owner.home.favDatabase
                .removeFav(this.owner.home.popularList.get(this.position).getName());
        this.owner.home.layoutHelper.showSnackbar(this.relativeLayout,
                this.owner.home.getActivity().getString(R.string.removed_from_fav));
    }
}
