/*
 * Robolectric tests that start the app the way its launcher would, press each button, and check
 * which clips play, what the toasts say, where the banner sits and how players end after the
 * activity is destroyed. The setup method registers a listener before each test so that every
 * media player the activity creates adds its shadow to a shared list. The playing check and the
 * lifecycle test read that list.
 */
package com.veltevio.fartmachine;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.google.android.gms.ads.AdView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Every clip reports this length. Idling 500 ms and then 500 ms more reaches the clip's end.
   */
  private static final int CLIP_MS = 1000;
  /**
   * Filled in creation order by the create listener and never cleared within a test, so it holds
   * every player made since setup.
   */
  private final List<ShadowMediaPlayer> players = new ArrayList<>();

  @Before
  public void describeClips() {
    // Robolectric's player knows no media of itself: it is told each clip's length, as a decoder would.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
  }

  /** Starts the activity that the manifest's launcher entry names, as the launcher does. */
  private static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives the activity through to resumed and visible, so views are measured before the
    // tests read their bounds.
    return Robolectric.buildActivity(type, intent).setup();
  }

  private Set<Integer> playingClips() {
    Set<Integer> playing = new HashSet<>();
    for (ShadowMediaPlayer player : players) {
      // The ids go into a set, so a result of one id means only that clip is sounding.
      if (player.isReallyPlaying()) playing.add(player.getSourceResId());
    }
    return playing;
  }

  @Test
  public void launcherStartsMainActivity() throws Exception {
    Activity activity = launch().get();
    assertTrue(activity instanceof MainActivity);
    assertTrue(activity.findViewById(R.id.button12).isShown());
  }

  @Test
  public void soundButtonsPlayTheirOwnClipAndToast() throws Exception {
    Activity activity = launch().get();
    // Buttons 1 to 11 pair by name with raw clips fart1 to fart11. Button 12 is tested on its own.
    for (int n = 1; n <= 11; n++) {
      View button = activity.findViewById(
          activity.getResources().getIdentifier("button" + n, "id", activity.getPackageName()));
      int clip = activity.getResources().getIdentifier("fart" + n, "raw", activity.getPackageName());
      button.performClick();
      assertEquals(Set.of(clip), playingClips());
      assertEquals("Playing.. Fart " + n, ShadowToast.getTextOfLatestToast());

      // A second press halfway through neither stops the clip nor starts it over.
      ShadowLooper.idleMainLooper(CLIP_MS / 2, MILLISECONDS);
      button.performClick();
      assertEquals(Set.of(clip), playingClips());
      ShadowLooper.idleMainLooper(CLIP_MS / 2, MILLISECONDS);
      // Had the second press restarted the clip, it would still have 500 ms left to play here.
      assertEquals(Set.of(), playingClips());
    }
  }

  @Test
  public void lastButtonOnlyToasts() throws Exception {
    Activity activity = launch().get();
    activity.findViewById(R.id.button12).performClick();
    assertEquals("More Coming Soon...", ShadowToast.getTextOfLatestToast());
    assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    assertEquals(Set.of(), playingClips());
  }

  @Test
  public void bannerAndPlayersFollowTheLifecycle() throws Exception {
    ActivityController<? extends Activity> controller = launch();
    LinearLayout layout = controller.get().findViewById(R.id.linearLayout);
    View banner = layout.getChildAt(layout.getChildCount() - 1);
    assertTrue(banner instanceof AdView);
    // The banner must be the layout's last child, lie below the last button and fit inside the
    // layout.
    assertTrue(banner.getTop() >= layout.findViewById(R.id.button12).getBottom());
    assertTrue(banner.getBottom() <= layout.getHeight() && banner.isShown());
    // Pausing and resuming once before the final pause checks that players survive a resume. After
    // destroy, all 11 players must have reached END.
    controller.pause().resume().pause().stop().destroy();
    assertEquals(11, players.size());
    for (ShadowMediaPlayer player : players) {
      assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
  }
}
