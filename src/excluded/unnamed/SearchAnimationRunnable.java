/*
 * Runs one of three actions on the held searchBar, picked by kind. Kind 0 calls k(), kind 1 starts
 * the AnimatorSet from c(true) with a c listener, and other kinds start the set from f(true) with
 * an e listener.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class SearchAnimationRunnable implements Runnable {
    public final com.google.android.material.search.g searchBar;

    public final int kind;

    public SearchAnimationRunnable(com.google.android.material.search.g searchBar, int kind) {
        super();
        this.kind = kind;
        this.searchBar = searchBar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.searchBar.k();

                break;
            }
            case 1: {
                AnimatorSet animatorSet = this.searchBar.c(true);
                animatorSet.addListener(new com.google.android.material.search.c(this.searchBar));
                animatorSet.start();

                break;
            }
            default: {
                com.google.android.material.search.g searchBar = this.searchBar;
                // Before that animation starts, searchBar's c view is shifted down by its own
                // height.
                searchBar.c.setTranslationY(((float) searchBar.c.getHeight()));
                AnimatorSet animatorSet1 = this.searchBar.f(true);
                animatorSet1.addListener(new com.google.android.material.search.e(this.searchBar));
                animatorSet1.start();
            }
        }
    }
}
