package tasks;

/**
 * A one-shot runnable. Kind 0 is an ad's load timeout: it runs the waiting action once, whichever comes
 * first, the timeout or the ad.
 */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Runnable action;
    public boolean done;

    public TimeoutTask(int kind, Runnable action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        if (done) {
            return;
        }
        done = true;
        action.run();
    }

    /** Kind 2: shows the scanner's preview frame. */
    public TimeoutTask(int kind, com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity activity, android.graphics.Bitmap bitmap) {
        this(kind, () -> activity.imageView.setImageBitmap(bitmap));
    }
}
