/*
 * Serves three unrelated callbacks, and each one reads owner as a different type. The success
 * listener stores the flag as a preference of a Context owner, the continuation builds a token
 * result from an AppCheckManager owner, and the resolver queues a torch task on a TorchControl
 * owner. Because every path casts owner, an instance must only receive the callback that matches
 * its owner.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CallbackHelper
        implements CallbackToFutureAdapter.Resolver, Continuation, OnSuccessListener {
    /**
     * Read by all three paths: stored as proxy_retention, used to bypass the token cache, and
     * handed to the torch task.
     */
    public final boolean proxyRetentionEnabled;
    public final Object owner;

    public CallbackHelper(Object owner, boolean proxyRetentionEnabled) {
        this.owner = owner;
        this.proxyRetentionEnabled = proxyRetentionEnabled;
    }

    @Override
    public final void onSuccess(Object o) {
        Context context = (Context) owner;
        // The cast accepts only a null or Void result; the value itself is not used.
        Void unused = (Void) o;

        SharedPreferences sp =
                storage.Base64Codec.getPreferences(context);
        SharedPreferences.Editor spEdit = sp.edit();
        spEdit.putBoolean("proxy_retention",
                proxyRetentionEnabled);
        spEdit.apply();
    }

    @Override
    public final Object then(Task task) {
        appcheckimpl.AppCheckManager provider = (appcheckimpl.AppCheckManager) this.owner;
        appcheck.AppCheckToken cachedToken;

        boolean proxyRetentionEnabled = this.proxyRetentionEnabled;
        // With retention on, the cache is never consulted and the error result below is returned.
        if (!proxyRetentionEnabled) {
            cachedToken = provider.cachedToken;
            if (cachedToken != null) {
                appcheckimpl.DefaultToken cachedToken2 = (appcheckimpl.DefaultToken) cachedToken;
                long elapsedTokenTime = cachedToken2.receivedAt + cachedToken2.expiresIn;


                // getClass is only a null check on the clock; the time is read from
                // System.currentTimeMillis.
                provider.clock.getClass();
                long timeNow = System.currentTimeMillis();


                // reuse the cached token while it stays valid for more than five minutes
                if (elapsedTokenTime - timeNow > 300000L) {
                    // Example: receivedAt 1,000,000 plus expiresIn 3,600,000 gives 4,600,000. At
                    // now 4,200,000 the 400,000 ms margin passes; at 4,400,000 the 200,000 margin
                    // fails and control falls to the error result.
                    cachedToken = provider.cachedToken;
                    Preconditions.checkNotNull(cachedToken);
                    return Tasks.forResult(
                            new appcheckimpl.TokenResult(
                                    ((appcheckimpl.DefaultToken) cachedToken).token,
                                    null));
                }
            }
        } else {
            provider.getClass();
        }

        // Reached when retention is on, no token is cached, or 300,000 ms or less remain; the
        // result pairs a fixed token string with this exception.
        appcheckerrors.AppCheckException exception = new appcheckerrors.AppCheckException("No AppCheckProvider installed.");
        return Tasks.forResult(
                new appcheckimpl.TokenResult(
                        "eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==",
                        (appcheckerrors.AppCheckException) Preconditions.checkNotNull(exception)
                ));
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer waveEndpoint) {
        TorchControl track = (TorchControl) this.owner;
        track.getClass();

        boolean status;
        TorchTask waveEntry = new TorchTask(
                track,
                waveEndpoint,
                status = this.proxyRetentionEnabled
        );
        track.executor.execute(waveEntry);


        // The returned string only labels the future for debugging, e.g. enableTorch: true.
        return "enableTorch: " + status;
    }
}
