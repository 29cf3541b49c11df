/*
 * Shows an eight-page swipeable picture guide, one image per step, with a banner ad added to the
 * layout. onCreate sets up the toolbar with an Up arrow, sends one analytics screen view, and
 * attaches myadapter to the pager. It then builds and loads the banner and creates the
 * interstitial. The adapter reads the steps array by pager position, so images and titles share
 * one order. onDestroy releases the banner that onCreate made.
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
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class dodhiya_eightsteps extends AppCompatActivity {
    public Toolbar mToolbar;

    ViewPager vp=null;
    AdView adView;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout must hold toolbar_layout, pager_layout and adlayout; all three are
        // used without null checks.
        setContentView(R.layout.layout);
        mToolbar = findViewById(R.id.toolbar_layout);
        mToolbar.setTitle("8 Steps");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The cast needs the app's application class to be MyApp; otherwise it throws
        // ClassCastException when the screen opens.
        Tracker t = ((MyApp) getApplication()).getTracker(MyApp.TrackerName.APP_TRACKER);
        t.setScreenName("Eight Steps");
        t.send(new HitBuilders.AppViewBuilder().build());

        vp = findViewById(R.id.pager_layout);
        FragmentManager fm = getSupportFragmentManager();
        myadapter adapter = new myadapter(fm);
        vp.setAdapter(adapter);

        // Inserting at index 0 puts the banner ahead of any children adlayout already has.
        LinearLayout adlayout= findViewById(R.id.adlayout);
        adView=new AdView(this);
        // An AdView needs both its size and its unit id set before loadAd, so these two calls must
        // stay ahead of loadAd.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        adlayout.addView(adView,0);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial is bound to this activity as its context, and its unit id is set once
        // here.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        RequestInterstitial();
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it keeps neither itself nor this activity alive.
        adView.destroy();
        super.onDestroy();
    }

    InterstitialAd mInterstitialAd;


    // Builds a request but does not load the interstitial.
    private void RequestInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

    }
    private void LoadInterstitial(){
        mInterstitialAd.isLoaded();
    }
    /**
     * finish comes first so that overridePendingTransition applies to this exit. The 0 gives the
     * screen underneath no enter animation, while this one fades out.
     */
    private void goBack()
    {
        finish();
        overridePendingTransition(0,R.anim.fade_out);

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
     * Holds one drawable per page, and the index is the step number minus one. Its length, 8, must
     * match getCount; a shorter array would throw ArrayIndexOutOfBoundsException in getItem.
     */
    int steps[]={R.drawable.dodhiya_eightsteps_step_1,
            R.drawable.dodhiya_eightsteps_step_2,
            R.drawable.dodhiya_eightsteps_step_3,
            R.drawable.dodhiya_eightsteps_step_4,
            R.drawable.dodhiya_eightsteps_step_5,
            R.drawable.dodhiya_eightsteps_step_6,
            R.drawable.dodhiya_eightsteps_step_7,
            R.drawable.dodhiya_eightsteps_step_8};
    class myadapter extends FragmentStatePagerAdapter
    {

        public myadapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Every case passes its own position, so position p in 0..7 yields the page for steps[p];
         * position 4 shows the step 5 image. Other positions return null, and the pager does not
         * ask for them while getCount returns 8.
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
                case 6:
                {
                    return Step.newInstance(steps[position]);
                }
                case 7:
                {
                    return Step.newInstance(steps[position]);
                }

            }



            return null;
        }

        /**
         * Position p gives "Step p+1", so position 4 is titled "Step 5" over the image getItem
         * shows there.
         */
        @Override
        public CharSequence getPageTitle(int position) {

            if(position==0)
            {
                return "Step 1";
            }
            if(position==1)
            {
                return "Step 2";
            }
            if(position==2)
            {
                return "Step 3";
            }
            if(position==3)
            {
                return "Step 4";
            }
            if(position==4)
            {
                return "Step 5";
            }
            if(position==5)
            {
                return "Step 6";
            }
            if(position==6)
            {
                return "Step 7";
            }
            if(position==7)
            {
                return "Step 8";
            }
            return null;
        }

        @Override
        public int getCount() {
            return 8;
        }
    }

}
