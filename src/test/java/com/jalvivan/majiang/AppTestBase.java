package com.jalvivan.majiang;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.server.ApiStandInServer;
import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.utils.MySharedPreferences;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the screen tests: the API stand-in server (one per sandbox, the base URL setting points
 * at it), prefs "Shared", and waiting for replies to reach the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ApiStandInServer server;
    private static int users;
    protected Application app;
    protected MySharedPreferences prefs;

    @Before
    public void setUpApp() {
        if (server == null) {
            server = ApiStandInServer.start(0);
        }
        useApi(server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        prefs = new MySharedPreferences(app, "Shared");
    }

    /** Points the app's base URL setting elsewhere; the next request builds the client anew. */
    protected static void useApi(String baseUrl) {
        System.setProperty("majiang.api.url", baseUrl);
        try {
            Field client = RetrofitUtils.class.getDeclaredField("sInstance");
            client.setAccessible(true);
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Points the app at a server that answers each path with the body given for it. */
    protected static HttpServer useApiAnswering(UnaryOperator<String> bodyForPath) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", ex -> {
            byte[] reply = bodyForPath.apply(ex.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        http.start();
        useApi("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        return http;
    }

    /** Idles the main looper until the condition holds (replies come from io threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets pending replies arrive when nothing on screen changes. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 600;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of view id on the first count rows, once the list holds total rows. */
    protected static List<String> rows(RecyclerView list, int total, int count, int id) {
        waitUntil(() -> list.getAdapter().getItemCount() == total
                && (count == 0 || list.findViewHolderForAdapterPosition(count - 1) != null));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    /** The texts of view id on every row, once the list holds count rows (id 0: none). */
    protected static List<String> rows(RecyclerView list, int count, int id) {
        return rows(list, count, id == 0 ? 0 : count, id);
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app, cls));
    }

    /** Starts the main screen and waits for the guest login to load its tabs. */
    protected MainActivity startMain() {
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 3);
        return main;
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The showing dialog that holds the view id. */
    protected static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    protected void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Logs a new WeChat user in at the server and stores the login as LoginActivity does. */
    protected String logIn() {
        String userId = "wx-test-" + (++users) + "-" + System.nanoTime();
        String token = api("user/login", "{\"param\":{\"type\":3,\"unionInfo\":\"" + userId + "\"}}", null).getString("result");
        prefs.putValue("token", token);
        prefs.putValue("isLogin", true);
        prefs.putValue("loginType", "Wechat");
        prefs.putValue("userId", userId);
        prefs.putValue("userName", "测试用户");
        return token;
    }

    /** Calls the API stand-in directly (GET without a body, else POST). */
    protected static JSONObject api(String path, String json, String token) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        if (token != null) {
            request.header("token", token);
        }
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try {
            return JSON.parseObject(new OkHttpClient().newCall(request.build()).execute().body().string());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
