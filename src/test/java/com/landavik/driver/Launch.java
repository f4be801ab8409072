package com.landavik.driver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on this machine (not a test): opens the launcher activity against the backend stand-in that
 * R.string.api_base_url names, logs in when -Dlogin=user:password is given, and prints what the screen shows.
 * Run: mvn -q test -Dtest=Launch [-Dlogin=driver:secret]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws InterruptedException {
        AppRun run = new AppRun(null);
        run.launch();
        run.settle(1500);
        print(run.current());
        String login = System.getProperty("login");
        if (login != null && run.current() instanceof com.landavik.driver.presentation.ui.activity.LoginActivity) {
            String[] parts = login.split(":", 2);
            run.typeLogin((com.landavik.driver.presentation.ui.activity.LoginActivity) run.current(), parts[0], parts[1]);
            run.awaitUserComponent();
            run.settle(4000);
            print(run.current());
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== screen: " + (activity == null ? "none" : activity.getClass().getSimpleName()));
        if (activity != null) {
            print(activity.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
