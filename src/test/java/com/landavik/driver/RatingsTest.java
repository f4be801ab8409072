/*
 * Sets the rating average and count in the first backend user, logs in and checks how
 * RatingsActivity shows them. It covers the rounded average, its arc and the count texts, and, for
 * ten reviews or fewer, the layout for missing details until a later fetch brings more. Each test
 * gets its own AppRun from @Before. The NavigateUpShadow config lets the Up button finish the
 * screen under Robolectric.
 */
package com.landavik.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.presentation.ui.activity.RatingsActivity;
import com.landavik.driver.presentation.ui.customuicomponent.CustomRatingCircleView;
import com.landavik.driver.release.R;
import com.landavik.driver.services.DriverUserIntentService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 8, job 2: the ratings screen shows what driver/rating/average gave at login. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NavigateUpShadow.class)
public class RatingsTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void showsTheAverageItsArcAndTheCountsAndUpClosesIt() throws Exception {
        // Set before login, because the screen shows what the login fetched.
        rating(4.66, 132);
        MainActivity main = MoreScreens.login(run, run.launch());
        RatingsActivity ratings = MoreScreens.tap(run, MoreScreens.moreTab(run, main), "Ratings", RatingsActivity.class);
        // 4.66 is shown rounded to one decimal, 4.7.
        run.until("the average", () -> MoreScreens.text(ratings, R.id.rating).equals("4.7"));
        // The arc covers the shown average's share of 360 degrees: 4.7 / 5 * 360 = 338.4 (4.66
        // would give 335.52), checked within 0.001.
        assertEquals(4.7 / 5 * 360, ((CustomRatingCircleView) ratings.findViewById(R.id.circle_rating)).sweepAngle, 0.001);
        assertEquals("Based on 132 reviews", MoreScreens.text(ratings, R.id.text_ratings_count));
        assertEquals("Past 6 months", MoreScreens.text(ratings, R.id.text_past_months));
        assertEquals(View.GONE, ratings.findViewById(R.id.inner_circle_ratings_missing).getVisibility());
        assertEquals(View.GONE, ratings.findViewById(R.id.progress_overlay).getVisibility());

        // Up in the action bar must finish the screen, which the shadow's navigateUpTo does.
        shadowOf(ratings).clickMenuItem(android.R.id.home);
        assertTrue(ratings.isFinishing());
    }

    @Test
    public void tenReviewsOrFewerShowTheNotEnoughLayoutUntilMoreArrive() throws Exception {
        // Ten reviews, at the limit the test's name sets, so the layout for missing details is
        // expected.
        rating(4.66, 10);
        MoreScreens.login(run, run.launch());
        // The screen is started only once the repository holds the login's count of 10, so it
        // opens with that value and not before the fetch.
        run.until("the ratings of the login", () -> run.app.getUserComponent().ratingsActivityInteractor().ratingsRepository
                .observeRatings().toBlocking().first().getCount() == 10);
        RatingsActivity ratings = run.start(new Intent(run.app, RatingsActivity.class), RatingsActivity.class);
        run.until("the empty state", () -> ratings.findViewById(R.id.progress_overlay).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, ratings.findViewById(R.id.detailed_ratings_information_missing).getVisibility());
        assertEquals(View.GONE, ratings.findViewById(R.id.detailed_ratings_information).getVisibility());

        // The ratings fetch of a login landing while the screen is open.
        rating(4.66, 11);
        // The update service fetches the ratings again; the open screen must switch to the details
        // once the count of 11 arrives.
        run.app.startService(DriverUserIntentService.createUpdateRatingsIntent(run.app));
        run.until("the ratings", () -> ratings.findViewById(R.id.detailed_ratings_information).getVisibility() == View.VISIBLE);
        assertEquals("Based on 11 reviews", MoreScreens.text(ratings, R.id.text_ratings_count));
        assertEquals(View.VISIBLE, ratings.findViewById(R.id.inner_circle_ratings).getVisibility());
        assertEquals(View.GONE, ratings.findViewById(R.id.inner_circle_ratings_missing).getVisibility());
    }

    private void rating(double average, int count) {
        // Edits the first user's rating node in place, under the backend data's lock; put returns
        // the node, so the two fields are chained.
        synchronized (run.backend.data()) {
            ((ObjectNode) run.backend.data().get("users").get(0).get("rating")).put("rating", average).put("count", count);
        }
    }
}
