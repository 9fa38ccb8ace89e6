/*
 * Serves three separate jobs through four untyped public fields whose contents depend on which
 * constructor or caller filled them. It packs vertex and fixed texture coordinates into direct
 * native-order float buffers. It turns an out-of-band email action into an operation code and
 * optional ActionCodeDetails. It keeps a bounded, lock-guarded deque of camera frames that passed
 * focus and exposure checks. The zzdr callbacks log a billing override outcome through a
 * BillingLogger in callback, then hand a result to a Consumer in queue or run a Runnable in lock.
 * Each method casts the fields, so they must hold the types that method expects or a
 * ClassCastException follows.
 */
package app.billing;

import app.capture.AeState;
import app.capture.AfState;
import app.capture.AwbState;
import app.capture.CaptureStateResult;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzafz;
import com.google.android.gms.internal.play_billing.zzdr;
import com.google.android.gms.internal.play_billing.zze;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import app.purchases.BillingResponses;
import app.purchases.BillingResponseResult;
import app.purchases.BillingLogger;

import app.ads2.DroppedImageHandler;

import app.codec.Base64Codec;

import app.crypto.PublicKeyBytes;

import app.frame.FrameInfo;
import app.frame.CameraFrame;

import app.auth.ActionCodeDetails;

import app.captureinfo.Camera2Result;

public final class BillingOverrideHandler implements zzdr {

    /**
     * The type of each field depends on the path. queue holds a vertex FloatBuffer, an email
     * String, an ArrayDeque of frames or a Consumer. lock holds a String, a monitor object or a
     * Runnable. callback holds a texture FloatBuffer, ActionCodeDetails, a DroppedImageHandler or
     * a BillingLogger.
     */
    public Object queue;
    public Object lock;
    public int mode;
    public Object callback;

    /**
     * Each float takes 4 bytes, so 12 vertex values (four x, y, z points) need a 48-byte direct
     * buffer. put leaves the position at the end, and rewinding to 0 lets a reader see every value
     * instead of none remaining.
     */
    public BillingOverrideHandler(float[] vertices, int coordsPerVertex) {
        // Initialize vertex byte buffer for shape coordinates
        ByteBuffer bb = ByteBuffer.allocateDirect(
                // (number of coordinate values * 4 bytes per float)
                vertices.length * 4);
        // use the device hardware's native byte order
        bb.order(ByteOrder.nativeOrder());

        // create a floating point buffer from the ByteBuffer
        queue = bb.asFloatBuffer();
        // add the coordinates to the FloatBuffer
        ((FloatBuffer) queue).put(vertices);
        // set the buffer to read the first coordinate
        ((Buffer) (FloatBuffer) queue).position(0);

        lock = (float[]) lock;

        // Here mode is the number of floats per vertex, e.g. 3, so vertices.length / mode gives
        // the vertex count.
        mode = coordsPerVertex;

        // Four (u, v) pairs, (0,1), (1,1), (1,0), (0,0), stored and rewound the same way as the
        // vertex buffer.
        float[] textureCoordinates = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f};
        // initialize byte buffer for the texture coordinates
        ByteBuffer dlb = ByteBuffer.allocateDirect(
                // (8 coordinate values * 4 bytes per float)
                32);
        dlb.order(ByteOrder.nativeOrder());
        FloatBuffer textureCoordinatesBuffer = dlb.asFloatBuffer();
        textureCoordinatesBuffer.put(textureCoordinates);
        ((Buffer) textureCoordinatesBuffer).position(0);
        callback = textureCoordinatesBuffer;
    }

    public BillingOverrideHandler() {}

    public BillingOverrideHandler(zzafz mfaEnrollment) {
        String email;
        ActionCodeDetails actionCodeDetails = null;

        // queue gets zzc when zzg is true and zzb otherwise, while lock always gets zzb.
        if (mfaEnrollment.zzg()) {
            email = mfaEnrollment.zzc();
        } else {
            email = mfaEnrollment.zzb();
        }
        this.queue = email;

        this.lock = mfaEnrollment.zzb();

        // With zzh false the result is the same as for an unknown operation: mode 3 and no
        // details.
        if (!mfaEnrollment.zzh()) {
            this.mode = 3;
            this.callback = null;
            return;
        }
        // i starts at 5, so VERIFY_AND_CHANGE_EMAIL, which only breaks, maps to 5. PASSWORD_RESET
        // maps to 0, VERIFY_EMAIL to 1, RECOVER_EMAIL to 2, EMAIL_SIGNIN to 4,
        // REVERT_SECOND_FACTOR_ADDITION to 6 and anything else to 3.
        int i = 5;
        switch (mfaEnrollment.zzd()) {
            case "REVERT_SECOND_FACTOR_ADDITION":
                i = 6;
                break;
            case "PASSWORD_RESET":
                i = 0;
                break;
            case "VERIFY_EMAIL":
                i = 1;
                break;
            case "VERIFY_AND_CHANGE_EMAIL":
                break;
            case "EMAIL_SIGNIN":
                i = 4;
                break;
            case "RECOVER_EMAIL":
                i = 2;
                break;
            default:
                i = 3;
                break;
        }
        this.mode = i;
        // sign-in links and unknown operations carry no action code details
        if (i == 4 || i == 3) {
            this.callback = null;
            return;
        }
        // Only the first true flag in the order zzf, zzg, zze is used, and if none is set callback
        // stays null. The checkNotEmpty and checkNotNull calls throw on a missing value, so the
        // constructor fails instead of storing details.
        if (mfaEnrollment.zzf()) {
            String continueUrl = mfaEnrollment.zzb();
            PublicKeyBytes iOSBundleId = Base64Codec.decode(mfaEnrollment.zza());
            actionCodeDetails = new ActionCodeDetails();
            Preconditions.checkNotEmpty(continueUrl);
            Preconditions.checkNotNull(iOSBundleId);
        } else if (mfaEnrollment.zzg()) {
            String apkPackageName = mfaEnrollment.zzc();
            String continueUrl2 = mfaEnrollment.zzb();
            actionCodeDetails = new ActionCodeDetails();
            Preconditions.checkNotEmpty(apkPackageName);
            Preconditions.checkNotEmpty(continueUrl2);
        } else if (mfaEnrollment.zze()) {
            String continueUrl3 = mfaEnrollment.zzb();
            actionCodeDetails = new ActionCodeDetails();
            Preconditions.checkNotEmpty(continueUrl3);
        }
        this.callback = actionCodeDetails;
    }

    /**
     * Takes the tail, which is the oldest frame because enqueue adds at the head, and throws
     * NoSuchElementException on an empty deque. The monitor is reentrant, so enqueue can call this
     * while it already holds lock.
     */
    public final Object removeLastItem() {
        synchronized (this.lock) {
            return ((ArrayDeque<Object>) this.queue).removeLast();
        }
    }

    /**
     * A frame is kept only when autofocus is LOCKED_FOCUSED or PASSIVE_FOCUSED and both
     * auto-exposure and auto-white-balance are CONVERGED; any other frame is closed at once.
     */
    public final void handleCaptureResult(CameraFrame image) throws Exception {
        FrameInfo frameInfo = image.getFrameInfo();
        CaptureStateResult captureResult;
        if (frameInfo instanceof Camera2Result) {
            captureResult = ((Camera2Result) frameInfo).captureResult;
        } else {
            captureResult = null;
        }
        if ((captureResult.getAfState() != AfState.LOCKED_FOCUSED && captureResult.getAfState() != AfState.PASSIVE_FOCUSED) ||
                captureResult.getAeState() != AeState.CONVERGED || captureResult.getAwbState() != AwbState.CONVERGED) {
            ((DroppedImageHandler) callback).getClass();
            image.close();
        } else {
            enqueue(image);
        }
    }

    // Keeps at most mode items; the oldest one is closed when a new one pushes it out.
    public final void enqueue(Object image) throws Exception {
        // Example with mode 2 and deque [B, A]: enqueuing C removes A and leaves [C, B]. A is
        // closed after the lock is released, and with no handler set A is dropped without being
        // closed.
        Object item;
        synchronized (this.lock) {
            if (((ArrayDeque<Object>) this.queue).size() >= this.mode) {
                item = removeLastItem();
            } else {
                item = null;
            }
            ((ArrayDeque<Object>) this.queue).addFirst(image);
        }
        DroppedImageHandler handler = (DroppedImageHandler) this.callback;
        if (handler != null && item != null) {
            handler.getClass();
            ((CameraFrame) item).close();
        }
    }

    /**
     * On failure, a timeout is recorded with 114 and any other error with 107, both with 28 and
     * ERROR_RESULT. The lock Runnable then runs in either case.
     */
    @Override
    public final void zza(Throwable th) {
        if (th instanceof TimeoutException) {
            ((BillingLogger) this.callback).recordResult(114, 28, BillingResponses.ERROR_RESULT);
            zze.zzm("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", th);
        } else {
            ((BillingLogger) this.callback).recordResult(107, 28, BillingResponses.ERROR_RESULT);
            zze.zzm("BillingClientTesting", "An error occurred while retrieving billing override.", th);
        }
        ((Runnable) this.lock).run();
    }

    /**
     * A positive code, e.g. 7, becomes a result carrying the license-tester message, is recorded
     * under 105 with mode, and is passed to the Consumer in queue. Zero or below runs the lock
     * Runnable, the same fallback that zza uses.
     */
    @Override
    public final void zzb(Object lastBillingResponseCodeInt) {
        int lastBillingResponseCode = ((Integer) lastBillingResponseCodeInt).intValue();
        BillingLogger logger = (BillingLogger) this.callback;
        if (lastBillingResponseCode > 0) {
            int enumValue = this.mode;
            logger.getClass();
            BillingResponseResult billingResult = BillingResponses.createResult(lastBillingResponseCode, "Billing override value was set by a license tester.");
            logger.recordResult(105, enumValue, billingResult);
            ((Consumer<BillingResponseResult>) this.queue).accept(billingResult);
        } else {
            ((Runnable) this.lock).run();
        }
    }
}
