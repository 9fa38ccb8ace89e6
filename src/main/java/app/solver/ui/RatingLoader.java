/*
 * A coroutine body with no suspension point: invoke makes a fresh instance through create, bound
 * to the same binding, and runs invokeSuspend at once, which sets the bar and returns Unit.
 */
package app.solver.ui;

import app.databinding.RateUsBottomSheetBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the rating sheet opens: shows the starting rating of five stars on the bar.
 */
public final class RatingLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateUsBottomSheetBinding binding;

    public RatingLoader(RateUsBottomSheetBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    /**
     * create ignores value; each run needs only the binding.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RatingLoader(binding, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RatingLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with, before any view is touched.
        ResultKt.throwOnFailure(result);
        binding.ratingBar.setRating(5f);
        return Unit.INSTANCE;
    }
}
