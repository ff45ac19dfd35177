/*
 * One abstract method, so Kotlin and Java lambdas can implement it.
 */
package app.tabscale;

/** Told how far a pager has scrolled: the page on the left and the offset (0 to 1) towards the next. */
public interface PageScrollListener {
	void onPageScrolled(int position, float positionOffset);
}
