// Stand-in for a CameraX (androidx.camera, not served) capture type, under the name app/billing/BillingOverrideHandler calls; only its called members.
package app.capture;

public enum AeState {
    CONVERGED
}
