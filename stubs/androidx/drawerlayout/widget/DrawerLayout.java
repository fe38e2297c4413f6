/*
 * Stand-in for AndroidX DrawerLayout, which no registry here serves: a frame whose children with a
 * left or right (start or end) layout_gravity are drawers, hidden until opened. Drawers show at
 * once, with no slide.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    /** Hears the drawers; kept for the caller, this drawer layout sends no events. */
    public interface DrawerListener {
    }

    public final List<DrawerListener> drawerListeners = new ArrayList<>();
    public int drawerLockMode;
    public int scrimColor;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0) {
                child.setVisibility(GONE);
            }
        }
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer, 0 for content. */
    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity != LayoutParams.UNSPECIFIED_GRAVITY
                && (horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT) ? horizontal : 0;
    }

    private View findDrawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == wanted) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * animate is ignored, and a gravity with no drawer does nothing here; the library throws
     * IllegalArgumentException.
     */
    public void openDrawer(int gravity, boolean animate) {
        View drawer = findDrawer(gravity);
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
        }
    }

    /**
     * A gravity with no drawer does nothing here; the library throws IllegalArgumentException.
     */
    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /**
     * Only stored; no scrim is ever drawn behind an open drawer.
     */
    public void setScrimColor(int color) {
        scrimColor = color;
    }

    /**
     * Only stored; the drawer still opens through openDrawer, which the library's locked mode does
     * not prevent either.
     */
    public void setDrawerLockMode(int lockMode) {
        drawerLockMode = lockMode;
    }

    public void addDrawerListener(DrawerListener listener) {
        drawerListeners.add(listener);
    }
}
