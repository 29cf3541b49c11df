/*
 * Presents six step drawables as swipeable pages, each titled by its one-based number, under a
 * toolbar with an up arrow. onCreate sets the layout and toolbar, records a "Six Steps" screen
 * view, then attaches the inner adapter, which builds each page from the steps array at the page's
 * index. getCount, the switch, the array and the title chain each hold the value six and must
 * change together.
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

public class dodhiya_sixsteps extends AppCompatActivity {


	ViewPager vp = null;
	public Toolbar mToolbar;
    
    /**
     * Page images in order; getItem uses the page position as the index, so entry 5 is the last
     * page.
     */
    int[] steps = { R.drawable.dodhiya_sixsteps_step_1,
    				R.drawable.dodhiya_sixsteps_step_2,
    				R.drawable.dodhiya_sixsteps_step_3,
    				R.drawable.dodhiya_sixsteps_step_4,
    				R.drawable.dodhiya_sixsteps_step_5,
    				R.drawable.dodhiya_sixsteps_step_6,
    				};

	InterstitialAd mInterstitialAd;
	
	/**
	 * Only suppresses lint API warnings; nothing here checks the device version.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.layout);
        mToolbar = findViewById(R.id.toolbar_layout);
        mToolbar.setTitle("6 Steps");
        setSupportActionBar(mToolbar);
        // Works on the bar installed from mToolbar the line before; reversing these two lines
        // would configure a different bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Get tracker.
        Tracker t = ((MyApp) getApplication()).getTracker(
                MyApp.TrackerName.APP_TRACKER);

        // Set screen name.
        t.setScreenName("Six Steps");

        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

		vp = findViewById(R.id.pager_layout);
		
		FragmentManager fm = getSupportFragmentManager();
		vp.setAdapter(new myadapter(fm));
	}

	/**
	 * finish() comes first; the transition call then replaces the default close animation with a
	 * fade.
	 */
	private void goBack()
	{
		finish();
		overridePendingTransition(0, R.anim.fade_out);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
	        goBack();
	        // Consuming the release stops the superclass's own back handling, so finish runs once.
	        return true;
	    }
	    
	    return super.onKeyUp(keyCode, event);
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
	    int id = item.getItemId();

	    if (id == android.R.id.home)
	    {
	    	NavUtils.navigateUpFromSameTask(this);
	    }
	    
	    // The result is false for any item, including home after navigating up.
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
			
			// For example, position 3 reads steps[3], the step_4 drawable; positions above 5 match
			// no case and yield null.
			switch(position)
			{
				case(0) : frag = Step.newInstance(steps[position]);	break;
				case(1) : frag = Step.newInstance(steps[position]);	break;
				case(2) : frag = Step.newInstance(steps[position]);	break;
				case(3) : frag = Step.newInstance(steps[position]);	break;
				case(4) : frag = Step.newInstance(steps[position]);	break;
				case(5) : frag = Step.newInstance(steps[position]);	break;
			}
			
			return frag;
		}

		public int getCount()
		{
			// Six pages, matching the six ids in steps.
			return 6;
		}

		public CharSequence getPageTitle(int position)
		{
			String tabTitle = null;
			
			// Position 5 maps to "Step 6"; no branch matches other positions, which keeps the
			// title null.
			if(position  == 0) tabTitle = "Step 1";
			else	if(position  == 1) tabTitle = "Step 2";
			else	if(position  == 2) tabTitle = "Step 3";
			else	if(position  == 3) tabTitle = "Step 4";
			else	if(position  == 4) tabTitle = "Step 5";
			else	if(position  == 5) tabTitle = "Step 6";
			
			return tabTitle;
		}
	}

}
