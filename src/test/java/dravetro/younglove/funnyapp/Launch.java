package dravetro.younglove.funnyapp;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ads.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in its host: Robolectric creates the manifest's App, then the full-screen ad
 * screen opens twice, first with nothing cached and then with a preloaded native ad. Prints what
 * each did. Run with: mvn -q test -Dtest=Launch
 */
public class Launch extends AppTestBase {

    private static void print(String line) {
        System.out.println("[Launch] " + line);
    }

    /**
     * Only the Firebase and AppsFlyer tags are printed. The log is then cleared so that each step
     * prints only its own lines.
     */
    private static void printServiceLog() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("Firebase") || item.tag.equals("AppsFlyer")) {
                print("  " + item.tag + ": " + item.msg);
            }
        }
        ShadowLog.clear();
    }

    @Test
    public void launch() {
        print("App started: " + context.getClass().getName() + ", getAppContext() is it: " + (App.getAppContext() == context));
        printServiceLog();

        NativeFullActivity empty = Robolectric.buildActivity(NativeFullActivity.class).setup().get();
        // With nothing cached, the screen is expected to be finishing already after setup.
        print("NativeFullActivity with nothing cached, finishing: " + empty.isFinishing());
        printServiceLog();

        loaderWith("native_full", placement("native-unit", "", 0, 3)).showAd("native_full", options(null, null));
        idle();
        NativeFullActivity shown = Robolectric.buildActivity(NativeFullActivity.class).setup().get();
        ViewGroup container = shown.findViewById(R.id.ad_container);
        TextView title = container.findViewById(R.id.native_ad_title);
        print("NativeFullActivity with a cached ad, finishing: " + shown.isFinishing()
                + ", ad views in container: " + container.getChildCount() + ", title: " + title.getText());
        printServiceLog();
        // The close button is clicked directly, so the finishing flag printed next reflects that
        // click.
        shown.findViewById(R.id.iv_ad_close).performClick();
        print("close button pressed, finishing: " + shown.isFinishing());
    }
}
