/*
 * Starts the app's entry screen inside Robolectric with native graphics. It first starts the
 * policy and weather servers at the base URLs taken from the app's own string resources. It then
 * resolves the launcher activity through the package manager, or takes the class named by
 * -Dactivity. After the main looper has run for a while, it draws the window into a 1080×1920
 * bitmap, writes it as PNG and prints each visible non-empty text in tree order.
 */
package com.valbevio.rxpikw.rscybw;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.PolicyServer;
import stubserver.WeatherServer;

/**
 * Starts the app the way its host does (the manifest's launcher activity, under Robolectric),
 * with the stand-in servers it reaches running on this machine, writes a PNG screenshot of the
 * first screen and prints its visible texts. Run by the README's start command; not part of the
 * test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // The servers listen at the same base URLs the app reads from its resources, so the app's
        // requests are answered in this process.
        PolicyServer.start(RuntimeEnvironment.getApplication().getString(R.string.policy_base_url));
        WeatherServer.start(RuntimeEnvironment.getApplication().getString(R.string.weather_base_url));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Queries MAIN/LAUNCHER activities restricted to the app's own package; get(0) takes the
        // first match and throws if there is none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        // -Dactivity=<class> starts another activity of the manifest directly, as `am start -n` does.
        String name = System.getProperty("activity", info.activityInfo.name);
        // asSubclass throws ClassCastException when the property names a class that is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(name).asSubclass(Activity.class);
        // Sets the component to the chosen class, so that even a directly started activity
        // receives the MAIN intent.
        Activity activity = Robolectric.buildActivity(launcher,
                main.setClassName(info.activityInfo.packageName, name)).setup().get();
        // 50 rounds of idling with a 100 ms sleep give background loads about five seconds to post
        // back before the screen is drawn.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        // Without a real window the decor view has no size, so it is measured and laid out at
        // exactly 1080×1920 before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // -Dscreenshot overrides the path. The relative default resolves against the working
        // directory, and its parent directories are created if they are missing.
        File png = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Started " + name);
        System.out.println("Screenshot: " + png);
        System.out.println("Visible texts:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so nothing inside
        // a hidden container is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
