/*
 * Side-menu stand-in: replaces an item of the side-menu library that MenuActivity uses, which no
 * registry here serves. See ResideMenu.
 */
package com.special.ResideMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.AldaRo.R;

/**
 * One clickable row of the side menu: its title, and its icon where one is given (0 for none).
 */
public class ResideMenuItem extends LinearLayout {

    public ResideMenuItem(Context context, int icon, String title) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.residemenu_item, this);
        setClickable(true);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ImageView iv_icon = (ImageView) findViewById(R.id.iv_icon);
        if (icon == 0) {
            iv_icon.setVisibility(GONE);
        } else {
            iv_icon.setImageResource(icon);
        }
    }
}
