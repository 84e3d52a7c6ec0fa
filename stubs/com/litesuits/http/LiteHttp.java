// Replacement for litesuits-http: HTTP over HttpURLConnection (so the JVM proxy settings apply),
// params classes sent as query or form, JSON bodies parsed with Gson, listeners called on the main thread.
package com.litesuits.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.litesuits.http.response.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class LiteHttp {
    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        private int count;

        @Override
        public synchronized Thread newThread(Runnable r) {
            Thread t = new Thread(r, "litehttp-" + (++count));
            t.setDaemon(true);
            return t;
        }
    });

    private final HttpConfig config;

    private LiteHttp(HttpConfig config) {
        this.config = config;
    }

    /**
     * Whatever the name, requests go through HttpURLConnection in this stub; the library's method
     * builds a client on Apache HttpClient.
     */
    public static LiteHttp newApacheHttpClient(HttpConfig config) {
        return new LiteHttp(config);
    }

    public <T> void executeAsync(HttpRichParamModel<T> model) {
        async(new ModelRequest<T>(model), model.getHttpListener());
    }

    public <T> void executeAsync(AbstractRequest<T> request) {
        async(request, request.getHttpListener());
    }

    public <T> Response<T> execute(AbstractRequest<T> request) {
        return perform(request);
    }

    public <T> Response<T> execute(HttpRichParamModel<T> model) {
        return perform(new ModelRequest<T>(model));
    }

    private <T> void async(final AbstractRequest<T> request, final HttpListener<T> listener) {
        if (listener != null) {
            onMainThread(new Runnable() {
                @Override
                public void run() {
                    if (!listener.disableListener()) {
                        listener.onStart(request);
                    }
                }
            });
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Result<T> result = perform(request);
                if (listener == null) {
                    return;
                }
                onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener.disableListener()) {
                            return;
                        }
                        if (result.exception == null) {
                            listener.onSuccess(result.data, result);
                        } else {
                            listener.onFailure(result.exception, result);
                        }
                        listener.onEnd(result);
                    }
                });
            }
        });
    }

    private static void onMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private <T> Result<T> perform(AbstractRequest<T> request) {
        ModelRequest<T> model = request instanceof ModelRequest ? (ModelRequest<T>) request : null;
        CacheMode mode = model == null ? null : model.cacheMode;
        String cacheKey = mode == null ? null : model.method + " " + model.getUri() + "?" + model.params;
        // Only CacheFirst and NetFirst read the cache in this stub. Any other set mode, including
        // CacheOnly, which the library answers from the cache alone, goes to the network and then
        // writes the cache.
        if (mode == CacheMode.CacheFirst) {
            Result<T> cached = fromCache(model, cacheKey, null);
            if (cached != null) {
                return cached;
            }
        }
        HttpException failure;
        try {
            T data = fetch(request, model);
            if (cacheKey != null) {
                writeCache(cacheKey, model.body);
            }
            return new Result<T>(data, null, false);
        } catch (HttpException e) {
            failure = e;
        } catch (Exception e) {
            failure = new HttpException(e.toString(), e);
        }
        if (mode == CacheMode.NetFirst) {
            Result<T> cached = fromCache(model, cacheKey, failure);
            if (cached != null) {
                return cached;
            }
        }
        return new Result<T>(null, failure, false);
    }

    private <T> T fetch(AbstractRequest<T> request, ModelRequest<T> model) throws Exception {
        if (config.detectNetwork && !isNetworkAvailable()) {
            throw new HttpException("Network Is Not Avilable", null);
        }
        boolean post = model != null && model.method == HttpMethods.Post;
        String url = request.getUri();
        if (model != null && !post && model.params.length() > 0) {
            url += (url.indexOf('?') < 0 ? "?" : "&") + model.params;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(config.connectTimeout);
            conn.setReadTimeout(config.readTimeout);
            if (post) {
                byte[] form = model.params.getBytes("UTF-8");
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(form.length);
                OutputStream out = conn.getOutputStream();
                out.write(form);
                out.close();
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new HttpException("HTTP " + code + " " + conn.getResponseMessage() + ": " + request.getUri(), null);
            }
            InputStream in = conn.getInputStream();
            try {
                return request.readBody(in);
            } finally {
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) config.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return true;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            return true;
        }
    }

    // The cache keeps the last good body per method+URL+params, as files in the app's cache dir.

    private <T> Result<T> fromCache(ModelRequest<T> model, String key, HttpException failure) {
        File file = cacheFile(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                return new Result<T>(model.readBody(in), failure, true);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private void writeCache(String key, String body) {
        File file = cacheFile(key);
        if (file == null || (!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs())) {
            return;
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(body.getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            file.delete();
        }
    }

    private File cacheFile(String key) {
        File dir = config.context.getCacheDir();
        if (dir == null) {
            return null;
        }
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return new File(new File(dir, "litehttp"), name.toString());
        } catch (Exception e) {
            return null;
        }
    }

    /** A params class as a request: URL and method from its annotations, its fields as parameters. */
    private static final class ModelRequest<T> extends AbstractRequest<T> {
        final HttpMethods method;
        final CacheMode cacheMode;
        final String params;
        final Type resultType;
        String body;

        ModelRequest(HttpRichParamModel<T> model) {
            super(uriOf(model.getClass()));
            HttpMethod m = model.getClass().getAnnotation(HttpMethod.class);
            HttpCacheMode c = model.getClass().getAnnotation(HttpCacheMode.class);
            method = m == null ? HttpMethods.Get : m.value();
            cacheMode = c == null ? null : c.value();
            params = encode(model);
            resultType = resultType(model.getClass());
        }

        @Override
        public T readBody(InputStream in) throws IOException {
            String text = readString(in);
            T data = parse(text);
            body = text;
            return data;
        }

        @SuppressWarnings("unchecked")
        private T parse(String text) throws IOException {
            if (resultType == String.class) {
                return (T) text;
            }
            T data = GSON.fromJson(text, resultType);
            if (data == null) {
                throw new IOException("Empty response body");
            }
            return data;
        }

        private static String uriOf(Class<?> type) {
            HttpUri uri = type.getAnnotation(HttpUri.class);
            if (uri == null) {
                throw new IllegalArgumentException(type.getName() + " has no @HttpUri");
            }
            return uri.value();
        }

        /** Non-static, non-transient, non-null fields up to HttpRichParamModel, URL-encoded. */
        private static String encode(Object model) {
            StringBuilder sb = new StringBuilder();
            try {
                for (Class<?> c = model.getClass(); c != HttpRichParamModel.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        int mod = f.getModifiers();
                        if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                            continue;
                        }
                        f.setAccessible(true);
                        Object value = f.get(model);
                        if (value == null) {
                            continue;
                        }
                        if (sb.length() > 0) {
                            sb.append('&');
                        }
                        sb.append(URLEncoder.encode(f.getName(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(text(value), "UTF-8"));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read params of " + model.getClass().getName(), e);
            }
            return sb.toString();
        }

        private static String text(Object value) {
            if (value instanceof String || value instanceof Number || value instanceof Boolean
                    || value instanceof Character || value instanceof Enum) {
                return String.valueOf(value);
            }
            return GSON.toJson(value);
        }

        /** The T of HttpRichParamModel<T>, followed through the superclass chain (String if unknown). */
        private static Type resultType(Class<?> type) {
            Map<TypeVariable<?>, Type> bound = new HashMap<TypeVariable<?>, Type>();
            for (Class<?> c = type; c != HttpRichParamModel.class; c = c.getSuperclass()) {
                Type sup = c.getGenericSuperclass();
                if (!(sup instanceof ParameterizedType)) {
                    continue;
                }
                ParameterizedType p = (ParameterizedType) sup;
                TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    bound.put(vars[i], arg instanceof TypeVariable && bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
            Type t = bound.get(HttpRichParamModel.class.getTypeParameters()[0]);
            return t == null || t instanceof TypeVariable ? String.class : t;
        }
    }

    private static final class Result<T> implements Response<T> {
        final T data;
        final HttpException exception;
        final boolean cacheHit;

        Result(T data, HttpException exception, boolean cacheHit) {
            this.data = data;
            this.exception = exception;
            this.cacheHit = cacheHit;
        }

        @Override
        public T getResult() {
            return data;
        }

        @Override
        public boolean isCacheHit() {
            return cacheHit;
        }
    }
}
