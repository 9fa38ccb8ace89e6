package app.holder

import android.os.Handler
import compat.HandlerFuture

// Kind 5: once the completer is cancelled, drops the scheduled work posted on the handler in primary.
class HolderRunnable(@JvmField val holder: TaggedHolder, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if ((holder.tertiary as HandlerFuture<*>).completerRef.getAndSet(null) != null) {
            (holder.primary as Handler).removeCallbacksAndMessages(holder.tertiary)
        }
    }
}
