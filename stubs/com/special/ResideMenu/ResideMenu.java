/*
 * Side-menu stand-in: a small working replacement for the side-menu library that MenuActivity
 * uses, which no registry here serves. It holds only the members that MenuActivity calls.
 */
package com.special.ResideMenu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.AldaRo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu on the left or right side of the activity. While it is open the activity's content is
 * shrunk and moved aside, so that the menu shows beside it. A horizontal swipe opens or closes it
 * too, in the directions that are not disabled.
 */
public class ResideMenu extends FrameLayout {
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;
    private static final int SWIPE_MIN_DP = 60;

    private View viewActivity;
    private View ivShadow;
    private View svLeftMenu;
    private View svRightMenu;
    private LinearLayout layoutLeftMenu;
    private LinearLayout layoutRightMenu;
    private OnMenuListener menuListener;
    private float scaleValue = 0.5f;
    private boolean isOpened;
    private float downX;
    private final List<Integer> disabledSwipeDirection = new ArrayList<Integer>();

    public interface OnMenuListener {
        void openMenu();

        void closeMenu();
    }

    public ResideMenu(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.residemenu, this);
        ivShadow = findViewById(R.id.iv_shadow);
        svLeftMenu = findViewById(R.id.sv_left_menu);
        svRightMenu = findViewById(R.id.sv_right_menu);
        layoutLeftMenu = (LinearLayout) findViewById(R.id.layout_left_menu);
        layoutRightMenu = (LinearLayout) findViewById(R.id.layout_right_menu);
    }

    /** Puts the menu into the activity's window, with the activity's content on top of it. */
    public void attachToActivity(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        viewActivity = decorView.getChildAt(0);
        decorView.removeView(viewActivity);
        addView(viewActivity);
        decorView.addView(this, 0);
    }

    public void setMenuListener(OnMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public void setSwipeDirectionDisable(int direction) {
        disabledSwipeDirection.add(direction);
    }

    public void addMenuItem(ResideMenuItem menuItem, int direction) {
        (direction == DIRECTION_LEFT ? layoutLeftMenu : layoutRightMenu).addView(menuItem);
    }

    public void openMenu(int direction) {
        float width = getResources().getDisplayMetrics().widthPixels;
        // Shrinking about a point beside the screen moves the content away from the menu's side.
        float pivotX = direction == DIRECTION_LEFT ? width * 1.75f : -width * 0.75f;
        float height = getResources().getDisplayMetrics().heightPixels;
        for (View view : new View[] { ivShadow, viewActivity }) {
            view.setPivotX(pivotX);
            view.setPivotY(height * 0.5f);
        }
        // Scales at once, without the animation the library plays when the menu opens.
        setScale(viewActivity, scaleValue);
        setScale(ivShadow, scaleValue + 0.05f);
        ivShadow.setVisibility(VISIBLE);
        svLeftMenu.setVisibility(direction == DIRECTION_LEFT ? VISIBLE : GONE);
        svRightMenu.setVisibility(direction == DIRECTION_RIGHT ? VISIBLE : GONE);
        isOpened = true;
        if (menuListener != null) menuListener.openMenu();
    }

    public void closeMenu() {
        setScale(viewActivity, 1f);
        ivShadow.setVisibility(GONE);
        svLeftMenu.setVisibility(GONE);
        svRightMenu.setVisibility(GONE);
        isOpened = false;
        if (menuListener != null) menuListener.closeMenu();
    }

    /** No view is kept out of the swipes here: nothing adds one, so there is none to clear. */
    public void clearIgnoredViewList() {
    }

    private void setScale(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /**
     * Every touch reaches the views beneath as usual; a finished horizontal swipe also opens or
     * closes the menu.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only when the finger lifts; the library moves the content while the finger drags.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dx = ev.getRawX() - downX;
            float min = SWIPE_MIN_DP * getResources().getDisplayMetrics().density;
            if (Math.abs(dx) >= min) {
                int direction = dx > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT;
                if (isOpened) {
                    closeMenu();
                } else if (!disabledSwipeDirection.contains(direction)) {
                    openMenu(direction);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
