/*
 * Drives the phone-cloning flow end to end under Robolectric. send() walks the old phone's screens
 * to pick two cache files and open TransmissionActivity, while a NewActivity built in the same
 * test acts as the receiver. The transfer runs off the main thread and posts its results back, so
 * waitFor alternates real sleeps with main-looper time. ThisUtils.sendModels and
 * ThisUtils.sendAddress are static and shared by every screen and test, so tearDown resets them
 * after each test. cloneFragmentRefusesWhileBusy also calls tearDown part-way through, to clear
 * the busy-sending state before it checks the busy-receiving one.
 */
package com.valbevio.rxpikw.rscybw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quexin.pickmedialib.MediaModel;
import com.valbevio.rxpikw.rscybw.activity.CloneActivity;
import com.valbevio.rxpikw.rscybw.activity.NewActivity;
import com.valbevio.rxpikw.rscybw.activity.OldActivity;
import com.valbevio.rxpikw.rscybw.activity.TransmissionActivity;
import com.valbevio.rxpikw.rscybw.activity.VideoPlayer;
import com.valbevio.rxpikw.rscybw.entity.FileBean;
import com.valbevio.rxpikw.rscybw.util.ThisUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class CloneTest {

    /**
     * Short payload for the picture; the receiver's copy is compared with it byte for byte.
     */
    private final byte[] bytesA = "first picture".getBytes();
    /**
     * A 100 000-byte payload for the video file, also compared byte for byte after the transfer.
     */
    private final byte[] bytesB = new byte[100_000];

    /**
     * The static send queue and address outlive the activities, so they are cleared here to keep
     * one test's send from leaking into the next.
     */
    @After
    public void tearDown() {
        ThisUtils.sendModels.clear();
        ThisUtils.sendAddress = "";
    }

    @Test
    public void oldPhoneSendsTwoFilesToNewPhoneWhichPlaysTheVideo() throws Exception {
        // The receiver must exist before send() starts; without it each file fails, as
        // noReceiverFailsEachFileAndEndsTheSend shows. It is destroyed in finally so it does not
        // keep receiving into later tests.
        ActivityController<NewActivity> newPhone = Robolectric.buildActivity(NewActivity.class).setup();
        try {
            TransmissionActivity sending = send();
            // state() returns null while a row has no view holder, so this condition stays false
            // until both rows are bound and read 发送成功.
            waitFor(() -> "发送成功".equals(state(sending, 0)) && "发送成功".equals(state(sending, 1)));
            RecyclerView list = newPhone.get().findViewById(R.id.rv);
            List<?> received = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            assertEquals(2, received.size());
            // Clicking the picture row opens a dialog whose tvc5 text must be the sent name a.jpg.
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertEquals("a.jpg", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvc5)).getText().toString());
            // The receiver stores each file at its own path, so the content is read back through
            // FileBean.getPath and not from the sender's cache files.
            assertArrayEquals(bytesA, Files.readAllBytes(new File(((FileBean) received.get(0)).getPath()).toPath()));
            String video = ((FileBean) received.get(1)).getPath();
            assertArrayEquals(bytesB, Files.readAllBytes(new File(video).toPath()));

            // Robolectric only records the started intent, so the test builds VideoPlayer itself
            // from that intent to check what the player does with it.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent play = shadowOf(newPhone.get()).getNextStartedActivity();
            assertEquals("b.mp4", play.getStringExtra("title"));
            VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, play).setup().get();
            // The VideoView is the first child of video_player; its shadow gives the URI it was
            // handed and whether playback was started.
            VideoView view = (VideoView) ((ViewGroup) player.findViewById(R.id.video_player)).getChildAt(0);
            assertEquals(video, shadowOf(view).getVideoURIString());
            assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
        } finally {
            newPhone.destroy();
        }
    }

    @Test
    public void noReceiverFailsEachFileAndEndsTheSend() throws Exception {
        TransmissionActivity sending = send();
        // With no receiver, both rows must end in 发送失败, and the send must empty the static queue
        // and reset the address to an empty string once it is over.
        waitFor(() -> "发送失败".equals(state(sending, 0)) && "发送失败".equals(state(sending, 1))
                && ThisUtils.sendModels.isEmpty());
        assertEquals("", ThisUtils.sendAddress);
    }

    @Test
    public void cloneFragmentRefusesWhileBusy() {
        CloneActivity clone = Robolectric.buildActivity(CloneActivity.class).setup().get();
        // A queued model plus an address is what makes the clone screen treat a send as running,
        // so tapping the new-phone button is refused with a toast.
        ThisUtils.sendModels.add(new MediaModel("/x", "x", "1 B", 0));
        ThisUtils.sendAddress = "127.0.0.1";
        clone.findViewById(R.id.iv_new).performClick();
        assertEquals("正在发送中，请稍后...", ShadowToast.getTextOfLatestToast());

        // Clears the busy-sending state, so the next refusal can only come from the receiver that
        // is started next.
        tearDown();
        ActivityController<NewActivity> newPhone = Robolectric.buildActivity(NewActivity.class).setup();
        // Lets NewActivity finish its startup work on the main looper before the old-phone button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        clone.findViewById(R.id.iv_old).performClick();
        assertEquals("正在接收中，请稍后...", ShadowToast.getTextOfLatestToast());
        newPhone.destroy();
    }

    /**
     * The old phone's screens: picks two files, types this machine's address, sends; returns the
     * send screen.
     */
    private TransmissionActivity send() throws Exception {
        // Both files go into the app's cache dir, which the picked URIs then point to.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File a = new File(dir, "a.jpg");
        File b = new File(dir, "b.mp4");
        Files.write(a.toPath(), bytesA);
        Files.write(b.toPath(), bytesB);
        OldActivity old = Robolectric.buildActivity(OldActivity.class).setup().get();
        old.findViewById(R.id.btn_choose).performClick();
        // The image button of the choose dialog starts a picker. The test answers it with ClipData
        // that holds both file URIs, as a multi-select picker returns them.
        ShadowDialog.getLatestDialog().findViewById(R.id.qib_image).performClick();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(a));
        clip.addItem(new ClipData.Item(Uri.fromFile(b)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // receiveResult matches the result to the picker intent the activity actually started.
        shadowOf(old).receiveResult(shadowOf(old).getNextStartedActivity(), Activity.RESULT_OK, picked);
        ((EditText) old.findViewById(R.id.et_address)).setText("127.0.0.1");
        old.findViewById(R.id.btn_send).performClick();
        // Tapping send must start TransmissionActivity; the test builds that screen from the same
        // intent so it sees the same extras.
        Intent next = shadowOf(old).getNextStartedActivity();
        assertEquals(TransmissionActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TransmissionActivity.class, next).setup().get();
    }

    /**
     * Returns the tv_state text of a send row, or null when that position has no view holder yet.
     */
    private static String state(TransmissionActivity activity, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(R.id.rv))
                .findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_state)).getText().toString();
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds: each sleep gives the worker threads real time, and idleFor advances
        // the paused main looper by the same 50 ms so that posted and delayed messages run. The
        // final assert fails the test if the time runs out.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
