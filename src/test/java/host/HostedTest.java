package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.nortatix.cricketscore.livematchscore.AdConfig;
import com.nortatix.cricketscore.livematchscore.Application_Class;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: the app on its host, the config it fetched, and its Logcat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class HostedTest {
    @Rule
    public AppHost host = new AppHost();
    protected final Context app = RuntimeEnvironment.getApplication();

    /** Lets this run's config arrive (the list outlives runs, so it starts empty) and returns entry 0. */
    protected AdConfig config() {
        Application_Class.adConfigList.clear();
        host.settle();
        // Throws IndexOutOfBoundsException if the fetch added no entry.
        return Application_Class.adConfigList.get(0);
    }

    protected Activity open(Class<? extends Activity> type) {
        return host.start(new Intent(app, type));
    }

    protected static List<String> logs(String tag) {
        List<String> logs = new ArrayList<>();
        // Only the messages are kept; levels and throwables are dropped.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            logs.add(item.msg);
        }
        return logs;
    }
}
