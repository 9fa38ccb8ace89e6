/*
 * A one-argument function whose body is picked by the kind fixed at construction. invoke switches
 * on kind and casts target to the type that kind needs. Kinds 0, 9 and 10 are handed to onError,
 * 11, 12, 14 and 16 to buildDescriptor, and 13 and 15 to describeEntry. The other kinds are
 * inline: view transition filtering, navigation entries, a cube menu gate, string and type
 * formatting, exception copying and JSON node handling. Side-effect kinds return Unit, and the
 * rest return the value their branch computes.
 */
package app.bindingfactory;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;
import com.rubikscube.cubesolver.speedcube.R;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.ui.coroutines.GameMenuAction;
import app.ui.coroutines.GameMenuLayoutBinder;
import app.ui.coroutines.NoOpFunction;
import app.di.AppContainer;
import app.ads.PreferencesStore;
import app.ads.PrefKey;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonElement;
import ui.delay.DialogClickListener;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// Several small lambdas merged into one class; kind selects which body runs.
public final class SwitchedLambda extends Lambda implements Function1 {
    /**
     * Every switch below branches on this. A kind outside 0 to 18 reaches the default branch of
     * invoke, which casts target to ad.i_2.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in that kind's branch, or the branch throws
     * ClassCastException. For example, kind 3 needs a GameMenuActivity and kind 7 a CharSequence.
     */
    public final Object target;

    public SwitchedLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Formats entry i as its name, then ": ", then the serial name of that entry's descriptor.
     * Kind 13 reads a SerialDescriptorImpl and every other kind a PluginGeneratedSerialDescriptor.
     * i must be a valid element index of it.
     */
    public final String describeEntry(int i) {
        switch (this.kind) {
            case 13: {
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) target;
                // For an element named "id" whose descriptor is the String serializer's, this
                // gives "id: kotlin.String".
                return descriptor.getElementName(i) + ": " + descriptor.getElementDescriptor(i).getSerialName();
            }
            default: {
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) target;
                return descriptor.getElementName(i) + ": " + descriptor.getElementDescriptor(i).getSerialName();
            }
        }
    }

    /**
     * Runs the cleanup for kinds 0, 9 and 10. invoke passes the throwable through unchanged, and
     * only kind 0 reads it.
     */
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                m0_2 store = (m0_2) target;
                // A null throwable leaves g unchanged, so only a real cause is recorded as a Final
                // state.
                if (th != null) {
                    store.g.setValue(new Final(th));
                }
                // The store's absolute path is removed from the static map j whether or not th was
                // null. The removal is done under the static lock k, so concurrent callers do not
                // change j at the same time.
                Object lock = m0_2.k;
                synchronized (lock) {
                    m0_2.j.remove(store.c().getAbsolutePath());
                }
                break;
            case 9:
                ((pc.h_2) target).b();
                break;
            // Kind 10 ends up here and cancels the token source, while kind 9 only calls b on its
            // target.
            default:
                ((CancellationTokenSource) target).cancel();
                break;
        }
        return;
    }

    /**
     * Fills a serial descriptor builder for kinds 11, 12, 14 and 16. The default branch serves
     * kind 16.
     */
    public final void buildDescriptor(ClassSerialDescriptorBuilder buildSerialDescriptor) {
        switch (this.kind) {
            case 11: {
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                KSerializer serializer = ((rc.a_2) target).b;
                SerialDescriptor descriptor;
                List list;
                if (serializer != null && (descriptor = serializer.getDescriptor()) != null) {
                    list = descriptor.getAnnotations();
                } else {
                    list = null;
                }
                // A missing serializer or descriptor falls back to the empty list, so the
                // annotations are never left null here.
                buildSerialDescriptor.setAnnotations(list == null ? CollectionsKt.emptyList() : list);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // Declares a required "type" element described by the String descriptor, followed
                // by a required "value" element with a contextual descriptor.
                buildSerialDescriptor.element("type", StringSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                rc.f_2 polymorphic = (rc.f_2) target;
                // If the simple name is "Shape", the element's serial name is
                // "kotlinx.serialization.Polymorphic<Shape>".
                buildSerialDescriptor.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassReference) polymorphic.a).getSimpleName() + '>', SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE), CollectionsKt.emptyList(), false);
                List annotations = polymorphic.b;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                // Replaces the builder's annotations with target's list b, which must not be null.
                buildSerialDescriptor.setAnnotations(annotations);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                List annotations = ((uc.c0_2) target).d;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                // Only annotations are set here, and they come from target's list d, so no
                // elements are declared.
                buildSerialDescriptor.setAnnotations(annotations);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildClassSerialDescriptor");
                rc.a_2 triple = (rc.a_2) target;
                // The elements are declared in the order first, second, third, each required and
                // without annotations, which gives them indices 0, 1 and 2.
                buildSerialDescriptor.element("first", triple.b.getDescriptor(), CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("second", ((KSerializer) triple.d).getDescriptor(), CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("third", ((KSerializer) triple.e).getDescriptor(), CollectionsKt.emptyList(), false);
                return;
            }
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target2 = target;
        switch (this.kind) {
            case 0:
                onError((Throwable) obj);
                break;
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Collection collection = (Collection) target;
                View value = (View) entry.getValue();
                // True when the view's transition name is in the collection. A view with no
                // transition name passes null, which matches only if the collection holds null.
                return CollectionsKt.contains(collection, ViewCompat.getTransitionName(value));
            }
            case 2: {
                NavBackStackEntry entry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                return new b.d_2(2, (FragmentNavigator) target, entry);
            }
            case 3: {
                int cubeIndex = ((Number) obj).intValue();
                // Indices 0 to 2 always go straight to onCubeSelected. A higher index shows the
                // dialog only when both preference flags read false, and a missing flag counts as
                // false.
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

                            // A null inflater leaves inflate null, which makes every view lookup
                            // below null, so no listener gets attached.
                            View inflate = layoutInflater != null ? layoutInflater.inflate(R.layout.layout_buy_pro_watch_ad, null) : null;
                            RelativeLayout relativeLayout = inflate != null ? (RelativeLayout) inflate.findViewById(R.id.buyPremium) : null;
                            RelativeLayout relativeLayout2 = inflate != null ? (RelativeLayout) inflate.findViewById(R.id.watchAdAndContinue) : null;
                            RelativeLayout relativeLayout3 = inflate != null ? (RelativeLayout) inflate.findViewById(R.id.buyCubes) : null;
                            ImageView closeButton = inflate != null ? (ImageView) inflate.findViewById(R.id.closeBtn) : null;

                            builder.setView(inflate);
                            AlertDialog alertDialog = builder.create();
                            // The dialog must be shown before its window is read and given a
                            // transparent background. checkNotNull throws if there is no window.
                            alertDialog.show();
                            Window window = alertDialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            // Each view gets a DialogClickListener that pairs the dialog with an
                            // action and a number from 0 to 3. Close gets the no-op, buyPremium
                            // and buyCubes get binders 1 and 2, and watch-ad gets the action for
                            // this cube index.
                            if (closeButton != null)
                                closeButton.setOnClickListener(new DialogClickListener(alertDialog, noOpFunction, 0));
                            if (relativeLayout != null)
                                relativeLayout.setOnClickListener(new DialogClickListener(alertDialog, gameMenuLayoutBinder, 1));
                            if (relativeLayout3 != null)
                                relativeLayout3.setOnClickListener(new DialogClickListener(alertDialog, gameMenuLayoutBinder2, 2));
                            if (relativeLayout2 != null)
                                relativeLayout2.setOnClickListener(new DialogClickListener(alertDialog, gameMenuAction, 3));
                            // Leaving the switch here skips onCubeSelected for this index.
                            break;
                        }
                    }
                }
                GameMenuActivity.onCubeSelected((GameMenuActivity) target2, cubeIndex);

                break;
            }
            case 4:
                // A collection that contains itself prints the marker instead of recursing into
                // its own string form.
                return obj == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
            case 5: {
                KTypeProjection projection = (KTypeProjection) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                KVariance variance = projection.getVariance();
                // A null variance is the star projection.
                if (variance == null) {
                    return "*";
                }
                KType type = projection.getType();
                String text = String.valueOf(type);

                // Ordinals follow the KVariance order INVARIANT, IN, OUT. For example, an IN
                // projection of Int gives "in kotlin.Int".
                switch (variance.ordinal()) {
                    case 0:
                        return text;
                    case 1:
                        return "in ".concat(text);
                    case 2:
                        return "out ".concat(text);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            case 6:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only null-checked, and the result is whatever target's Function0
                // returns.
                return ((Function0) target).invoke();
            case 7: {
                IntRange value = (IntRange) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // Both IntRange bounds are inclusive, so target "cube" with range 1..2 gives "ub".
                return StringsKt.substring((CharSequence) target, value);
            }
            case 8: {
                Throwable th = (Throwable) obj;
                Object result;
                try {
                    Throwable copy = (Throwable) ((Function1) target).invoke(th);
                    result = copy;
                    // The copy is kept only when its message equals the original's message or the
                    // original's toString. For example, original "x" and copy "x" keep the copy,
                    // while a copy message "y" gives null.
                    if (!Intrinsics.areEqual(th.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), th.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    result = ResultKt.createFailure(failure);
                }
                // A failure thrown while copying is wrapped as Result.Failure and so also ends as null.
                return (Throwable) (!(result instanceof Result.Failure) ? result : null);
            }
            case 9:
            case 10:
                onError((Throwable) obj);
                break;
            case 11:
            case 12:
            case 14:
            case 16:
                buildDescriptor((ClassSerialDescriptorBuilder) obj);
                break;
            // Kind 15 uses the PluginGeneratedSerialDescriptor branch of describeEntry.
            case 13:
            case 15:
                return describeEntry(((Number) obj).intValue());
            case 17: {
                JsonElement node = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                wc.c_2 encoder = (wc.c_2) target;
                // The last element of encoder.a is passed along with the node. CollectionsKt.last
                // throws NoSuchElementException when that list is empty.
                encoder.O((String) CollectionsKt.last(encoder.a), node);
                break;
            }
            case 18:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                // The list is only null-checked, so the same serializer comes back for every list.
                return (KSerializer) target;
            default: {
                IOException iOException = (IOException) obj;
                Intrinsics.checkNotNullParameter(iOException, "it");
                ((ad.i_2) target).o = true;
                break;
            }
        }
        return unit;
    }
}
