package device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app on Robolectric, the Android host here, with the device stand-ins over a
 * folder of videos. It opens the activity of the manifest's launcher intent, as Android's launcher
 * does, then taps each further argument's text in turn, following the screens it opens. It saves
 * the last screen as target/screen.png and prints the text on it.
 * Usage: Start VIDEO_FOLDER [TEXTS_TO_TAP, comma-separated]
 */
public class Start {

    public static void main(String[] args) {
        // Robolectric loads this class anew, so the arguments go through a system property.
        System.setProperty("start.arguments", String.join(",", args));
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {

        @Test
        public void show() throws Exception {
            String[] arguments = System.getProperty("start.arguments").split(",");
            Context app = RuntimeEnvironment.getApplication();
            MediaStoreProvider.install(new File(arguments[0]));
            Accelerometer.install(app);
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Takes only the first activity that answers the launcher intent, where Android's
            // launcher shows an icon for each one.
            ResolveInfo home = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
            Activity screen = open(launcher.setClassName(app, home.activityInfo.name));
            for (int i = 1; i < arguments.length; i++) {
                if (arguments[i].isEmpty()) {
                    continue;
                }
                View view = find(screen.getWindow().getDecorView(), arguments[i]);
                if (view == null) {
                    print(screen.getWindow().getDecorView());
                    throw new AssertionError("no \"" + arguments[i] + "\" on the screen");
                }
                tap(view);
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    screen = open(next);
                }
            }
            View root = screen.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File png = new File("target/screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName() + " (" + png.getPath() + ")");
            print(root);
        }

        @SuppressWarnings("unchecked")
        private static Activity open(Intent intent) throws Exception {
            Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(activity, intent).setup().get();
            settle();
            return screen;
        }

        private static View find(View view, String text) {
            if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = find(group.getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** A click on a view, or on the list or grid item that holds it. */
        private static void tap(View view) throws InterruptedException {
            // Unlike a finger on a device, this sends no touch events: it calls the item's or the
            // view's click handler directly, so touch listeners and pressed states never see the
            // tap.
            for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
                if (child.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) child.getParent();
                    int position = list.getPositionForView(child);
                    list.performItemClick(child, position, list.getItemIdAtPosition(position));
                    settle();
                    return;
                }
            }
            view.performClick();
            settle();
        }

        /** Lets the screen draw, and the app's loader threads post their results. */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 10; i++) {
                Thread.sleep(20);
                // The main looper's clock moves only here, 100 ms a round, unlike a device, where
                // time passes on its own.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }

        private static void print(View view) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
