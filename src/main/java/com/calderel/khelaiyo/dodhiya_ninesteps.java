/*
 * Shows nine drawable images as swipeable pages titled "Step 1" to "Step 9" beneath a toolbar that
 * has an up arrow. onCreate inflates the shared layout, makes the toolbar the action bar, sends
 * one analytics screen view, then gives the pager an inner FragmentStatePagerAdapter. That adapter
 * reads the steps array by page index, so the array, getCount and the title chain must all agree
 * on nine. The back key and the up arrow leave by different routes: back finishes with a fade, up
 * goes to the parent activity.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class dodhiya_ninesteps extends AppCompatActivity {


	ViewPager vp = null;
	public Toolbar mToolbar;
    
    /**
     * Drawable ids in page order, so index 0 is page 1; getItem indexes this directly, so it needs
     * at least getCount() entries.
     */
    int[] steps = { R.drawable.dodhiya_ninesteps_step_1,
    				R.drawable.dodhiya_ninesteps_step_2,
    				R.drawable.dodhiya_ninesteps_step_3,
    				R.drawable.dodhiya_ninesteps_step_4,
    				R.drawable.dodhiya_ninesteps_step_5,
    				R.drawable.dodhiya_ninesteps_step_6,
    				R.drawable.dodhiya_ninesteps_step_7,
    				R.drawable.dodhiya_ninesteps_step_8,
    				R.drawable.dodhiya_ninesteps_step_9,
    				};

    InterstitialAd mInterstitialAd;
	
	/**
	 * The annotation only quiets lint about API levels; it adds no runtime version check.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.layout);
        mToolbar = findViewById(R.id.toolbar_layout);
        mToolbar.setTitle("9 Steps");
        // This must run before getSupportActionBar so that the bar configured next is the one
        // backed by the toolbar.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Get tracker.
        Tracker t = ((MyApp) getApplication()).getTracker(
                MyApp.TrackerName.APP_TRACKER);

        // Set screen name.
        t.setScreenName("Nine Steps");

        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

		vp = findViewById(R.id.pager_layout);
		
		FragmentManager fm = getSupportFragmentManager();
		// Pages far from the visible one are destroyed with their state saved and later rebuilt
		// through getItem.
		vp.setAdapter(new myadapter(fm));
	}

	private void RequestInterstitial()
	{
        // The request is built but never loaded into an ad.
        AdRequest adRequest = new AdRequest.Builder()
        .build();
	}


	private void LoadInterstitial()
	{
		mInterstitialAd.isLoaded();
	}

	private void goBack()
	{
		finish();
		// Called straight after finish() so the closing screen fades out, with 0 meaning no enter
		// animation for the screen beneath.
		overridePendingTransition(0, R.anim.fade_out);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
	    // Returning true on the back release keeps the superclass from also acting on it, so the
	    // screen closes only through goBack.
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
	        goBack();
	        return true;
	    }
	    
	    return super.onKeyUp(keyCode, event);
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
	    int id = item.getItemId();

	    if (id == android.R.id.home)
	    {
	    	// The up arrow enabled in onCreate arrives as android.R.id.home, and NavUtils moves to
	    	// the parent activity declared in the manifest, so no fade is played here; the method
	    	// returns false for every item, home included.
	    	NavUtils.navigateUpFromSameTask(this);
	    }
	    
	    return false;    
	}

	class myadapter extends FragmentStatePagerAdapter
	{
		public myadapter(FragmentManager fm)
		{
			super(fm);
		}

		public Fragment getItem(int position)
		{
			Fragment frag = null;
			
			// Each case reads steps at its own index, e.g. position 4 gives the step_5 drawable; a
			// position outside 0 to 8 falls through and returns null.
			switch(position)
			{
				case(0) : frag = Step.newInstance(steps[position]);	break;
				case(1) : frag = Step.newInstance(steps[position]);	break;
				case(2) : frag = Step.newInstance(steps[position]);	break;
				case(3) : frag = Step.newInstance(steps[position]);	break;
				case(4) : frag = Step.newInstance(steps[position]);	break;
				case(5) : frag = Step.newInstance(steps[position]);	break;
				case(6) : frag = Step.newInstance(steps[position]);	break;
				case(7) : frag = Step.newInstance(steps[position]);	break;
				case(8) : frag = Step.newInstance(steps[position]);	break;
			}
			
			return frag;
		}

		public int getCount()
		{
			// Must equal the length of steps; a larger count would send getItem a position the
			// switch does not handle.
			return 9;
		}

		public CharSequence getPageTitle(int position)
		{
			String tabTitle = null;
			
			// Titles are one-based, so position 0 shows "Step 1"; any position past 8 leaves the
			// title null.
			if(position  == 0) tabTitle = "Step 1";
			else	if(position  == 1) tabTitle = "Step 2";
			else	if(position  == 2) tabTitle = "Step 3";
			else	if(position  == 3) tabTitle = "Step 4";
			else	if(position  == 4) tabTitle = "Step 5";
			else	if(position  == 5) tabTitle = "Step 6";
			else	if(position  == 6) tabTitle = "Step 7";
			else	if(position  == 7) tabTitle = "Step 8";
			else	if(position  == 8) tabTitle = "Step 9";

			return tabTitle;
		}
	}

}
