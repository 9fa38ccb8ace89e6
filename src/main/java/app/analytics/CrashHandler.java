/*
 * Handles uncaught exceptions by logging the thread name and message, asking the application to
 * start MainActivity, and then killing the process. It walks the cause chain for an
 * OutOfMemoryError, which logs the message a second time before the same restart. Any Exception
 * thrown while handling is logged instead. The finally block ends the process on every path.
 */
package app.analytics;

import android.content.Intent;
import android.os.Process;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.MainActivity;

import app.ads2.AppLogger;
import app.di.AppContainer;
import kotlin.jvm.internal.Intrinsics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    // Restarts MainActivity and then kills the process
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        try {
            String localizedMessage = e.getLocalizedMessage();
            // Falls back to getMessage when there is no localized message, so a message-less
            // throwable still gives "Thread:name, Exception:null".
            String exceptionMessage = "Thread:" + t.getName() + ", Exception:" + (localizedMessage != null ? localizedMessage : e.getMessage());
            if (exceptionMessage != null) {
                AppLogger.getLogger("ERROR");
                AppLogger.log(new Object[]{exceptionMessage});
            }

            // Visits e, then its cause, and so on until null. Because e is reassigned, it no
            // longer points to the original throwable after the loop.
            while (e != null) {
                if (e instanceof OutOfMemoryError) {
                    AppLogger.getLogger("ERROR");
                    AppLogger.log(new Object[]{exceptionMessage});
                    MyApplication application = AppContainer.getApplication();
                    Intent intent = new Intent(application, MainActivity.class);
                    intent.setFlags(268468224);
                    AppContainer.getApplication().startActivity(intent);
                    // This return still runs the finally block, so the process is killed right
                    // after the restart is requested.
                    return;
                }
                e = e.getCause();
            }

            MyApplication application = AppContainer.getApplication();
            Intent restartIntent = new Intent(application, MainActivity.class);
            restartIntent.setFlags(268468224);
            AppContainer.getApplication().startActivity(restartIntent);
        } catch (Exception handlerException) {
            String exceptionMessage = "Error in exception handler: " + handlerException.getLocalizedMessage();
            if (exceptionMessage != null) {
                AppLogger.getLogger("ERROR");
                AppLogger.log(new Object[]{exceptionMessage});
            }
        } finally {
            // killProcess and then System.exit end the process. Because the finally block always
            // throws, it replaces any return or exception from the try and catch blocks.
            Process.killProcess(Process.myPid());
            System.exit(1);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
