package com.landavik.driver;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.landavik.driver.presentation.ui.activity.LoginActivity;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.release.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowLog;

/** Steps shared by issue 8's tests (not a test): flags, login, the More tab's tiles, texts and the log. */
final class MoreScreens {

    private static final String NAMESPACE = "configns:firebase";

    private MoreScreens() {
    }

    /** Sets flag values in remote config, as a config fetch brings them; the startup service applies them. */
    static void flags(Object... keysAndValues) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Map<String, Object> values = new HashMap<>();
        for (String key : config.getKeysByPrefix("flag_", NAMESPACE)) {
            values.put(key, config.getBoolean(key, NAMESPACE));
        }
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        config.setDefaults(values);
    }

    /** Runs the startup service (flags), logs in as driver and waits for the main screen. */
    static MainActivity login(AppRun run, LoginActivity login) throws InterruptedException {
        run.step();
        run.typeLogin(login, "driver", "secret");
        run.awaitUserComponent();
        run.until("the main screen", () -> run.open(MainActivity.class) != null);
        return run.open(MainActivity.class);
    }

    /** Selects the More tab and returns its grid. */
    static RecyclerView moreTab(AppRun run, MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tabs);
        run.until("the More tab", () -> {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if ("More".equals(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString())) {
                    tabs.getTabAt(i).select();
                    return true;
                }
            }
            return false;
        });
        RecyclerView grid = main.findViewById(R.id.recycler_view_more);
        run.until("the tiles", () -> grid.getChildCount() > 0);
        return grid;
    }

    static List<String> tiles(RecyclerView grid) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    /** Taps the tile with that label and returns the screen it opens. */
    static <T extends Activity> T tap(AppRun run, RecyclerView grid, String label, Class<T> screen) {
        grid.getChildAt(tiles(grid).indexOf(label)).performClick();
        run.until(screen.getSimpleName(), () -> run.open(screen) != null);
        return run.open(screen);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg != null && log.msg.contains(text));
    }
}
