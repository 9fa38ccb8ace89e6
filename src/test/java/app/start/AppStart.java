package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: from the launcher activity, through the splash and its delays, to the dashboard.
 * Prints the activity showing and the texts of its visible views, and saves target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void startShowsTheDashboard() {
        AppHost host = new AppHost().launch().runFor(Duration.ofSeconds(10));
        String activity = host.current().getClass().getName();
        List<String> texts = host.visibleTexts();
        System.out.println("Activity: " + activity);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        File png = new File("target/app-start.png");
        System.out.println(host.saveScreen(png) ? "Screen: " + png.getPath() : "Screen: not drawn");

        assertEquals("com.talrevio.rubik_cube_solver.presentation.activity.MainActivity", activity);
        assertTrue(texts.containsAll(List.of("Scan Cube", "Manual Entry", "Play Cube", "3x3 Cube", "Timer Challenge",
                "Instructions", "Settings")));
    }
}
