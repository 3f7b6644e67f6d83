/* Stand-in for RxHttp (not served by any registry here): posts a form with OkHttp to the address in
 * the setting policy_base_url and parses the JSON answer with Gson, as an RxJava Observable. */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.valbevio.rxpikw.rscybw.App;
import com.valbevio.rxpikw.rscybw.R;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One form request: postForm(path), add(key, value)..., then asClass(type).
 */
public class RxHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final String path;
    private final FormBody.Builder form = new FormBody.Builder();

    private RxHttp(String path) {
        this.path = path;
    }

    /**
     * A POST form request to path, relative to the base address setting.
     */
    public static RxHttp postForm(String path) {
        return new RxHttp(path);
    }

    public RxHttp add(String key, String value) {
        form.add(key, value);
        return this;
    }

    /**
     * Sends the request on an IO thread when subscribed and emits the answer parsed as type.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            String url = App.getContext().getString(R.string.policy_base_url) + path;
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return GSON.fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
