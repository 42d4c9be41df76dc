/*
 * Builds a soundboard screen. onCreate creates one MediaPlayer per sound resource, wires eleven
 * buttons to start their player and show a short toast, and gives a twelfth button only a toast.
 * It then adds a banner AdView to the layout and starts an ad load. The lifecycle methods pass
 * resume, pause and destroy on to the ad view, and onDestroy also releases every player collected
 * in the players array, so that array must be filled in onCreate before the activity is destroyed.
 */
package com.veltevio.fartmachine;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

	/**
	 * Assigned in onCreate; the null checks in the lifecycle methods guard against those callbacks
	 * running before it is set.
	 */
	private AdView adView;
	/**
	 * Kept only so onDestroy can release the players; each click listener uses its own captured
	 * final local, not this array.
	 */
	private MediaPlayer[] players;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any findViewById call, since the buttons and linearLayout come from this
		// layout.
		setContentView(R.layout.activity_main);
		
		
		final Button one = findViewById(R.id.button1);
		// Each player is created once here and reused for every click, instead of being created
		// per tap.
		final MediaPlayer mp1 = MediaPlayer.create(this, R.raw.fart1);
		one.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				// Calling start() while this player is already playing keeps it playing without
				// restarting; after playback has completed, start() plays it again from the
				// beginning.
				mp1.start();
				Toast.makeText(getApplicationContext(), "Playing.. Fart 1",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		final Button two = findViewById(R.id.button2);
		final MediaPlayer mp2 = MediaPlayer.create(this, R.raw.fart2);
		two.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				mp2.start();
				Toast.makeText(getApplicationContext(), "Playing.. Fart 2",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		final Button three = findViewById(R.id.button3);
		final MediaPlayer mp3 = MediaPlayer.create(this, R.raw.fart3);
		three.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				mp3.start();
				Toast.makeText(getApplicationContext(), "Playing.. Fart 3",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		final Button four = findViewById(R.id.button4);
		final MediaPlayer mp4 = MediaPlayer.create(this, R.raw.fart4);
		four.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				mp4.start();
				Toast.makeText(getApplicationContext(), "Playing.. Fart 4",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		final Button five = findViewById(R.id.button5);
		final MediaPlayer mp5 = MediaPlayer.create(this, R.raw.fart5);
		five.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				mp5.start();
				Toast.makeText(getApplicationContext(), "Playing.. Fart 5",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		final Button six = findViewById(R.id.button6);
		final MediaPlayer mp6 = MediaPlayer.create(this, R.raw.fart6);
		six.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				mp6.start();
				Toast.makeText(getApplicationContext(), "Playing.. Fart 6",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		final Button seven = findViewById(R.id.button7);
		final MediaPlayer mp7 = MediaPlayer.create(this, R.raw.fart7);
		seven.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				mp7.start();
				Toast.makeText(getApplicationContext(), "Playing.. Fart 7",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		final Button eight = findViewById(R.id.button8);
		final MediaPlayer mp8 = MediaPlayer.create(this, R.raw.fart8);
		eight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				mp8.start();
				Toast.makeText(getApplicationContext(), "Playing.. Fart 8",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		final Button nine = findViewById(R.id.button9);
		final MediaPlayer mp9 = MediaPlayer.create(this, R.raw.fart9);
		nine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				mp9.start();
				Toast.makeText(getApplicationContext(), "Playing.. Fart 9",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		final Button ten = findViewById(R.id.button10);
		final MediaPlayer mp10 = MediaPlayer.create(this, R.raw.fart10);
		ten.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				mp10.start();
				Toast.makeText(getApplicationContext(), "Playing.. Fart 10",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		final Button eleven = findViewById(R.id.button11);
		final MediaPlayer mp11 = MediaPlayer.create(this, R.raw.fart11);
		eleven.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				mp11.start();
				Toast.makeText(getApplicationContext(), "Playing.. Fart 11",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		// Order follows mp1 to mp11; the twelfth button has no player, so the array holds eleven
		// entries.
		players = new MediaPlayer[] { mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10, mp11 };
		
		final Button twelve = findViewById(R.id.button12);
		twelve.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {			
				Toast.makeText(getApplicationContext(), "More Coming Soon...",
						Toast.LENGTH_LONG).show();
			}
		});
		
		
	    // Create an ad.
	    adView = new AdView(this);
	    // Size and unit ID are set before the view is attached and before loadAd is called.
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

	    // Add the AdView to the view hierarchy.
	    LinearLayout layout = findViewById(R.id.linearLayout);
	    // The banner is appended after any children the layout already holds, so it appears below
	    // them.
	    layout.addView(adView);
	    
        // Requests from the emulator and from the listed test device are served test ads.
        AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		        .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
		        .build();
        

	    // Start loading the ad.
	    adView.loadAd(adRequest);

	}
	
	@Override
	public void onResume() {
	  super.onResume();
	  if (adView != null) {
	    adView.resume();
	  }
	}

	@Override
	public void onPause() {
	  // Pauses the ad before the superclass call, mirroring onResume, which resumes it after the
	  // superclass call.
	  if (adView != null) {
	    adView.pause();
	  }
	  super.onPause();
	}

	
	@Override
	public void onDestroy() {
	  if (adView != null) {
	    adView.destroy();
	  }
	  // Frees the native resources of each player; a released player cannot be started again, and
	  // the listeners that use them go away with the activity.
	  for (MediaPlayer mp : players) {
	    mp.release();
	  }
	  super.onDestroy();
	}

}
