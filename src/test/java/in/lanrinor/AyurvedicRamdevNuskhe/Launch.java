package in.lanrinor.AyurvedicRamdevNuskhe;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher screen under Robolectric and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        AppHost.start();
        Activity main = Robolectric.setupActivity(MainActivity.class);
        System.out.println("== " + main.getTitle());
        for (String text : AppHost.texts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
