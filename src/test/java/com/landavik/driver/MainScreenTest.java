/*
 * Robolectric tests of the main screen after logging in through MapScreens.login. They check that
 * the tab bar's titles and icons follow the feature flags, that the bar is rebuilt when new flag
 * values arrive and keeps its selection, that the Zones tab shows the zone list, that disabled
 * location providers lead to a single location-settings request, and that granted permission lets
 * the map show the driver's location. titles reads each tab's custom TextView, and color samples a
 * drawable's centre pixel to compare icons.
 */
package com.landavik.driver;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.presentation.ui.fragment.zonelist.ZoneListFragment;
import com.landavik.driver.release.R;
import com.landavik.driver.services.DriverStartupIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Issue 6, jobs 1 and 4: the main screen's tabs follow the flags, the zone-list tab opens, location settings and permission are asked for. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Each test creates it at its start; stop calls it without a null check, so every test must
     * set it.
     */
    private AppRun run;

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void oneTabPerEnabledFlagInFeatureOrderRebuiltOnNewFlagsKeptOnRecreation() throws Exception {
        run = new AppRun();
        MainActivity main = MapScreens.login(run, "driver", "secret");
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Polled until all four titles appear in this order, which is what the default flags give.
        run.until("the tabs", () -> titles(tabs).equals(asList("Map", "Zones", "Navigation", "More")));
        // Icons are compared by the colour of their centre pixel; index 1 of getCompoundDrawables
        // is the top drawable, so each tab's icon must sit above its title.
        int[] icons = {R.drawable.btn_map, R.drawable.btn_zonelist, R.drawable.btn_navigation, R.drawable.btn_more};
        for (int i = 0; i < icons.length; i++) {
            assertEquals(color(ContextCompat.getDrawable(main, icons[i])), color(((TextView) tabs.getTabAt(i).getCustomView()).getCompoundDrawables()[1]));
        }
        // Selects Zones, so the checks after the flag change can show the selection survives the
        // rebuild.
        tabs.getTabAt(1).select();

        // A new snapshot: navigation off.
        Map<String, Object> flags = new HashMap<>();
        // setDefaults replaces the flag values with this map, in which only flag_navigation is
        // set, to false; the startup service then makes the app apply them.
        flags.put("flag_navigation", false);
        FirebaseRemoteConfig.getInstance().setDefaults(flags);
        run.app.startService(DriverStartupIntentService.createIntent(run.app));
        run.until("the rebuilt tabs", () -> titles(tabs).equals(asList("Map", "Zones", "More")));
        // Zones is still at position 1 in both the tab bar and the pager once Navigation is gone.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        // The selected tab survives recreation.
        MainActivity recreated = (MainActivity) run.activities.stream().filter(c -> c.get() == main).findFirst().get().recreate().get();
        TabLayout newTabs = recreated.findViewById(R.id.tabs);
        run.until("the tabs after recreation", () -> titles(newTabs).equals(asList("Map", "Zones", "More")));
        assertEquals(1, newTabs.getSelectedTabPosition());
    }

    @Test
    public void zoneListTabOpensWithItsLayout() throws Exception {
        run = new AppRun();
        MainActivity main = MapScreens.login(run, "driver", "secret");
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Waits for four tabs that each have their title view, since titles records null for a tab
        // without one.
        run.until("the tabs", () -> titles(tabs).size() == 4 && !titles(tabs).contains(null));
        tabs.getTabAt(1).select();
        // One step lets the pager move to the selected page before the checks.
        run.step();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        ZoneListFragment zoneList = (ZoneListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ZoneListFragment).findFirst().get();
        assertTrue(zoneList.isResumed());
        assertTrue(zoneList.getView().isShown());
        // The app logs a line starting with logContentView that names the fragment whose content
        // it shows.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("logContentView") && log.msg.contains("ZoneListFragment")));
    }

    @Test
    public void locationSettingsResolutionStartsOnce() throws Exception {
        run = new AppRun();
        LocationManager locations = (LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network providers off, location settings are unsatisfied when the main
        // screen starts.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = MapScreens.login(run, "driver", "secret");
        run.until("the location settings screen", () -> run.otherApps.size() == 1);
        // After a further 500 ms there is still exactly one settings screen, so the request was
        // not repeated.
        run.settle(500);
        assertEquals(1, run.otherApps.size());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, run.otherApps.get(0).getAction());
        // The resolution was started for result with request code 1.
        assertEquals(1, shadowOf(main).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void locationPermissionIsAskedWhileResumed() throws Exception {
        run = new AppRun();
        // Granted before login, so the map can enable my-location without asking.
        MapScreens.grantLocation(run);
        GoogleMap map = MapScreens.map(run, MapScreens.login(run, "driver", "secret"));
        run.until("the driver's location on the map", () -> MapScreens.myLocationShown(map));
    }

    /**
     * Gives null for a tab without a custom view rather than failing, so callers can wait until
     * every tab has its title.
     */
    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = (TextView) tabs.getTabAt(i).getCustomView();
            titles.add(title == null ? null : title.getText().toString());
        }
        return titles;
    }

    private static int color(android.graphics.drawable.Drawable icon) {
        // Only a BitmapDrawable is accepted; for a 48 by 48 bitmap the pixel read is at (24, 24).
        Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
