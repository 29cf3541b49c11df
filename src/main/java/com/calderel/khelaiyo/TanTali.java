/*
 * Shows a six-page swipeable picture guide with a start image and an end image for each of three
 * steps. onCreate sets up the toolbar with an Up arrow, sends one analytics screen view, and
 * attaches myadapter to the pager. The adapter reads the activity's steps array by pager position,
 * so images and titles follow one order. Back fades the screen out and Up returns to the parent
 * screen.
 */
package com.calderel.khelaiyo;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class TanTali extends AppCompatActivity {
    public Toolbar mToolbar;

    ViewPager vp=null;
    AdView adView;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.layout.layout must contain toolbar_layout and pager_layout; the lookups below use
        // them without a null check.
        setContentView(R.layout.layout);
        mToolbar = findViewById(R.id.toolbar_layout);
        mToolbar.setTitle("Tantali");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The cast needs the app's application class to be MyApp; otherwise it throws
        // ClassCastException when the screen opens.
        Tracker t = ((MyApp) getApplication()).getTracker(MyApp.TrackerName.APP_TRACKER);
        t.setScreenName("Tan Tali");
        t.send(new HitBuilders.AppViewBuilder().build());

        vp = findViewById(R.id.pager_layout);
        FragmentManager fm = getSupportFragmentManager();
        myadapter adapter = new myadapter(fm);
        vp.setAdapter(adapter);
    }

    InterstitialAd mInterstitialAd;

    /**
     * finish comes first so that overridePendingTransition replaces the animation of the exit it
     * has just started with a fade.
     */
    private void goBack()
    {
        finish();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);

    }

    /**
     * Returns true for every Back release, so the default Back handling does not also run; other
     * keys go to the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {

        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            goBack();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }
    /**
     * Only the Up arrow is handled: it goes to the parent activity declared for this one.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId())
        {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                break;
        }
        return false;
    }

    /**
     * Holds one drawable per page, indexed by pager position: even indexes are a step's start and
     * odd ones its end, so index 3 is the end of step 2. Its length must match getCount, which is
     * 6.
     */
    int steps[]={R.drawable.tan_taali_step1,
            R.drawable.tan_tali_step1_end,
            R.drawable.tan_taali_step2,
            R.drawable.tan_talistep2_end,
            R.drawable.tan_taali_step3,
            R.drawable.tan_tali_step3_end};
    class myadapter extends FragmentStatePagerAdapter
    {

        public myadapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Every case passes its own position, so position p in 0..5 yields the page for steps[p];
         * position 3 shows the end image of step 2. Other positions return null, and the pager
         * does not ask for them while getCount returns 6.
         */
        @Override
        public Fragment getItem(int position) {

            switch(position)
            {
                case 0:
                {
                    return Step.newInstance(steps[position]);
                }
                case 1:
                {
                    return Step.newInstance(steps[position]);
                }
                case 2:
                {
                    return Step.newInstance(steps[position]);
                }
                case 3:
                {
                    return Step.newInstance(steps[position]);
                }
                case 4:
                {
                    return Step.newInstance(steps[position]);
                }
                case 5:
                {
                    return Step.newInstance(steps[position]);
                }

            }






            return null;
        }

        /**
         * Titles use the same order as steps, so position 3 gives "Step 2 End" over the image
         * getItem shows there.
         */
        @Override
        public CharSequence getPageTitle(int position) {

            if(position==0)
            {
                return "Step 1 Start";
            }
            if(position==1)
            {
                return "Step 1 End";
            }
            if(position==2)
            {
                return "Step 2 Start";
            }
            if(position==3)
            {
                return "Step 2 End";
            }
            if(position==4)
            {
                return "Step 3 Start";
            }
            if(position==5)
            {
                return "Step 3 End";
            }
            return null;
        }

        @Override
        public int getCount() {
            return 6;
        }
    }

}
