/*
 * Builds a GET request to the translation service with the text and both language codes as query
 * parameters, and passes the raw response body, or a failure, to the caller's Callback.
 */
package jiao.san.shi.util.translate;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import teacher.xiie.haobs.R;

/**
 * Asks the translation service (R.string.translate_url) for the text in another language.
 */
public final class TranslateUtil {
    /**
     * One client is shared, so all calls reuse its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface Callback {
        void onResponse(String text);

        void onFailure();
    }

    /**
     * Answers on OkHttp's thread, not the main thread.
     */
    public static void translate(Context context, String text, String from, String to, final Callback callback) {
        // HttpUrl.get throws IllegalArgumentException when the resource is not an http or https
        // URL, and addQueryParameter percent-encodes the text.
        HttpUrl url = HttpUrl.get(context.getString(R.string.translate_url)).newBuilder()
                .addQueryParameter("q", text)
                .addQueryParameter("from", from)
                .addQueryParameter("to", to)
                .build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any non-2xx status counts as a failure, and the body is returned unparsed.
                if (response.isSuccessful()) {
                    callback.onResponse(response.body().string());
                } else {
                    callback.onFailure();
                }
                response.close();
            }
        });
    }
}
