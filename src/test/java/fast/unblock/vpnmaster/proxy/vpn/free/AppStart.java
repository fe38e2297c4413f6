/*
 * Walks the app's screens as a user who taps nothing would see them. It starts from the launch
 * intent, builds each activity under Robolectric and waits until the activity starts another. It
 * saves each screen's picture and follows the next intent until none comes.
 */
package fast.unblock.vpnmaster.proxy.vpn.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app under Robolectric, its host here, as a launcher would. It starts the
 * manifest's launcher activity, lets the main looper run, follows each screen that opens, prints
 * its name and saves its picture under target/. Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher activity; if it is null, the walk ends at once.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            // The component's class name is turned back into a class so Robolectric can build the
            // activity with the very intent that started it.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Up to ten seconds of the app's own time, enough for the splash's timer.
            for (int second = 0; second < 10 && shadowOf(activity).peekNextStartedActivity() == null; second++) {
                // Stops as soon as the screen has started another one; a screen that starts
                // nothing ends the walk after the tenth second.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            System.out.println("Screen: " + screen.getSimpleName());
            save(activity, new File("target", screen.getSimpleName() + ".png"));
            // getNextStartedActivity consumes the intent; when the screen started nothing it
            // returns null and the loop ends.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the window's laid-out size; native graphics mode lets draw produce real
        // pixels. FileOutputStream needs the target directory to exist.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
