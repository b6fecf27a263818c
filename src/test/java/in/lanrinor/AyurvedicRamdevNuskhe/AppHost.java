package in.lanrinor.AyurvedicRamdevNuskhe;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Does what Android does at the app's start under Robolectric, and reads a screen's texts. */
public final class AppHost {
    private AppHost() {
    }

    /** Creates the manifest's content providers, as Android does before the first screen. */
    @SuppressWarnings("unchecked")
    public static void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    /** Makes json the Firebase stand-in's database. */
    public static void firebase(String json) throws Exception {
        File file = File.createTempFile("firebase", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.data", file.getPath());
    }

    /** Runs the main thread's due tasks and lays out the views of list rows that arrived. */
    public static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Opens the screen and closes it before the main thread runs what was posted to it. */
    public static <T extends Activity> T closedAtOnce(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).create().destroy().get();
        idle();
        return activity;
    }

    /** How many rows the list's adapter holds. */
    public static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The view of the list row at position. */
    public static View row(Activity activity, int listId, int position) {
        idle();
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity that the app started last, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that intent names, as Android does when the app starts it. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
