/* Stand-in for pickmedialib (not served by any registry here): launches the system picker
 * (ACTION_GET_CONTENT) for the asked kind and copies the picked files into the app's storage. */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.format.Formatter;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {

    private static final String[] MIME = {"image/*", "audio/*", "video/*"};

    /** Static: when the activity is recreated while the picker is open, a new contract gets the result. */
    private static Context context;
    private static PickerMediaParameter parameter;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        PickerMediaContract.context = context.getApplicationContext();
        parameter = input;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(MIME[input.flag]);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.max > 1);
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> models = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
            for (Uri uri : uris) {
                if (models.size() == parameter.max) break;
                MediaModel model = copy(uri);
                if (model != null) models.add(model);
            }
        }
        return new PickerMediaResult(parameter == null ? 0 : parameter.requestCode, models);
    }

    /**
     * Copies the picked content to files/picked/<nanotime>_<name>; null when it cannot be read.
     */
    private MediaModel copy(Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String name = uri.getLastPathSegment();
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
        } catch (RuntimeException ignored) {
            // no provider answers the name query: keep the last path segment
        }
        File dir = new File(context.getFilesDir(), "picked");
        dir.mkdirs();
        name = new File(name).getName();
        File file = new File(dir, System.nanoTime() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new MediaModel(file.getPath(), name, Formatter.formatFileSize(context, file.length()), parameter.flag);
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }
}
