/*
 * Runs the receiving side of a transfer that carries one file per connection. init() sets up the
 * list, shows this device's IPv4 address, opens a server socket on ThisUtils.PORT and starts a
 * background thread running receive(). That loop stores each incoming file through receiveFile()
 * in the app's private clone folder and announces it with a ReceiveFileEvent, which
 * onReceiveFile() turns into a list row on the main thread. onDestroy() closes the server socket,
 * which ends the background loop, and resets ThisUtils.receiveStatus to 0 after init() set it to
 * 1.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.graphics.Color;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.entity.FileBean;
import com.valbevio.rxpikw.rscybw.entity.event.ReceiveFileEvent;
import com.valbevio.rxpikw.rscybw.util.FileUtils;
import com.valbevio.rxpikw.rscybw.util.ThisUtils;
import com.valbevio.rxpikw.rscybw.view.DetailsDialog;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The new phone: receives files on ThisUtils.PORT and lists them; a tap plays a video or shows
 * another file's details. Each connection carries one file: its name (UTF), its size (long) and
 * its bytes; a single byte 1 answers a complete file.
 */
public class NewActivity extends AdActivity {

    private ServerSocket serverSocket;
    private BaseQuickAdapter<FileBean, BaseViewHolder> adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("我是新手机").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener((v) -> finish());
        ((TextView) findViewById(R.id.tv_address)).setText(getLocalAddress());
        adapter = new BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_clone_file) {
            @Override
            protected void convert(BaseViewHolder holder, FileBean item) {
                holder.setImageResource(R.id.iv, item.getIconId());
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_size, item.getSize());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            FileBean file = adapter.getItem(position);
            // Only flag 2 opens VideoPlayer; every other flag, unknown ones included, falls
            // through to the details dialog.
            if (FileUtils.getFlag(file.getName()) == 2) {
                VideoPlayer.playVideo(mActivity, file.getName(), file.getPath());
                return;
            }
            DetailsDialog dialog = new DetailsDialog(mActivity);
            dialog.setFmodel(file);
            dialog.show();
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);

        File dir = new File(getFilesDir(), "clone");
        // The return value is ignored: a folder that already exists is fine, and a folder that
        // can't be made shows up later as a failed write in receiveFile().
        dir.mkdirs();
        try {
            // Binding fails if the port is already in use; then no thread is started and
            // receiveStatus keeps its previous value.
            serverSocket = new ServerSocket(ThisUtils.PORT);
        } catch (IOException e) {
            showToast("端口" + ThisUtils.PORT + "被占用，无法接收");
            return;
        }
        ThisUtils.receiveStatus = 1;
        ServerSocket server = serverSocket;
        new Thread(() -> receive(server, dir)).start();
    }

    /**
     * Takes one connection after another until the server socket is closed.
     */
    private static void receive(ServerSocket server, File dir) {
        // After onDestroy() closes the socket, accept() throws, the exception is swallowed below
        // and this check ends the thread.
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                File file = receiveFile(socket, dir);
                if (file != null) {
                    // The byte 1 is written only after the whole file is on disk. If receiveFile()
                    // returns null, the socket closes without it, so the sender's read sees end of
                    // stream.
                    socket.getOutputStream().write(1);
                    EventBus.getDefault().post(new ReceiveFileEvent(file.getPath()));
                }
            } catch (IOException ignored) {
                // a closed server socket ends the loop; a broken connection waits for the next one
            }
        }
    }

    /**
     * Stores one file in dir; null (and no file left) when the connection breaks first.
     */
    private static File receiveFile(Socket socket, File dir) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        // Only the last path component of the sent name is kept, so "photos/a.jpg" and "../a.jpg"
        // both land as dir/a.jpg. A file of the same name already in dir is overwritten.
        File file = new File(dir, new File(in.readUTF()).getName());
        // If the name or size can't be read, the IOException leaves this method before any file is
        // created. A size of zero or less skips the copy loop and leaves an empty file that still
        // counts as received.
        long left = in.readLong();
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            while (left > 0) {
                // Each read asks for at most what is left, so bytes past the announced size are
                // never consumed; for example, 20000 bytes arrive as reads of up to 8192, 8192 and
                // 3616.
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                // End of stream before the announced size counts as a broken transfer.
                if (n < 0) {
                    throw new EOFException();
                }
                out.write(buffer, 0, n);
                left -= n;
            }
            return file;
        } catch (IOException e) {
            // Any read or write failure during the copy removes the partial file, so the folder
            // keeps only complete ones.
            file.delete();
            return null;
        }
    }

    /**
     * Runs on the main thread although the event is posted from the receive thread, so the adapter
     * is touched only there. The size shown is the stored file's length formatted for display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFile(ReceiveFileEvent event) {
        File file = new File(event.getInfo());
        adapter.addData(new FileBean(file.getName(), file.getPath(),
                Formatter.formatFileSize(mContext, file.length()),
                FileUtils.getIconId(FileUtils.getFlag(file.getName()))));
    }

    /**
     * First IPv4 address of this device that is not loopback, or 127.0.0.1 without a network.
     */
    private static String getLocalAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        return "127.0.0.1";
    }

    @Override
    protected void onDestroy() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            ThisUtils.receiveStatus = 0;
        }
        super.onDestroy();
    }
}
