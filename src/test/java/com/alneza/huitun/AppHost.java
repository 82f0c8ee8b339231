package com.alneza.huitun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alneza.huitun.ui.login.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * Test host: runs the app as the launcher does, from SplashActivity, against the backend stand-in
 * (stubs/backend) that the "huitun.backend" setting points at. Activities that the app starts are
 * created in turn, as the system would.
 */
public final class AppHost {
    public static BackendServer backend;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final java.util.Set<Activity> paused = new java.util.HashSet<>();

    /** Starts the backend once per test JVM and points the app at it before its Url class loads. */
    public static BackendServer backend() {
        if (backend == null) {
            // Port 0 lets the system pick a free port.
            backend = BackendServer.start(0);
            // Must be set before the app's Url class loads; later changes are not seen.
            System.setProperty("huitun.backend", backend.baseUrl());
            // The server outlives each test and is stopped only when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        }
        return backend;
    }

    public static Application app() { return RuntimeEnvironment.getApplication(); }

    /** The key-value store outlives Robolectric's per-test application, as MMKV outlives a process: each test starts empty. */
    public static void fresh() {
        backend();
        // MMKV survives between tests, so it is emptied here.
        com.tencent.mmkv.MMKV.defaultMMKV().clearAll();
    }

    private static boolean launched;

    /** Launches the app from its launcher activity, after letting the answers to an earlier test's requests arrive and dropping what they start. */
    public static AppHost launch() {
        backend();
        // A second launch in the same JVM first lets the previous test's late responses arrive: 6
        // rounds of 50 ms.
        if (launched) {
            for (int i = 0; i < 6; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            }
            // Drops the activities those responses started, so they do not enter this stack.
            while (shadowOf(app()).getNextStartedActivity() != null) { }
        }
        launched = true;
        AppHost host = new AppHost();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), SplashActivity.class.getName());
        // setup() runs create, start and resume, as the launcher would.
        host.stack.add(Robolectric.buildActivity(SplashActivity.class, launcher).setup());
        // Starts whatever the splash screen launched from onCreate.
        host.advance(0);
        return host;
    }

    /** Lets time pass on the main looper, starting each activity the app asks for and dropping finished ones. */
    public void advance(long millis) {
        // 50 ms steps: millis 120 idles 50, 50, then 20; millis 0 runs one step of 0 ms.
        long step = 50, done = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, millis - done)));
            done += step;
            // Activities are started after each step, so the timers they post run in the following
            // steps.
            startPending();
            waitForBackground();
        } while (done < millis);
        // Then runs anything posted with no delay and starts what that launched.
        shadowOf(Looper.getMainLooper()).idle();
        startPending();
    }

    /** Lets the requests in flight reach the backend and come back (up to 5 s of real time), as looper time runs far faster than the backend's threads. */
    private void waitForBackground() {
        // Polls OkHttp's running calls every 5 ms, giving up after 5 s of real time.
        okhttp3.Dispatcher calls = rxhttp.RxHttpPlugins.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        do {
            try { Thread.sleep(5); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        } while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end);
    }

    private void startPending() {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            // Intents without a component, such as a share chooser, are not started.
            if (next.getComponent() == null) continue;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                Activity below = stack.isEmpty() ? null : front();
                // The paused set keeps an activity from being paused twice when several start
                // above it.
                if (below != null && !below.isFinishing() && paused.add(below)) stack.get(stack.size() - 1).pause();
                ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next);
                // Only the first activity is the task root.
                shadowOf(c.get()).setIsTaskRoot(below == null);
                stack.add(c.setup());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        // Walks down from the top, so a removal does not shift indices not yet visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                // A controller must be paused before stop; skip it when it was paused already.
                if (!paused.remove(c.get())) c.pause();
                stack.remove(i);
                // the one below comes back to the front, as the system resumes it
                if (wasTop && !stack.isEmpty() && paused.remove(front())) stack.get(stack.size() - 1).resume();
                c.stop().destroy();
            }
        }
    }

    /** The back key on the front activity: its own handling if it has any, else it finishes, as a screen above another does
     * (Robolectric's Activity.onBackPressed finishes without the activity's own finish()). */
    public void back() {
        Activity a = front();
        boolean own;
        try {
            // The "android" prefix also covers androidx classes, so only an override in app code
            // counts as own handling.
            own = !a.getClass().getMethod("onBackPressed").getDeclaringClass().getName().startsWith("android");
        } catch (NoSuchMethodException e) {
            throw new AssertionError(e);
        }
        // Also goes through onBackPressed when a fragment or callback registered for back
        // handling.
        if (own || (a instanceof androidx.activity.ComponentActivity && ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().hasEnabledCallbacks())) a.onBackPressed();
        else a.finish();
        // Lets the finish take effect and brings the one below to the front.
        advance(0);
    }

    /** The open activities, bottom first. */
    public String stackNames() {
        StringBuilder b = new StringBuilder();
        for (ActivityController<? extends Activity> c : stack) b.append(c.get().getClass().getSimpleName()).append(' ');
        return b.toString().trim();
    }

    /** The activity on top. */
    public Activity front() { return stack.get(stack.size() - 1).get(); }

    /** The newest started activity of this class that is still open, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T find(Class<T> cls) {
        // Searches from the top, so the newest instance wins.
        for (int i = stack.size() - 1; i >= 0; i--) if (cls.isInstance(stack.get(i).get())) return (T) stack.get(i).get();
        return null;
    }

    public <T extends Activity> T waitFor(Class<T> cls, long maxMillis) {
        // Checks every 100 ms of looper time; maxMillis 0 still checks once and advances 100 ms.
        for (long t = 0; t <= maxMillis; t += 100) {
            if (find(cls) != null) return find(cls);
            advance(100);
        }
        throw new AssertionError("expected " + cls.getSimpleName() + " but: " + describe());
    }

    /** The dialog on top, if one shows. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is still showing.
        return d != null && d.isShowing() ? d : null;
    }

    public static View find(View root, String idName) {
        // Looked up by name, so tests need no R class.
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        return root.findViewById(id);
    }

    /** Clicks a view found by id name in the top dialog, or else in the front activity. */
    public void click(String idName) {
        Dialog d = dialog();
        // The top dialog is searched first; the front activity only when the dialog lacks the
        // view.
        View v = d != null ? find(d.getWindow().getDecorView(), idName) : null;
        if (v == null) v = find(front().getWindow().getDecorView(), idName);
        if (v == null) throw new AssertionError("no view " + idName + " in " + describe() + " / open: " + stackNames());
        v.performClick();
        advance(0);
    }

    /** Clicks a view found by id name in the given activity, even when another one is in front of it. */
    public void click(Activity in, String idName) {
        View v = find(in.getWindow().getDecorView(), idName);
        if (v == null) throw new AssertionError("no view " + idName + " in " + in.getClass().getSimpleName());
        v.performClick();
        advance(0);
    }

    /** Types text into an EditText found by id name in the given activity. */
    public void type(Activity in, String idName, String text) {
        TextView v = (TextView) find(in.getWindow().getDecorView(), idName);
        if (v == null) throw new AssertionError("no view " + idName + " in " + in.getClass().getSimpleName());
        v.setText(text);
        advance(0);
    }

    /** Signs in on the login screen as the user does: phone number, the agreement tick, the SMS code from the backend. */
    public void signIn(String phone) {
        com.alneza.huitun.ui.login.LoginActivity login = waitFor(com.alneza.huitun.ui.login.LoginActivity.class, 5000);
        type(login, "et_user_name", phone);
        click(login, "iv_agree");
        click(login, "btn_captcha");
        // Waits up to 300 × 100 ms of looper time for the backend to record the code.
        for (int i = 0; i < 300 && backend.lastSmsCode(phone) == null; i++) advance(100);
        type(login, "et_user_captcha", backend.lastSmsCode(phone));
        click(login, "btn_login");
        // Same limit for the login screen to close.
        for (int i = 0; i < 300 && find(com.alneza.huitun.ui.login.LoginActivity.class) != null; i++) advance(100);
        // Still open after the wait means the sign-in did not go through.
        if (find(com.alneza.huitun.ui.login.LoginActivity.class) != null) throw new AssertionError("sign-in failed: " + describe());
    }

    /** A returning user (policy accepted before) who signs in with this phone number after the start. */
    public static AppHost startSignedIn(String phone) {
        fresh();
        // Stored before launch, as a returning user of this version would have them.
        com.tencent.mmkv.MMKV.defaultMMKV().encode("key_user_agreement", true);
        com.tencent.mmkv.MMKV.defaultMMKV().encode("next_app_version_code", com.blankj.utilcode.util.AppUtils.getAppVersionCode());
        AppHost host = launch();
        host.signIn(phone);
        host.waitFor(com.alneza.huitun.ui.main.MainActivity.class, 3000);
        return host;
    }

    /** Front activity, its visible texts and the top dialog's texts. */
    public String describe() {
        StringBuilder b = new StringBuilder(front().getClass().getSimpleName()).append(": ");
        texts(front().getWindow().getDecorView(), b);
        Dialog d = dialog();
        if (d != null) texts(d.getWindow().getDecorView(), b.append(" | dialog: "));
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        // A hidden view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append('[').append(((TextView) v).getText()).append("] ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    /** The latest toast's text, whether set as the toast's text or shown in a view of its own (ToastUtils); null when none showed. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        String s = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // && binds before ||: returns s when it is non-empty, or when there is no custom view to
        // read.
        if (s != null && !s.isEmpty() || t.getView() == null) return s;
        StringBuilder b = new StringBuilder();
        // ToastUtils shows its text in a custom view, so the text is gathered from the view's
        // TextViews.
        toastTexts(t.getView(), b);
        return b.toString();
    }

    private static void toastTexts(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) toastTexts(((ViewGroup) v).getChildAt(i), b);
    }
}
