/*
 * Test helper: starts the API stand-in (stubs/server) once for the run on a loopback port and
 * points the app's api.base.url setting at it before any screen builds its API client; lets the
 * main looper run until the app's calls have answered; makes accounts through the app's own
 * APIService and fills the session the way LoginActivity does.
 */
package com.cyrovik.aldubasi;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.cyrovik.aldubasi.data.model.login.LoginResponse;
import com.cyrovik.aldubasi.data.model.login.User;
import com.cyrovik.aldubasi.data.remote.APIService;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.data.remote.RetrofitClient;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import apistandin.ApiStandIn;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public final class AppHarness {
    public static final ApiStandIn api;
    private static final AtomicInteger phones = new AtomicInteger();

    static {
        try {
            api = ApiStandIn.start(0, Paths.get("stubs/server/catalogue.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("api.base.url", api.baseUrl());
    }

    private AppHarness() {
    }

    /** Loads this class, so the stand-in is up and api.base.url is set before a screen is built. */
    public static void ready() {
    }

    /** Runs the main looper until the condition holds (calls answer on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        poll(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return condition.getAsBoolean();
        });
    }

    /** Checks the condition every 10 ms until it holds, for at most 10 s. */
    private static void poll(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The calls of the app's one HTTP client: how many are running, or cancelAll() as a lost connection. */
    public static Dispatcher calls() {
        return ((OkHttpClient) RetrofitClient.getClient(null, null).callFactory()).dispatcher();
    }

    /** Waits, without running the main looper, until the app's calls have answered; their callbacks stay queued. */
    public static void awaitAnswers() {
        poll(() -> calls().runningCallsCount() == 0);
    }

    /** An APIService whose base URL is a path that the stand-in does not serve, so every call answers 404. */
    public static APIService erringService() {
        return new Retrofit.Builder().baseUrl(api.baseUrl() + "gone/")
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(APIService.class);
    }

    /** The next activity that the app started, waiting for it. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A phone number that no other test uses, as typed (without the 249 prefix). */
    public static String newPhone() {
        return String.format("9%08d", phones.incrementAndGet() + (int) (ProcessHandle.current().pid() % 1000) * 10000);
    }

    public static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** Signs up a user with password "secret1" through APIService and returns the stand-in's record. */
    public static ApiStandIn.User register(String typedPhone) throws IOException {
        Utility utility = new Utility();
        APIService service = ApiUtils.getAPIService();
        service.register(utility.prepRequestBody("Test User"), utility.prepRequestBody("249" + typedPhone),
                utility.prepRequestBody("secret1"), utility.prepRequestBody("")).execute();
        return api.user("249" + typedPhone);
    }

    /** Logs the user in through APIService and leaves in the session what LoginActivity leaves. */
    public static void loginSession(ApiStandIn.User user) throws IOException {
        Utility utility = new Utility();
        LoginResponse body = ApiUtils.getAPIService().login(utility.prepRequestBody(user.phone),
                utility.prepRequestBody(user.password), utility.prepRequestBody(""), "Bearer ").execute().body();
        User u = body.getData().getUser();
        SessionManager session = session();
        session.setValueToKey("token", body.getData().getToken());
        session.setValueToKey("user_id", String.valueOf(u.getId()));
        session.setValueToKey("user_name", u.getName());
        session.setValueToKey("user_phone", u.getPhone());
        session.setBooleanToKey("isNumberVerified", u.getIsNumberVerified());
        session.setBooleanToKey("selectedPaymentId", u.getSelectedPaymentId());
        session.setBooleanToKey("isPaymentConfirmed", u.getIsPaymentConfirmed());
        session.setValueToKey("bundle", String.valueOf(u.getBundle()));
        session.setValueToKey("login_pass", user.password);
        session.setValueToKey("login_tel", user.phone);
    }
}
