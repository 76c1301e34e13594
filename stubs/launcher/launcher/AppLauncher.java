/*
 * Stand-in for the Android host that starts the app: not a test, and not run by the test command.
 * It starts the API stand-in (stubs/server) on a free loopback port with its data, points the
 * api.base.url setting at it, and runs the launcher activity in Robolectric as a device would:
 * builds SplashActivity, runs the main looper past the splash delay, brings up each activity that
 * the app starts, and prints which screen shows with its visible texts, saving a PNG of the last
 * one as target/screen.png.
 */
package launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovik.aldubasi.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import apistandin.ApiStandIn;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) throws Exception {
        ApiStandIn api = ApiStandIn.start(0, Paths.get("stubs/server/catalogue.json"));
        System.setProperty("api.base.url", api.baseUrl());
        System.out.println("API stand-in at " + api.baseUrl());
        Result result = new JUnitCore().run(AppLauncher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        api.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(activity);
        while (true) {
            Intent next = null;
            // The app may start its next screen from a background thread or after a call answers.
            for (int i = 0; i < 50 && next == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, next).setup().get();
            show(activity);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void show(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName()
                + (activity.getTitle() != null ? " (" + activity.getTitle() + ")" : ""));
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) System.out.println("  " + text.getText());
            else if (text.getHint() != null) System.out.println("  [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
