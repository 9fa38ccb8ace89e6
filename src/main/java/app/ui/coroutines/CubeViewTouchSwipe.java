/*
 * Replays a fixed synthetic touch gesture on the ShowMovesActivity's cube view, starting at the
 * captured start point. invokeSuspend builds four MotionEvents, dispatches them one after another
 * and recycles each one. It never suspends and returns Unit.
 */
package app.ui.coroutines;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CubeViewTouchSwipe extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowMovesActivity this$0;
    /**
     * The point where the gesture's first event lands, in the coordinates the cube view receives.
     * Every later point is an offset from it.
     */
    public final float $startX;
    public final float $startY;

    public CubeViewTouchSwipe(ShowMovesActivity showMovesActivity, float f, float f2, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = showMovesActivity;
        this.$startX = f;
        this.$startY = f2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CubeViewTouchSwipe(this.this$0, this.$startX, this.$startY, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CubeViewTouchSwipe) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        View myCubeView = this.this$0.getBinding().myCubeView;
        float f = this.$startX;
        float f2 = this.$startY;
        // Simulated swipe: down, two moves, up.
        MotionEvent[] motionEventArr = new MotionEvent[4];
        // Action codes 0, 2 and 1 are the Android down, move and up actions. Event times step by
        // 100 ms. With a start of (400, 600), the points are (400, 600) at +0, (350, 700) at +100,
        // (300, 600) at +200 and (250, 800) at +300.
        motionEventArr[0] = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, f, f2, 0);
        motionEventArr[1] = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + ((long) 100), 2, this.$startX - ((float) 50), this.$startY + ((float) 100), 0);
        motionEventArr[2] = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + ((long) 200), 2, this.$startX - ((float) 100), this.$startY, 0);
        motionEventArr[3] = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + ((long) 300), 1, this.$startX - ((float) 150), this.$startY + ((float) 200), 0);
        for (int i = 0; i < 4; i++) {
            MotionEvent motionEvent = motionEventArr[i];
            // Each event is dispatched synchronously and recycled right after, so no event is
            // touched again once it goes back to the pool.
            myCubeView.dispatchTouchEvent(motionEvent);
            motionEvent.recycle();
        }
        return Unit.INSTANCE;
    }
}
