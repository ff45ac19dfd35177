/*
 * Four edges in a fixed order; SideInsetsProvider reads them from indexes 0 through 3.
 */
package insets;

public enum Side {
    Start,
    Top,
    End,
    Bottom
    ;
}
