package com.AldaRo.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn in the built-in bold typeface; layouts inflate it.
 */
public class TextViewBold extends TextView
{
	public TextViewBold(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Set after super has applied the layout attributes, so this typeface wins.
		setTypeface(Typeface.DEFAULT_BOLD);
	}
}
