/*
 * Builds the launcher screen in code, with no layout file. It puts one button per step screen in a
 * vertical LinearLayout, then a RecyclerView whose rows come from the betali_rows string array
 * through betali1. The whole column sits in a NestedScrollView. TITLES and SCREENS are parallel
 * arrays: a button's text and the activity its tap starts share one index.
 */
package com.calderel.khelaiyo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The launcher: one button per step screen, then the betali1 list. Each step screen's Up comes
 * back here.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * TITLES[i] labels the button that starts SCREENS[i], so both arrays must keep the same length
     * and order. onCreate walks SCREENS' length and indexes TITLES with it, so a shorter TITLES
     * throws ArrayIndexOutOfBoundsException.
     */
    static final String[] TITLES = {"Tantali", "6 Steps", "8 Steps", "9 Steps", "12 Steps",
            "14 Steps", "15 Steps"};
    static final Class<?>[] SCREENS = {TanTali.class, dodhiya_sixsteps.class,
            dodhiya_eightsteps.class, dodhiya_ninesteps.class, dodhiya_twelvesteps.class,
            dodhiya_fourteensteps.class, dodhiya_fifteensteps.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < SCREENS.length; i++) {
            // Copied into a final local so that each anonymous listener captures the class for its
            // own iteration rather than the loop index.
            final Class<?> screen = SCREENS[i];
            Button button = new Button(this);
            button.setText(TITLES[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MainActivity.this, screen));
                }
            });
            layout.addView(button);
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Row texts are read from the resource array here; the ScreensTest list test expects one
        // row per entry and a "clicked" toast on each tap.
        list.setAdapter(new betali1(getResources().getStringArray(R.array.betali_rows)));
        layout.addView(list);
        // Wrapping the buttons and the list in one scroll view lets them scroll together as a
        // single page.
        NestedScrollView scroll = new NestedScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);
    }
}
