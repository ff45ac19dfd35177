/*
 * Abstract class with no members, so it carries no state or behaviour.
 */
package insets;

public abstract class SideSwitchMap {
}
