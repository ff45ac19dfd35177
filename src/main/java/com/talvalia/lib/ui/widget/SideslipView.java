/*
 * Row layout that slides left to reveal its last child as a menu. Moves past dragSlop scroll the
 * content by the finger's x change, allowed only while scrollX stays from 0 to just under the menu
 * width; on release a posted SettleTask scroller runs to fully open or closed, chosen by fling
 * speed or by how much menu shows. A tap on the content with the menu fully open only closes it.
 */
package com.talvalia.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.Scroller;

import androidx.annotation.Nullable;

public class SideslipView extends JLinearLayout{
    /**
     * Pixels of total movement, 30 scaled by the design scale, below which a gesture counts as a
     * tap.
     */
    public static final int dragSlop = (int) (30.0F * com.bumptech.glide.AppScreen.designScale);
    public static SideslipView activeView;

    public float downX;                            //记录开始滑动的点x
    public float downY;                            //记录开始滑动的点y
    public float totalDx;                          //x轴滑动总距离
    public float totalDy;                          //y轴滑动总距离
    public int menuWidth;                          //菜单宽度
    public boolean menuOpen;                       //记录当前菜单是否打开
    public boolean locked;                         //记录当前菜单是否锁定
    public final VelocityTracker velocityTracker = VelocityTracker.obtain();
    public android.support.v4.media.SettleTask settleTask;
    public boolean swipeEnabled = true;

    public SideslipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Without calling super, this only toggles swiping; the View's own enabled flag stays as it
     * was.
     */
    @Override public void setEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The last child is the menu; with fewer than two children menuWidth keeps its previous
        // value, 0 at first.
        if (getChildCount() > 1) {
            measureChild(getChildAt(getChildCount() - 1), widthMeasureSpec, heightMeasureSpec);
            menuWidth = getChildAt(getChildCount() - 1).getMeasuredWidth();
        }
    }

    @Override public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // A short up left of the menu area hits the content; with the menu fully open it
            // closes the menu and is not dispatched.
            if (totalDx < dragSlop && totalDy < dragSlop && ev.getX() < getWidth() - menuWidth) {
                if (getScrollX() == menuWidth) {
                    // 滑动到overlay，如果点击不分发给子view，把滑动布局关闭。
                    animateClose();
                    return false;
                }
            }

            return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    public final boolean handleDrag(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }

        // While the row is scrolled, the parent may not steal the gesture.
        getParent().requestDisallowInterceptTouchEvent(getScrollX() != 0);

        velocityTracker.addMovement(ev);

        // Deltas are since the previous event because downX and downY advance each time; the
        // totals add their absolute values.
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        totalDx += Math.abs(dx);
        totalDy += Math.abs(dy);
        downX = ev.getX();
        downY = ev.getY();

        if (totalDx < dragSlop) return false;

        // With menuWidth 200 and scrollX 150, dx -40 scrolls to 190; dx -60 would reach 210, so
        // that move is dropped, not clamped.
        if (getScrollX() + (-dx) < menuWidth && getScrollX() + (-dx) >= 0f) {
            scrollBy((int) -dx, 0);
            return true;
        }

        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!swipeEnabled || locked) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getAction()) {
            // A new touch resets totals and velocity and aborts any running settle, so a moving
            // row can be caught.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                totalDy = totalDx = 0f;
                velocityTracker.clear();
                velocityTracker.addMovement(ev);

                if (settleTask != null) {
                    if (!settleTask.isFinished()) {
                        settleTask.abort();
                    }
                    settleTask = null;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                return handleDrag(ev);
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                return handleDrag(ev);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A short release is a click; longer releases and every cancel settle the row.
                if (ev.getAction() == MotionEvent.ACTION_UP && totalDx < dragSlop) {
                    performClick();
                } else {
                    velocityTracker.addMovement(ev);
                    // Pixels per second; beyond 800 a rightward fling closes (dx is -scrollX) and
                    // a leftward one opens (dx is menuWidth - scrollX).
                    velocityTracker.computeCurrentVelocity(1000);
                    int xVel = (int) velocityTracker.getXVelocity();

                    settleTask = new android.support.v4.media.SettleTask(this);
                    int currentX = getScrollX();
                    int dx;
                    if (Math.abs(xVel) > 800) {
                        if (xVel > 0) {
                            //向右滑动
                            dx = -currentX;
                        } else {
                            //向左滑动
                            dx = menuWidth - currentX;
                        }
                    } else {
                        // Slow releases use the half-width rule whatever menuOpen is: with
                        // menuWidth 200, scrollX 120 opens and 90 closes.
                        if (menuOpen && getScrollX() > menuWidth / 2) {
                            //菜单打开，抬手时，菜单显示的范围大于菜单宽度的一半
                            dx = menuWidth - currentX;
                        } else if (menuOpen && getScrollX() <= menuWidth / 2) {
                            //菜单打开，抬手时，菜单显示的范围小于菜单宽度的一半
                            dx = -currentX;
                        } else if (!menuOpen && getScrollX() > menuWidth / 2) {
                            //菜单关闭，抬手时，菜单显示的范围大于菜单宽度的一半
                            dx = menuWidth - currentX;
                        } else if (!menuOpen && getScrollX() <= menuWidth / 2) {
                            //菜单关闭，抬手时，菜单显示的范围小于菜单宽度的一半
                            dx = -currentX;
                        } else {
                            dx = 0;
                        }
                    }

                    menuOpen = !menuOpen;

                    activeView = this;

                    // startScroll only records start, distance and 300 ms; the posted SettleTask
                    // runs on the UI thread.
                    settleTask.scroller.startScroll(currentX, 0, dx, 0, 300);
                    post(settleTask);

                    return super.onInterceptTouchEvent(ev);
                }
        }
        // Down and other actions are consumed so this view keeps getting the gesture.
        return true;
    }

    public final void animateClose() {
        // locked makes onInterceptTouchEvent pass events straight through after this.
        locked = true;
        if (settleTask != null) {
            if (!settleTask.isFinished()) {
                settleTask.abort();
            }
            settleTask = null;
        }

        settleTask = new android.support.v4.media.SettleTask(this);

        menuOpen = false;
        settleTask.scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 300);
        post(settleTask);
    }
}
