/*
 * Pages through twelve step drawables in a swipeable pager, each titled "Step N" with N one-based,
 * under a toolbar with an up arrow. onCreate wires the toolbar as the action bar, sends a "Twelve
 * Steps" screen view, then hands the pager an inner adapter. The adapter's getItem and
 * getPageTitle both key on the page position, and getCount fixes that range to twelve, matching
 * the twelve ids in steps. Pressing back finishes the activity with a fade-out, while the
 * toolbar's up arrow navigates to the parent activity instead.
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

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class dodhiya_twelvesteps extends AppCompatActivity {


	ViewPager vp = null;
    public Toolbar mToolbar;
    
    /**
     * Ids run from step_1 at index 0 to step_12 at index 11; a new step needs an entry here, a
     * switch case, a title and a higher count.
     */
    int[] steps = { R.drawable.dodhiya_twelvesteps_step_1,
    				R.drawable.dodhiya_twelvesteps_step_2,
    				R.drawable.dodhiya_twelvesteps_step_3,
    				R.drawable.dodhiya_twelvesteps_step_4,
    				R.drawable.dodhiya_twelvesteps_step_5,
    				R.drawable.dodhiya_twelvesteps_step_6,
    				R.drawable.dodhiya_twelvesteps_step_7,
    				R.drawable.dodhiya_twelvesteps_step_8,
    				R.drawable.dodhiya_twelvesteps_step_9,
    				R.drawable.dodhiya_twelvesteps_step_10,
    				R.drawable.dodhiya_twelvesteps_step_11,
    				R.drawable.dodhiya_twelvesteps_step_12,
    				};

    InterstitialAd mInterstitialAd;

	/**
	 * Lint-only annotation; the code below still runs on every API level the app supports.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.layout);
        mToolbar = findViewById(R.id.toolbar_layout);
        mToolbar.setTitle("12 Steps");
        setSupportActionBar(mToolbar);
        // Follows setSupportActionBar so the up arrow appears on this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Get tracker.
        Tracker t = ((MyApp) getApplication()).getTracker(
                MyApp.TrackerName.APP_TRACKER);

        // Set screen name.
        t.setScreenName("Twelve Steps");

        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

		vp = findViewById(R.id.pager_layout);
		
		FragmentManager fm = getSupportFragmentManager();
		// A FragmentStatePagerAdapter keeps only nearby pages alive and recreates others through
		// getItem, which matters with twelve full images.
		vp.setAdapter(new myadapter(fm));
		
	}

	private void goBack()
	{
		finish();
		// Must follow finish() for the fade to apply to this screen's exit.
		overridePendingTransition(0, R.anim.fade_out);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
	    // Back is caught on release rather than press, and the true result keeps the superclass
	    // from handling that release as well.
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
	    	// Up uses the parent declared in the manifest, so it bypasses goBack and its fade.
	    	NavUtils.navigateUpFromSameTask(this);
	    }
	    
	    // false is returned even when home was handled above.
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
			
			// Each case passes steps[position] to Step.newInstance, e.g. position 9 passes the
			// step_10 drawable; positions beyond 11 return null.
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
				case(9) : frag = Step.newInstance(steps[position]);	break;
				case(10) : frag = Step.newInstance(steps[position]);	break;
				case(11) : frag = Step.newInstance(steps[position]);	break;
			}
			
			return frag;
		}

		public int getCount()
		{
			// Twelve pages, so the pager asks only for positions 0 through 11.
			return 12;
		}

		public CharSequence getPageTitle(int position)
		{
			String tabTitle = null;
			
			// Position 9 yields "Step 10", the first two-digit title; positions outside 0 to 11
			// leave the title null.
			if(position  == 0) tabTitle = "Step 1";
			else	if(position  == 1) tabTitle = "Step 2";
			else	if(position  == 2) tabTitle = "Step 3";
			else	if(position  == 3) tabTitle = "Step 4";
			else	if(position  == 4) tabTitle = "Step 5";
			else	if(position  == 5) tabTitle = "Step 6";
			else	if(position  == 6) tabTitle = "Step 7";
			else	if(position  == 7) tabTitle = "Step 8";
			else	if(position  == 8) tabTitle = "Step 9";
			else	if(position  == 9) tabTitle = "Step 10";
			else	if(position  == 10) tabTitle = "Step 11";
			else	if(position  == 11) tabTitle = "Step 12";

			return tabTitle;
		}
	}

}
