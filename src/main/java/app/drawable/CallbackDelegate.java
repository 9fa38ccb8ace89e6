/*
 * Implements Drawable.Callback by routing invalidate and schedule requests either to a wrapped
 * callback or to an owning Drawable's own invalidateSelf, scheduleSelf and unscheduleSelf, chosen
 * by type.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class CallbackDelegate implements Drawable.Callback {
    // 0 forwards to a wrapped Drawable.Callback, any other value to the owning drawable
    public final int type;
    public final Object target;

    /**
     * Requests are turned back into the owner's self-calls, so they reach whatever callback the
     * owner itself has set.
     */
    public CallbackDelegate(Drawable drawableOwner) {
        this.type = 1;
        this.target = drawableOwner;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable dr) {
        switch (this.type) {
            case 0:
                // Invalidation is not passed on in mode 0; only scheduling and unscheduling reach
                // the wrapped callback.
                break;
            default:
                ((Drawable) this.target).invalidateSelf();
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable dr, Runnable what, long when) {
        switch (this.type) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                // A null wrapped callback makes scheduling a no-op rather than an error.
                if (callback != null) {
                    callback.scheduleDrawable(dr, what, when);
                    return;
                }
                return;
            default:
                ((Drawable) this.target).scheduleSelf(what, when);
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable dr, Runnable what) {
        switch (this.type) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(dr, what);
                    return;
                }
                return;
            default:
                ((Drawable) this.target).unscheduleSelf(what);
                return;
        }
    }
}
