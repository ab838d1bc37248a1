// Stand-in for RxHttp (not served): a GET request built from a path under the base address, its
// parameters added one by one, the answer parsed into a class with Gson. Hands on to OkHttp and
// RxJava.
package rxhttp;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {
    private static final OkHttpClient client = new OkHttpClient();
    private static String baseUrl = "";
    private final HttpUrl.Builder url;

    private RxHttp(String path) {
        url = HttpUrl.get(baseUrl + path).newBuilder();
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static RxHttp get(String path) {
        return new RxHttp(path);
    }

    public RxHttp add(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url.build()).build()).execute()) {
                // The status code is not checked, so an error body is parsed too; RxHttp raises
                // HttpStatusCodeException for answers outside 2xx.
                return new Gson().fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
