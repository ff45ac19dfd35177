package app.theme;

import java.util.List;

/**
 * Selected and current index are separate values, exposed alongside layout sizes.
 */
public interface ToolbarContainer {
    void attach();

    boolean isVisible();

    void refresh();

    List getChildViews();

    int getSelectedIndex();

    int getCurrentIndex();

    int getHeight();

    int getPaddingTop();

    int getWidth();
}
