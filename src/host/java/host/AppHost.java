package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.Description;
import org.junit.rules.ExternalResource;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app on this machine as a phone would. Robolectric creates Application_Class from the
 * manifest; this host adds only what Robolectric lacks: the scores server stand-in, the
 * lifecycle-process provider, the time of the main looper (network replies arrive in real time),
 * and the activities that the app starts and finishes. ./start drives it from standard input (the
 * app's Logcat goes to target/logcat.txt); the tests use it as a rule.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends ExternalResource {
    /**
     * The open activities, newest at the head. The head is the one on screen unless inBackground
     * is set.
     */
    public final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The intents that the app sent out of itself, such as a browser tab. */
    public final List<Intent> opened = new ArrayList<>();
    /**
     * Set by home and cleared by open. While it is set, nothing in the stack is paused, stopped,
     * resumed or drawn.
     */
    private boolean inBackground;
    /**
     * Counts the ShadowLog entries already written to target/logcat.txt. While it is zero, the
     * next show starts the file afresh.
     */
    private int logsShown;

    public static void main(String[] args) throws Exception {
        // Set before anything else runs, so code that reads this property sees the value a phone
        // reports.
        System.setProperty("java.vm.name", "Dalvik");
        // The server must answer before Robolectric creates the app, which asks it at once.
        startServer();
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exits with 0 only if every test passed. Exiting also runs the hook that ends the server.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The interactive run of ./start: one command a line, the screen after each. */
    @Test
    public void run() throws Exception {
        // Called by hand, because run() is itself a test of this class and not a rule around one.
        before();
        command("open");
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Stops at the end of input or on "quit". Each line is trimmed before use.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            System.out.println("> " + line.trim());
            command(line.trim());
            show();
        }
        after();
    }

    @Override
    public void before() {
        // The provider is set up under the authority it has in the app: the package name followed
        // by .lifecycle-process.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".lifecycle-process");
    }

    @Override
    public void after() {
        // Ends the activities newest first, as leaving them one by one would.
        while (!stack.isEmpty()) {
            end(stack.pop());
        }
    }

    /** Starts the stand-in (stubs/server) unless it already answers; it ends with this JVM. */
    public static void startServer() throws IOException, InterruptedException {
        // If something already serves both ports, no second server is started.
        if (listening()) {
            return;
        }
        List<String> cmd = new ArrayList<>(List.of("python3", "stubs/server/scores_server.py", "target/server.pem"));
        // An absent or empty host.data property adds no argument.
        if (!System.getProperty("host.data", "").isEmpty()) {
            cmd.add(System.getProperty("host.data"));
        }
        Process server = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(new File("target/server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Waits at most 100 × 100 ms, about 10 s, for both ports, and returns even if they never
        // open.
        for (int i = 0; i < 100 && !listening(); i++) {
            Thread.sleep(100);
        }
    }

    /** Starts the stand-in for the tests before Robolectric creates the app, which asks it at once. */
    public static class ServerStarter extends RunListener {
        @Override
        public void testRunStarted(Description description) throws Exception {
            startServer();
        }
    }

    private static boolean listening() {
        // Both ports must accept a connection, or the server counts as absent. The sockets close
        // at once.
        try (Socket http = new Socket("127.0.0.1", 80); Socket https = new Socket("127.0.0.1", 443)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public Activity top() {
        // Null when no activity is open.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** One line of input: a shown text to tap, back, menu TITLE, wait N, home or open. */
    public void command(String line) {
        if (line.equals("open")) {
            if (stack.isEmpty()) {
                start(RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
            } else if (inBackground) {
                // Coming back from home restarts and resumes only the top activity.
                stack.peek().restart().resume();
            }
            inBackground = false;
        } else if (line.equals("home")) {
            if (!stack.isEmpty() && !inBackground) {
                // Pressing home a second time pauses nothing again.
                stack.peek().pause().stop();
            }
            inBackground = true;
        } else if (line.equals("back")) {
            // Needs an open activity, since top() is null otherwise.
            top().onBackPressed();
        } else if (line.startsWith("menu ")) {
            // The menu is built fresh each time. Every item whose title equals the text after
            // "menu " is selected; if none matches, nothing is.
            RoboMenu menu = new RoboMenu(top());
            top().onCreateOptionsMenu(menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.getTitle().toString().equals(line.substring(5).trim())) {
                    top().onOptionsItemSelected(item);
                }
            }
        } else if (line.startsWith("wait ")) {
            // "wait N" lets N seconds pass on the app's clock. A non-number throws
            // NumberFormatException.
            waitSeconds(Integer.parseInt(line.substring(5).trim()));
        } else if (!line.isEmpty() && !tap(line)) {
            System.out.println("(no such text on the screen)");
        }
        // Every command, even an unknown one, ends by settling so that its effects show.
        settle();
    }

    /** Touches the centre of the shown view with this text (exact, else containing it). */
    public boolean tap(String text) {
        // An exact match wins over one that only contains the text.
        View view = find(text, true);
        view = view != null ? view : find(text, false);
        if (view == null) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at (40, 200) sized 100 × 48 is touched at (90, 224).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at one point, 50 ms apart, make a tap. Both go to the root view so the touch
        // is routed like a real one.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return true;
    }

    /**
     * The first match in shown() order wins: dialog views come before the activity's, and parents
     * before their children.
     */
    private View find(String text, boolean exact) {
        for (View view : shown()) {
            if (view instanceof TextView) {
                String shown = ((TextView) view).getText().toString();
                if (exact ? shown.equals(text) : shown.toLowerCase().contains(text.toLowerCase())) {
                    return view;
                }
            }
        }
        return null;
    }

    /** The texts on the screen, one per shown text view (a web view gives its page). */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : shown()) {
            // A web view with a loaded page is listed as [page URL]. Empty text views are left
            // out.
            if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
                texts.add("[page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private List<View> shown() {
        List<View> views = new ArrayList<>();
        // Only the latest dialog is checked. Its views come first, so a tap reaches it before the
        // screen behind.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), views);
        }
        if (top() != null && !inBackground) {
            collect(top().getWindow().getDecorView(), views);
        }
        return views;
    }

    /** Robolectric's WebView measures itself empty, so a shown one counts whatever its size. */
    private void collect(View view, List<View> views) {
        if (!view.isShown() || !(view instanceof WebView || view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** Lets about two seconds pass on the app's clock, in step with real time, and more while a call runs. */
    public void settle() {
        // Each step is 100 ms of app time and 50 ms of real sleep. That is at least 20 steps (2
        // s), and up to 100 steps (10 s) while a call runs.
        for (int i = 0; i < 20 || (i < 100 && calling()); i++) {
            step(100, 50);
        }
    }

    /** An OkHttp call names its thread after its URL while it runs. */
    private static boolean calling() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    public void waitSeconds(int seconds) {
        // Each second is ten steps with only 5 ms of real sleep each. "wait 30" therefore passes
        // 30 s of app time in about 1.5 s of sleep.
        for (int i = 0; i < seconds * 10; i++) {
            step(100, 5);
        }
    }

    /** Robolectric draws no frames; a phone does, and scrolls and animations advance in them. */
    private void step(long appMillis, long realMillis) {
        // Runs what the main looper has due within appMillis, then follows the starts and finishes
        // that this caused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(appMillis));
        follow();
        if (top() != null && !inBackground) {
            draw();
        }
        try {
            // The real sleep gives network replies, which arrive in real time, room to land
            // between steps.
            Thread.sleep(realMillis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the activities that the app asked for, and ends those it finished. */
    private void follow() {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // An intent without a component goes to another app, such as a browser tab. It is
            // recorded in opened, not started.
            if (intent.getComponent() == null) {
                System.out.println("(the app opens " + intent.getData() + " in " + intent.getPackage() + ")");
                opened.add(intent);
            } else {
                start(intent);
            }
        }
        // Iterates over a copy because the loop removes from the stack.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                boolean wasTop = controller == stack.peek();
                stack.remove(controller);
                end(controller);
                // The activity below comes back only when the shown one finished. Finished
                // activities lower down are just ended.
                if (wasTop && !stack.isEmpty() && !inBackground) {
                    stack.peek().restart().resume();
                }
            }
        }
    }

    /** Starts an activity on top of the current one, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            // The intent must name its class explicitly. An unknown class becomes an
            // IllegalStateException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty() && !inBackground) {
                // The order follows a phone: the old top pauses, the new one is set up, and then
                // the old one stops. In the background the old top is already stopped.
                stack.peek().pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (!stack.isEmpty() && !inBackground) {
                stack.peek().stop();
            }
            stack.push(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void end(ActivityController<? extends Activity> controller) {
        // The activity must be a LifecycleOwner. Only the states it actually reached are undone,
        // so ending it twice repeats no call.
        Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            controller.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
        if (state != Lifecycle.State.DESTROYED) {
            controller.destroy();
        }
    }

    private void show() throws IOException {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // Writes only the logs since the last show. It appends once something has been written
        // before.
        try (PrintStream logcat = new PrintStream(new FileOutputStream("target/logcat.txt", logsShown > 0))) {
            for (; logsShown < logs.size(); logsShown++) {
                logcat.println(logs.get(logsShown).tag + ": " + logs.get(logsShown).msg);
            }
        }
        // The title line shows the activity's class name, or "(home screen)" when in the
        // background or when nothing is open.
        System.out.println("== " + (inBackground || top() == null ? "(home screen)" : top().getClass().getSimpleName()));
        for (String text : texts()) {
            System.out.println(text);
        }
        if (top() != null) {
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                draw().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private Bitmap draw() {
        View decor = top().getWindow().getDecorView();
        // An activity that has not been laid out has size 0, which createBitmap rejects, so 1 × 1
        // is used instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }
}
