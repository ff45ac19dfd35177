/*
 * Contract with one method that reports whether the implementer is currently showing.
 */
package insets;

public interface ShowState {
    boolean isShowing();
}
