package app.bindingfactory;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;
import com.rubikscube.cubesolver.speedcube.R;

import java.util.Collection;
import java.util.Map;

import app.ui.coroutines.GameMenuAction;
import app.ui.coroutines.GameMenuLayoutBinder;
import app.ui.coroutines.NoOpFunction;
import app.di.AppContainer;
import app.ads.PreferencesStore;
import app.ads.PrefKey;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import ui.delay.DialogClickListener;

// Several small lambdas merged into one class; kind selects which body runs.
public final class SwitchedLambda extends Lambda implements Function1 {
    /**
     * Which body runs depends on kind, and target must have the type that body casts it to; a
     * mismatched pair fails with ClassCastException on first use.
     */
    public final int kind;
    public final Object target;

    public SwitchedLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds that only cause a side effect return unit. The type of obj is fixed by kind as well.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target2 = target;
        switch (this.kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Collection collection = (Collection) target;
                View value = (View) entry.getValue();
                return CollectionsKt.contains(collection, ViewCompat.getTransitionName(value));
            }
            case 3: {
                int cubeIndex = ((Number) obj).intValue();
                // Indexes 0 to 2 always open directly. Higher ones need either the IS_APP_PREMIUM
                // flag or the IS_CUBES_UNLOCK flag set.
                if (cubeIndex > 2) {
                    MyApplication application = MyApplication.instance;
                    PreferencesStore preferences = AppContainer.get().getPreferences();
                    PrefKey premiumKey = PrefKey.IS_APP_PREMIUM;
                    if (!preferences.preferences.getBoolean("IS_APP_PREMIUM", false)) {
                        PreferencesStore preferences2 = AppContainer.get().getPreferences();
                        PrefKey premiumKey2 = PrefKey.IS_APP_PREMIUM;
                        if (!preferences2.preferences.getBoolean("IS_CUBES_UNLOCK", false)) {
                            GameMenuActivity gameMenuActivity = (GameMenuActivity) target2;
                            NoOpFunction noOpFunction = NoOpFunction.INSTANCE;
                            GameMenuLayoutBinder gameMenuLayoutBinder = new GameMenuLayoutBinder(gameMenuActivity, 1);
                            GameMenuAction gameMenuAction = new GameMenuAction(gameMenuActivity, cubeIndex, 1);
                            GameMenuLayoutBinder gameMenuLayoutBinder2 = new GameMenuLayoutBinder(gameMenuActivity, 2);

                            Intrinsics.checkNotNullParameter(gameMenuActivity, "<this>");
                            AlertDialog.Builder builder = new AlertDialog.Builder(gameMenuActivity);
                            LayoutInflater layoutInflater = gameMenuActivity.getLayoutInflater();

                            // With a null inflater or null inflated view, the dialog still shows
                            // but gets no button listeners. Each listener is attached only when
                            // its view was found.
                            View inflate = layoutInflater != null ? layoutInflater.inflate(R.layout.layout_buy_pro_watch_ad, null) : null;
                            RelativeLayout relativeLayout = inflate != null ? (RelativeLayout) inflate.findViewById(R.id.buyPremium) : null;
                            RelativeLayout relativeLayout2 = inflate != null ? (RelativeLayout) inflate.findViewById(R.id.watchAdAndContinue) : null;
                            RelativeLayout relativeLayout3 = inflate != null ? (RelativeLayout) inflate.findViewById(R.id.buyCubes) : null;
                            ImageView closeButton = inflate != null ? (ImageView) inflate.findViewById(R.id.closeBtn) : null;

                            builder.setView(inflate);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                            Window window = alertDialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            // ColorDrawable(0) is fully transparent, so only the inflated layout's
                            // own background is visible.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            if (closeButton != null)
                                closeButton.setOnClickListener(new DialogClickListener(alertDialog, noOpFunction, 0));
                            if (relativeLayout != null)
                                relativeLayout.setOnClickListener(new DialogClickListener(alertDialog, gameMenuLayoutBinder, 1));
                            if (relativeLayout3 != null)
                                relativeLayout3.setOnClickListener(new DialogClickListener(alertDialog, gameMenuLayoutBinder2, 2));
                            if (relativeLayout2 != null)
                                relativeLayout2.setOnClickListener(new DialogClickListener(alertDialog, gameMenuAction, 3));
                            // Skips onCubeSelected, so a locked cube is not opened here. The
                            // dialog's buttons handle it, and gameMenuAction carries cubeIndex.
                            break;
                        }
                    }
                }
                GameMenuActivity.onCubeSelected((GameMenuActivity) target2, cubeIndex);

                break;
            }
            case 4:
                // If the collection contains itself, it prints a placeholder instead of recursing.
                return obj == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
            case 6:
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((Function0) target).invoke();
            case 7: {
                IntRange value = (IntRange) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return StringsKt.substring((CharSequence) target, value);
            }
            case 8: {
                Throwable th = (Throwable) obj;
                Object result;
                try {
                    Throwable copy = (Throwable) ((Function1) target).invoke(th);
                    result = copy;
                    // The copy is kept only if its message equals the original message or the
                    // original's toString(); otherwise the result is null.
                    if (!Intrinsics.areEqual(th.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), th.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    result = ResultKt.createFailure(failure);
                }
                // A failure thrown while copying is wrapped as Result.Failure and so also ends as null.
                return (Throwable) (!(result instanceof Result.Failure) ? result : null);
            }
            // The remaining kinds were pieces of DataStore, kotlinx.serialization, navigation,
            // play-services tasks and okhttp whose members are private; nothing builds them.
            default:
                break;
        }
        return unit;
    }
}
