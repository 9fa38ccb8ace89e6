/*
 * Wraps one Drawable and forwards drawing, sizing, state, level, bounds, alpha, filters, tint and
 * hotspot settings to it, so the wrapper looks and behaves like the delegate. Registering itself
 * as the delegate's callback makes the delegate's invalidate and schedule requests come back
 * through the wrapper and go on to the wrapper's own callback under the wrapper's identity.
 * Subclasses may override draw, intrinsic size, hotspot and setVisible to change the forwarding;
 * the rest is final.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper extends Drawable implements Drawable.Callback {
    public final Drawable delegate;

    /**
     * A null drawable is accepted here, but the forwarding methods dereference delegate, so they
     * need a non-null one.
     */
    public DrawableWrapper(Drawable drawable) {
        this.delegate = drawable;
        if (drawable != null) {
            // After this, the delegate's invalidateSelf and scheduleSelf land in
            // invalidateDrawable, scheduleDrawable and unscheduleDrawable below.
            drawable.setCallback(this);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        this.delegate.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    /**
     * Returns the delegate's current drawable, not the wrapper, so callers that draw the result
     * bypass any overridden draw.
     */
    @Override // android.graphics.drawable.Drawable
    public final Drawable getCurrent() {
        return this.delegate.getCurrent();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.delegate.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.delegate.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return this.delegate.getMinimumHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return this.delegate.getMinimumWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return this.delegate.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        return this.delegate.getPadding(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public final int[] getState() {
        return this.delegate.getState();
    }

    @Override // android.graphics.drawable.Drawable
    public final Region getTransparentRegion() {
        return this.delegate.getTransparentRegion();
    }

    /**
     * Which drawable asked does not matter; the wrapper invalidates itself, which reaches the
     * wrapper's callback, such as a View. Without a callback on the wrapper,
     * Drawable.invalidateSelf does nothing.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isAutoMirrored() {
        return this.delegate.isAutoMirrored();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return this.delegate.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public final void jumpToCurrentState() {
        this.delegate.jumpToCurrentState();
    }

    /**
     * Drawable.setBounds calls this after the wrapper's bounds change, so the delegate always
     * covers the same rectangle as the wrapper.
     */
    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        this.delegate.setBounds(rect);
    }

    /**
     * The delegate's answer becomes the wrapper's, so Drawable.setLevel invalidates the wrapper
     * only when the delegate reports a change.
     */
    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int i) {
        return this.delegate.setLevel(i);
    }

    /**
     * Drawable.setState calls this with the new state, so the delegate shows the same state as the
     * wrapper; the delegate's answer tells whether the wrapper must redraw.
     */
    @Override // android.graphics.drawable.Drawable
    public final boolean onStateChange(int[] state) {
        return this.delegate.setState(state);
    }

    /**
     * The runnable is scheduled through the wrapper's own callback with the wrapper as the
     * drawable, matching the identity used for invalidation.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        scheduleSelf(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.delegate.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAutoMirrored(boolean z) {
        this.delegate.setAutoMirrored(z);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setChangingConfigurations(int i) {
        this.delegate.setChangingConfigurations(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.delegate.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setDither(boolean z) {
        this.delegate.setDither(z);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setFilterBitmap(boolean z) {
        this.delegate.setFilterBitmap(z);
    }

    /**
     * Hotspot and tint calls go through DrawableCompat on the delegate, and the wrapper's own tint
     * state is left unchanged.
     */
    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float f, float f2) {
        androidx.core.graphics.drawable.DrawableCompat.setHotspot(this.delegate, f, f2);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        androidx.core.graphics.drawable.DrawableCompat.setHotspotBounds(this.delegate, i, i2, i3, i4);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTint(int i) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(this.delegate, i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintList(ColorStateList colorStateList) {
        androidx.core.graphics.drawable.DrawableCompat.setTintList(this.delegate, colorStateList);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintMode(PorterDuff.Mode mode) {
        androidx.core.graphics.drawable.DrawableCompat.setTintMode(this.delegate, mode);
    }

    /**
     * super records the wrapper's visibility first, and because of || the delegate is called only
     * when super reports no change. Example: wrapper and delegate both visible, setVisible(false,
     * false) makes super return true, so the delegate is not called.
     */
    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean z, boolean z2) {
        return super.setVisible(z, z2) || this.delegate.setVisible(z, z2);
    }

    /**
     * Mirrors scheduleDrawable, removing the runnable through the wrapper's callback with the
     * wrapper as the drawable.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
