/*
 * Robolectric tests run FacebookAdView against a NativeAd whose placements are filled beforehand
 * with serve. A test fills a placement, then attaches a view or launches ExampleActivity, and
 * advances the main looper before asserting on the card. NativeAd answers a load only when the
 * main looper runs, so every check after attaching depends on idling it first.
 */
package com.ralrevo.facebookadlibrary;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FacebookAdViewTest {
    /**
     * Both the icon and the cover load from this classpath resource; a missing ad.png makes
     * getResource return null and class setup fail.
     */
    private static final String IMAGE_URL = FacebookAdViewTest.class.getResource("/ad.png").toString();

    /**
     * Every fill has the same title, body, button text and image, so tests differ only by
     * placement id and rating, where null means the ad has no rating.
     */
    private static void serve(String placementId, Double starRating) {
        NativeAd.serve(placementId, "Parkour Run", "Run over roofs.", "Install", IMAGE_URL, IMAGE_URL,
                starRating);
    }

    /** A view made as an app's layout would make it, given the id and attached to an activity. */
    private static FacebookAdView attach(String placementId) {
        // setup() takes the activity through create, start and resume, so the view is attached to
        // a live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FacebookAdView adView = new FacebookAdView(activity, Robolectric.buildAttributeSet().build());
        // The id is set in code, as the empty attribute set carries none.
        adView.setFBId(placementId);
        activity.setContentView(adView);
        // Idling runs the load that NativeAd posted, so the view has shown its ad or gone by the
        // time attach returns.
        shadowOf(getMainLooper()).idle();
        return adView;
    }

    private static void awaitImage(ImageView imageView) throws InterruptedException {
        // Each round sleeps 20 ms of real time and advances the main looper by 250 ms, giving the
        // image up to 100 rounds (2 s real, 25 s looper time) before the assertion fails.
        for (int i = 0; i < 100 && imageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull(imageView.getDrawable());
    }

    private static String text(View adView, int id) {
        // The cast assumes the id names a TextView; a missing id gives null and fails here.
        return ((TextView) adView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServedAd() throws InterruptedException {
        serve("rated_placement", 4.5);
        FacebookAdView adView = attach("rated_placement");

        assertEquals(View.VISIBLE, adView.getVisibility());
        View card = adView.findViewById(R.id.big_ad);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(Color.WHITE, ((ColorDrawable) card.getBackground()).getColor());
        assertEquals("Parkour Run", text(adView, R.id.card_name));
        assertEquals("Run over roofs.", text(adView, R.id.card__des));
        assertEquals("Install", text(adView, R.id.card_btn));
        RatingBar rating = adView.findViewById(R.id.card_rating);
        assertEquals(View.VISIBLE, rating.getVisibility());
        // RatingBar holds a float, hence the 0.01 tolerance around 4.5.
        assertEquals(4.5f, rating.getRating(), 0.01f);
        // Text is checked at once, but images are awaited.
        awaitImage(adView.findViewById(R.id.card_icon));
        awaitImage(adView.findViewById(R.id.card_image));
    }

    @Test
    public void closeButtonAndAdClickReachTheCloseListener() {
        serve("clickable_placement", 3.0);
        FacebookAdView adView = attach("clickable_placement");
        View exitButton = adView.findViewById(R.id.exit_btn);
        View clickArea = adView.findViewById(R.id.clickLayout);
        // With no listener set, neither click does anything.
        exitButton.performClick();
        clickArea.performClick();

        List<View> closed = new ArrayList<View>();
        adView.setCloseListener(closed::add);
        exitButton.performClick();
        clickArea.performClick();
        // A click on the ad area also reaches the listener with the exit button as its argument,
        // so both entries are the same view.
        assertEquals(List.of(exitButton, exitButton), closed);

        // Detached, the view lets its ad go: the click area reaches it no more.
        ViewGroup parent = (ViewGroup) adView.getParent();
        parent.removeView(adView);
        clickArea.performClick();
        assertEquals(2, closed.size());
        // Attached again, it loads a new ad, whose clicks count.
        parent.addView(adView);
        // Idling lets the new ad's load answer before the click.
        shadowOf(getMainLooper()).idle();
        clickArea.performClick();
        assertEquals(3, closed.size());
    }

    @Test
    public void exampleActivityPinsAnAdToItsBottom() {
        serve(ExampleActivity.PLACEMENT_ID, 5.0);
        long created = SystemClock.uptimeMillis();
        Activity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        // If created is 100, idling to 1099 leaves content empty; the next millisecond, at 1100,
        // adds the view, so the ad appears exactly 1000 ms after creation.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(created + 999 - SystemClock.uptimeMillis()));
        assertEquals(0, content.getChildCount());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));

        FacebookAdView adView = (FacebookAdView) content.getChildAt(0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adView.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layoutParams.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, layoutParams.height);
        assertEquals(Gravity.BOTTOM, layoutParams.gravity);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals("Parkour Run", text(adView, R.id.card_name));

        // The test sets no listener here; the exit button alone removes the view from the
        // activity's content.
        adView.findViewById(R.id.exit_btn).performClick();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void adThatDoesNotLoadLeavesTheViewGone() {
        FacebookAdView noId = attach(null);
        assertEquals(View.GONE, noId.getVisibility());
        assertTrue("nothing loads without an id", ShadowLog.getLogsForTag("teddy").isEmpty());

        FacebookAdView unfilled = attach("never_served");
        assertEquals(View.GONE, unfilled.getVisibility());
        // After the null-id case logged nothing, exactly one entry is the no-fill error.
        assertEquals(1, ShadowLog.getLogsForTag("teddy").size());
        assertTrue(ShadowLog.getLogsForTag("teddy").get(0).msg.contains("No fill"));
    }

    @Test
    public void adWithoutRatingHidesTheRatingBar() {
        serve("no_rating", null);
        FacebookAdView adView = attach("no_rating");

        assertEquals(View.VISIBLE, adView.getVisibility());
        // A missing rating makes the bar INVISIBLE, not GONE, while the ad stays visible.
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.card_rating).getVisibility());
    }
}
