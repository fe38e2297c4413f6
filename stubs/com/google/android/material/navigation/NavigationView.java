/*
 * Stand-in for Material Components' NavigationView, which no registry here serves: a plain frame
 * that holds the drawer's entries as the layout gives them.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {

    public NavigationView(Context context, AttributeSet attrs) {
        // Menu and header attributes are ignored, unlike Material's NavigationView.
        super(context, attrs);
    }
}
