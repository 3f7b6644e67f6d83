/*
 * Runs the sending side of the transfer that NewActivity receives. init() starts a background
 * send() only when no send is running and ThisUtils.sendModels has items. The static models,
 * states and sending fields outlive the activity, so a screen opened again, during or after a
 * send, lists the same files and states. send() opens one connection per file, writes the name,
 * size and bytes, and waits for the receiver's byte. Each state change goes through post(), which
 * stores it in states and announces it with a SendFileEvent; onSendFile() turns that event into a
 * row refresh.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.entity.event.SendFileEvent;
import com.valbevio.rxpikw.rscybw.entity.event.TransmissionType;
import com.valbevio.rxpikw.rscybw.util.FileUtils;
import com.valbevio.rxpikw.rscybw.util.ThisUtils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sends ThisUtils.sendModels one after another to ThisUtils.sendAddress (the format NewActivity
 * reads) and shows each file's state. A screen opened again during a send shows that send.
 */
public class TransmissionActivity extends AdActivity {

    private static List<MediaModel> models = new ArrayList<>();
    /**
     * Holds one entry per file in models, at the same index; null means the file has not been
     * started yet.
     */
    private static TransmissionType[] states = new TransmissionType[0];
    /**
     * Read and written only on the main thread: it is set in init() and cleared by the handler
     * posted at the end of send().
     */
    private static boolean sending;
    private BaseQuickAdapter<MediaModel, BaseViewHolder> adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_transmission;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("传输文件").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener((v) -> finish());
        if (!sending && !ThisUtils.sendModels.isEmpty()) {
            sending = true;
            // A copy, so clearing ThisUtils.sendModels later doesn't change the list being sent or
            // shown.
            models = new ArrayList<>(ThisUtils.sendModels);
            states = new TransmissionType[models.size()];
            // The thread gets these exact objects, so it keeps writing into this run's array even
            // when a later run reassigns the static fields.
            List<MediaModel> list = models;
            TransmissionType[] sendStates = states;
            String address = ThisUtils.sendAddress;
            new Thread(() -> send(list, sendStates, address)).start();
        }
        adapter = new BaseQuickAdapter<MediaModel, BaseViewHolder>(R.layout.item_clone_file, models) {
            @Override
            protected void convert(BaseViewHolder holder, MediaModel item) {
                holder.setImageResource(R.id.iv, FileUtils.getIconId(item.getFlag()));
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_size, item.getSize());
                // The state is looked up by row position, which matches the index in models
                // because the adapter is built over that same list.
                holder.setText(R.id.tv_state, getStateText(states[holder.getLayoutPosition()]));
            }
        };
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);
    }

    private static String getStateText(TransmissionType type) {
        if (type == null) {
            return "等待发送";
        }
        switch (type) {
            case SENDING:
                return "连接中";
            case PROGRESS:
                return "发送中";
            case SUCCESS:
                return "发送成功";
            default:
                return "发送失败";
        }
    }

    private static void send(List<MediaModel> list, TransmissionType[] sendStates, String address) {
        for (int i = 0; i < list.size(); i++) {
            post(sendStates, i, TransmissionType.SENDING);
            try (Socket socket = new Socket()) {
                // Connecting waits at most 5 s, and the 30 s read timeout bounds the wait for the
                // receiver's answer below.
                socket.connect(new InetSocketAddress(address, ThisUtils.PORT), 5000);
                socket.setSoTimeout(30000);
                File file = new File(list.get(i).getPath());
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                // writeUTF and writeLong match NewActivity's readUTF and readLong. The size is
                // taken from the file before its bytes are streamed.
                out.writeUTF(list.get(i).getName());
                out.writeLong(file.length());
                post(sendStates, i, TransmissionType.PROGRESS);
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                // The buffered tail must go out before waiting; otherwise the receiver never gets
                // the full size and never answers.
                out.flush();
                // NewActivity answers 1 once the whole file is stored
                boolean stored = socket.getInputStream().read() == 1;
                // A read of -1, meaning the receiver closed without answering, gives FAIL; a
                // timeout throws instead and is caught below.
                post(sendStates, i, stored ? TransmissionType.SUCCESS : TransmissionType.FAIL);
            } catch (Exception e) {
                // Any failure, such as a missing file or an unreachable address, marks only this
                // file, and the loop moves on to the next one.
                post(sendStates, i, TransmissionType.FAIL);
            }
        }
        // The reset runs on the main thread after every file has a final state, so a later init()
        // can start a new send.
        new Handler(Looper.getMainLooper()).post(() -> {
            ThisUtils.sendModels.clear();
            ThisUtils.sendAddress = "";
            sending = false;
        });
    }

    private static void post(TransmissionType[] sendStates, int position, TransmissionType type) {
        // The array is written before the event is posted, so the row rebound by onSendFile()
        // reads the new state.
        sendStates[position] = type;
        EventBus.getDefault().post(new SendFileEvent(position, type));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendFile(SendFileEvent event) {
        // Delivered on the main thread; only the changed row is rebound.
        adapter.notifyItemChanged(event.getPosition());
    }
}
