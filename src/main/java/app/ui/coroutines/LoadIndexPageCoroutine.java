/*
 * Loads the bundled page index.html into the captured WebView. The body runs once without
 * suspending. An exception from loadUrl is logged rather than rethrown, so it does not end the
 * coroutine with a failure.
 */
package app.ui.coroutines;

import android.webkit.WebView;

import app.ads2.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadIndexPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebView $it;

    public LoadIndexPageCoroutine(WebView webView, Continuation continuation2) {
        super(2, continuation2);
        this.$it = webView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadIndexPageCoroutine(this.$it, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadIndexPageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            this.$it.loadUrl("file:///android_asset/index.html");
        } catch (Exception e) {
            // The exception's localized message, which can be null, is passed to AppLogger.log
            // after the "Scan" logger lookup.
            AppLogger.getLogger("Scan");
            AppLogger.log(new Object[]{e.getLocalizedMessage()});
        }
        return Unit.INSTANCE;
    }
}
