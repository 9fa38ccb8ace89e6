package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of running the app under Robolectric: starts the manifest's launcher activity, lets
 * the main looper run in steps of virtual time, starts each app activity the app asks for (pausing
 * the one below, destroying finished ones) and tells what is on screen.
 */
public final class AppHost {
    private static final long STEP_MS = 50;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Starts the launcher activity, as a tap on the app's icon does. */
    public AppHost launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        main.setClassName(app, found.get(0).activityInfo.name);
        start(main);
        return this;
    }

    /** Runs the main looper for the given virtual time, starting the activities the app starts. */
    public AppHost runFor(Duration time) {
        for (long t = 0; t < time.toMillis(); t += STEP_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            startRequested();
            drawGlFrames();
        }
        return this;
    }

    /** Starts the app activities requested so far; other intents (browser, mail...) stay recorded. */
    public void startRequested() {
        Intent next;
        List<Intent> others = new ArrayList<>();
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
            } else {
                others.add(next);
            }
        }
        for (Intent other : others) {
            externalIntents.add(other);
        }
        dropFinished();
    }

    /** Intents the app sent outside itself (browser, store, mail, settings, choosers). */
    public final List<Intent> externalIntents = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app starts an activity that does not exist: " + intent, e);
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }

    private void dropFinished() {
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                finished.add(c);
            }
        }
        for (ActivityController<? extends Activity> c : finished) {
            if (c == stack.peek()) {
                stack.pop();
                c.pause().stop().destroy();
                ActivityController<? extends Activity> below = stack.peek();
                if (below != null) {
                    below.restart().resume();
                }
            } else {
                stack.remove(c);
                c.destroy();
            }
        }
    }

    /** The user leaves the app and comes back to the activity on top. */
    public AppHost leaveAndReturn() {
        stack.peek().pause().stop().restart().resume();
        return this;
    }

    /** The activity on top. */
    public Activity current() {
        return stack.peek().get();
    }

    /** Texts of the visible views of the top activity, in layout order (content descriptions for views without text). */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(current().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text == null || text.length() == 0) {
            text = view.getContentDescription();
        }
        if (text != null && text.length() > 0) {
            texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the top activity's window into a PNG; false if the graphics in use cannot draw. */
    public boolean saveScreen(File file) {
        View decor = current().getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    private final java.util.Map<android.opengl.GLSurfaceView, host.gl.GlHost> glHosts = new java.util.HashMap<>();

    /** Draws a frame of each GL view showing, as a device's GL thread does (no GL thread draws here). */
    private void drawGlFrames() {
        if (stack.isEmpty()) {
            return;
        }
        List<View> views = new ArrayList<>();
        views.add(current().getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof ViewGroup) {
                for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                    views.add(((ViewGroup) view).getChildAt(k));
                }
            }
            if (view instanceof android.opengl.GLSurfaceView && view.isShown()) {
                glHosts.computeIfAbsent((android.opengl.GLSurfaceView) view, host.gl.GlHost::attach).drawFrame();
            }
        }
    }
}
