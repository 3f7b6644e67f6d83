/*
 * Covers the rows of the settings tab: feedback, about with its documents, the privacy pages, the
 * ad switch and share. clickSetting builds MainActivity, selects tab 8 and clicks a row, and
 * open() then builds whatever activity that click started. The privacy pages load from the server
 * that PolicyServer starts at policy_base_url, and they fall back to a bundled asset when no
 * server runs. waitFor only polls, so each caller asserts afterwards.
 */
package com.valbevio.rxpikw.rscybw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.valbevio.rxpikw.rscybw.activity.IcpActivity;
import com.valbevio.rxpikw.rscybw.activity.PrivacyActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.PolicyServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** ButterKnife re-enables clicks by a main-looper post, which Robolectric drops between tests. */
    @Before
    @After
    public void enableClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Clicks a row of the Settings tab and returns the intent it started. */
    private static Intent clickSetting(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(8).select();
        ShadowLooper.idleMainLooper();
        main.findViewById(id).performClick();
        // Returns null if the click started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of a 50 ms sleep plus idling. It never fails by itself, so every caller
        // follows it with its own assert.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Draws the drawable at its intrinsic size and samples the center pixel. The test that uses it
     * runs in native graphics mode, so the drawing produces real pixels.
     */
    private static int centerColor(Drawable d) {
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackNeedsTextAndShowsPickedPicture() throws Exception {
        // Submitting with no text toasts and keeps the screen open.
        Activity feedback = open(clickSetting(R.id.qib_feedback));
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        File png = new File(feedback.getCacheDir(), "bug.png");
        // A 40×40 solid red PNG in the cache dir serves as the picked picture; its center pixel
        // then tells whether the screen shows the file.
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Idles before the tap so that the debounced click is accepted.
        ShadowLooper.idleMainLooper();
        feedback.findViewById(R.id.qiv_choice).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ImageView picture = feedback.findViewById(R.id.qiv_choice);
        // The picture is loaded asynchronously, so the test waits until the view's drawable is
        // centered on red.
        waitFor(() -> centerColor(picture.getDrawable()) == Color.RED);
        assertEquals(Color.RED, centerColor(picture.getDrawable()));

        ((EditText) feedback.findViewById(R.id.edit_des)).setText("希望增加更多蝴蝶的图片");
        // With text entered, submit shows a toast starting with 反馈成功 and finishes the screen.
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("反馈成功"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndOpensDocuments() throws Exception {
        Activity about = open(clickSetting(R.id.qib_about));
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.version)).getText().toString());

        about.findViewById(R.id.qib_user).performClick();
        ShadowLooper.idleMainLooper();
        Intent rule = shadowOf(about).getNextStartedActivity();
        // A missing extra would read as -1, so each document row must really set a type that
        // matches the PrivacyActivity constant.
        assertEquals(PrivacyActivity.ShowUserAgreement, rule.getIntExtra("type", -1));
        about.findViewById(R.id.qib_private).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PrivacyActivity.ShowPolicy, shadowOf(about).getNextStartedActivity().getIntExtra("type", -1));
        about.findViewById(R.id.tv_icp).performClick();
        Intent icp = shadowOf(about).getNextStartedActivity();
        assertEquals(IcpActivity.class.getName(), icp.getComponent().getClassName());
        // The ICP screen loads icp_url straight into its WebView.
        WebView web = open(icp).findViewById(R.id.webView);
        assertEquals(about.getString(R.string.icp_url), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void privacyPagesComeFromPolicyServer() throws Exception {
        String base = App.getContext().getString(R.string.policy_base_url);
        // Starts the server at the configured base and stops it in finally, so that later tests
        // find no server, as the fallback test needs.
        HttpServer server = PolicyServer.start(base);
        try {
            Activity policy = open(clickSetting(R.id.qib_private));
            WebView web = policy.findViewById(R.id.webView);
            waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
            // The policy page loads base + m/privacy.html, and the agreement type loads base +
            // m/agreement.html.
            assertEquals(base + "m/privacy.html", shadowOf(web).getLastLoadedUrl());

            Intent rule = new Intent(App.getContext(), PrivacyActivity.class).putExtra("type", PrivacyActivity.ShowUserAgreement);
            WebView ruleWeb = open(rule).findViewById(R.id.webView);
            waitFor(() -> shadowOf(ruleWeb).getLastLoadedUrl() != null);
            assertEquals(base + "m/agreement.html", shadowOf(ruleWeb).getLastLoadedUrl());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void privacyPolicyFallsBackToBundledPageWhenServerIsDown() throws Exception {
        // No server runs here, so the policy page must fall back to the bundled asset.
        Activity policy = open(clickSetting(R.id.qib_private));
        WebView web = policy.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        String page = new String(policy.getAssets().open("privacy_policy.html").readAllBytes(), "UTF-8");
        // Checks the asset's own text for the two script functions it defines.
        assertTrue(page.contains("function setCompany") && page.contains("function textModify"));
    }

    @Test
    public void adSwitchFlipsIconAndKeepsState() throws Exception {
        Intent intent = clickSetting(R.id.qib_ad_set);
        Activity set = open(intent);
        ImageView icon = set.findViewById(R.id.qib_personalized_ad);
        // The constant state of each mipmap identifies which icon is shown; assertNotEquals makes
        // sure the two icons really differ, so the checks below mean something.
        Drawable.ConstantState open = set.getDrawable(R.mipmap.icon_set_notice_open).getConstantState();
        Drawable.ConstantState closed = set.getDrawable(R.mipmap.icon_set_notice_close).getConstantState();
        assertNotEquals(open, closed);
        assertEquals(open, icon.getDrawable().getConstantState());
        icon.performClick();
        assertEquals(closed, icon.getDrawable().getConstantState());

        // A freshly opened screen must still show the closed icon, so the switch state is kept
        // beyond the activity.
        set.finish();
        ImageView again = open(intent).findViewById(R.id.qib_personalized_ad);
        assertEquals(closed, again.getDrawable().getConstantState());
    }

    @Test
    public void shareOpensChooserWithAppName() {
        // Share starts an ACTION_CHOOSER whose wrapped send intent carries text containing the app
        // name.
        Intent chooser = clickSetting(R.id.qib_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(App.getContext().getString(R.string.app_name)));
    }
}
