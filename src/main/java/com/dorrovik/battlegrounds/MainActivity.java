/*
 * Hosts the Unity game and forwards each lifecycle step to Ads. It also reports pause and resume
 * to Umeng analytics.
 */
package com.dorrovik.battlegrounds;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity  extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        // Runs after super.onCreate so the activity and its window exist before Ads adds its
        // overlay view.
        Ads.init(this);
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true with no items added leaves the options menu empty.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
    
    @Override
    public void onStart()
    {
    	super.onStart();
        Ads.onStart();
    }

    @Override
    public void onStop()
    {
    	super.onStop();
        Ads.onStop();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        Ads.onPause();
        MobclickAgent.onPause(MainActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Ads.onResume();
        MobclickAgent.onResume(MainActivity.this);
    }    

    
    @Override
    public void onDestroy ()
    {
    	// Called before super.onDestroy, so the overlay is removed while the activity's window
    	// manager is still valid.
    	Ads.onDestroy();
    	super.onDestroy();
    }
}
