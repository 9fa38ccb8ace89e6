/*
 * Builds the view binding for the cube-filling screen, or runs one of several actions on a
 * CubeViewActivity, depending on a kind number fixed when the object is made. For kind 0, invoke()
 * inflates activity_cube_view and looks up each required child by id, one after another, returning
 * a CubeViewBinding only when every lookup succeeds; the first missing view stops the chain and
 * raises a NullPointerException that names it. For other kinds, invoke() hands off to
 * performAction(), which opens the premium screen, grants one free attempt, or clears the face
 * codes and recreates the activity. Instances are passed around as Function0, for example as the
 * dialog actions in ColorOutputCoroutine.
 */
package app.ui.coroutines;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity;
import com.rubikscube.cubesolver.speedcube.R;

import app.ads.PrefKey;
import app.binding.CubeViewBinding;
import app.di.AppContainer;
import app.utils.Utils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Kind 0 inflates the CubeViewActivity binding; the other kinds run actions on the activity.
public final class CubeViewInitializer extends Lambda implements Function0 {
    /**
     * Read by both invoke() and performAction(); because it is final, an instance always does the
     * same job: 0 binding, 1 premium screen, 2 one free attempt, 3 and any other value a face
     * reset.
     */
    public final int branch;
    /**
     * Every kind works on this activity: its layout inflater for kind 0 and its counters, binding
     * and face data for the others.
     */
    public final CubeViewActivity activity;

    /**
     * Kind 0 makes invoke() return a CubeViewBinding. Any other value makes invoke() run
     * performAction() and return Unit.INSTANCE.
     */
    public CubeViewInitializer(CubeViewActivity activity, int kind) {
        // Arity 0 matches Function0.invoke(), which takes no arguments.
        super(0);
        this.branch = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 either returns a binding or throws; every other kind calls performAction() and
        // returns Unit.INSTANCE, so callers of those kinds can ignore the result.
        switch (branch) {
            case 0: // binding
                // Inflated with no parent and attachToRoot false, so the tree is not attached to
                // anything here and no parent supplies the root's layout params; whoever receives
                // the binding decides where its root goes.
                View rootView = activity.getLayoutInflater().inflate(R.layout.activity_cube_view, null, false);
                // id always holds the id of the lookup in progress; when a lookup returns null,
                // control leaves the nested ifs with id still naming that view, and the code after
                // the chain turns it into the error message.
                int id = R.id.backBtn;
                // Each lookup searches below rootView and casts the result, so a view that exists
                // but has the wrong class throws ClassCastException here instead of the
                // missing-view error, while a null result passes the cast and is caught by the
                // check.
                ImageView backBtn = (ImageView) Utils2.findChildViewById(R.id.backBtn, rootView);
                // From here each check guards the next lookup, and only the innermost level
                // returns, so every view in the chain has to be present for a binding to exist.
                if (backBtn != null) {
                    // Example: if backBtn is found but blue_count is absent, id is R.id.blue_count
                    // when the chain stops, so the exception names blue_count.
                    id = R.id.blue_count;
                    TextView blueCount = (TextView) Utils2.findChildViewById(R.id.blue_count, rootView);
                    if (blueCount != null) {
                        id = R.id.centerText;
                        // The lookups run in alphabetical order of id name, from backBtn down to
                        // yellow_count, so when several views are missing the one reported is the
                        // alphabetically first; with both backBtn and yellow_count gone, only
                        // backBtn is named.
                        TextView centerText = (TextView) Utils2.findChildViewById(R.id.centerText, rootView);
                        if (centerText != null) {
                            id = R.id.colorBlue;
                            // A lookup stored as plain View has no cast, so a view of any class
                            // with this id passes; only its presence is checked.
                            View colorBlue = Utils2.findChildViewById(R.id.colorBlue, rootView);
                            if (colorBlue != null) {
                                id = R.id.colorGreen;
                                View colorGreen = Utils2.findChildViewById(R.id.colorGreen, rootView);
                                if (colorGreen != null) {
                                    id = R.id.colorOrange;
                                    View colorOrange = Utils2.findChildViewById(R.id.colorOrange, rootView);
                                    if (colorOrange != null) {
                                        id = R.id.colorPicker;
                                        // ConstraintLayout casts such as this one require the
                                        // layout to declare that class, or a subclass, for the id.
                                        ConstraintLayout colorPicker = (ConstraintLayout) Utils2.findChildViewById(R.id.colorPicker, rootView);
                                        if (colorPicker != null) {
                                            id = R.id.colorPickerDivider;
                                            View colorPickerDivider = Utils2.findChildViewById(R.id.colorPickerDivider, rootView);
                                            if (colorPickerDivider != null) {
                                                id = R.id.colorRed;
                                                View colorRed = Utils2.findChildViewById(R.id.colorRed, rootView);
                                                if (colorRed != null) {
                                                    id = R.id.colorWhite;
                                                    View colorWhite = Utils2.findChildViewById(R.id.colorWhite, rootView);
                                                    if (colorWhite != null) {
                                                        id = R.id.colorYellow;
                                                        View colorYellow = Utils2.findChildViewById(R.id.colorYellow, rootView);
                                                        if (colorYellow != null) {
                                                            id = R.id.commandText;
                                                            TextView commandText = (TextView) Utils2.findChildViewById(R.id.commandText, rootView);
                                                            if (commandText != null) {
                                                                id = R.id.constraintLayout6;
                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) Utils2.findChildViewById(R.id.constraintLayout6, rootView);
                                                                if (constraintLayout6 != null) {
                                                                    id = R.id.controller;
                                                                    ConstraintLayout controller = (ConstraintLayout) Utils2.findChildViewById(R.id.controller, rootView);
                                                                    if (controller != null) {
                                                                        id = R.id.cubeFaceView;
                                                                        ConstraintLayout cubeFaceView = (ConstraintLayout) Utils2.findChildViewById(R.id.cubeFaceView, rootView);
                                                                        if (cubeFaceView != null) {
                                                                            id = R.id.faceImg;
                                                                            ImageView faceImg = (ImageView) Utils2.findChildViewById(R.id.faceImg, rootView);
                                                                            if (faceImg != null) {
                                                                                id = R.id.faceText;
                                                                                TextView faceText = (TextView) Utils2.findChildViewById(R.id.faceText, rootView);
                                                                                if (faceText != null) {
                                                                                    id = R.id.green_count;
                                                                                    TextView greenCount = (TextView) Utils2.findChildViewById(R.id.green_count, rootView);
                                                                                    if (greenCount != null) {
                                                                                        id = R.id.guideline;
                                                                                        // Guideline is a helper view of ConstraintLayout, so
                                                                                        // these two ids must belong to Guideline elements
                                                                                        // for the casts to succeed.
                                                                                        Guideline guideline = (Guideline) Utils2.findChildViewById(R.id.guideline, rootView);
                                                                                        if (guideline != null) {
                                                                                            id = R.id.guideline2;
                                                                                            Guideline guideline2 = (Guideline) Utils2.findChildViewById(R.id.guideline2, rootView);
                                                                                            if (guideline2 != null) {
                                                                                                id = R.id.imageView8;
                                                                                                ImageView imageView8 = (ImageView) Utils2.findChildViewById(R.id.imageView8, rootView);
                                                                                                if (imageView8 != null) {
                                                                                                    id = R.id.layoutTop;
                                                                                                    LinearLayout layoutTop = (LinearLayout) Utils2.findChildViewById(R.id.layoutTop, rootView);
                                                                                                    if (layoutTop != null) {
                                                                                                        id = R.id.limit_text;
                                                                                                        TextView limitText = (TextView) Utils2.findChildViewById(R.id.limit_text, rootView);
                                                                                                        if (limitText != null) {
                                                                                                            id = R.id.lottieAnimationView2;
                                                                                                            // The cast to LottieAnimationView requires that
                                                                                                            // class, or a subclass, to be declared for this id.
                                                                                                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) Utils2.findChildViewById(R.id.lottieAnimationView2, rootView);
                                                                                                            if (lottieAnimationView2 != null) {
                                                                                                                // This cast requires the inflated layout's top
                                                                                                                // element to be a ConstraintLayout; it runs before
                                                                                                                // the remaining lookups, so a wrong root type fails
                                                                                                                // here with ClassCastException whether or not later
                                                                                                                // views are missing.
                                                                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                                                id = R.id.mainDivider;
                                                                                                                View mainDivider = Utils2.findChildViewById(R.id.mainDivider, rootView);
                                                                                                                if (mainDivider != null) {
                                                                                                                    id = R.id.next;
                                                                                                                    // The next and previous ids must be LinearLayout
                                                                                                                    // elements, or the casts throw.
                                                                                                                    LinearLayout next = (LinearLayout) Utils2.findChildViewById(R.id.next, rootView);
                                                                                                                    if (next != null) {
                                                                                                                        id = R.id.orange_count;
                                                                                                                        TextView orangeCount = (TextView) Utils2.findChildViewById(R.id.orange_count, rootView);
                                                                                                                        if (orangeCount != null) {
                                                                                                                            id = R.id.previous;
                                                                                                                            LinearLayout previous = (LinearLayout) Utils2.findChildViewById(R.id.previous, rootView);
                                                                                                                            if (previous != null) {
                                                                                                                                id = R.id.red_count;
                                                                                                                                TextView redCount = (TextView) Utils2.findChildViewById(R.id.red_count, rootView);
                                                                                                                                if (redCount != null) {
                                                                                                                                    id = R.id.selector1;
                                                                                                                                    // The six selector lookups run in numeric order, so
                                                                                                                                    // a gap reports the lowest missing number; with
                                                                                                                                    // selector2 and selector5 both absent, only
                                                                                                                                    // selector2 is named.
                                                                                                                                    View selector1 = Utils2.findChildViewById(R.id.selector1, rootView);
                                                                                                                                    if (selector1 != null) {
                                                                                                                                        id = R.id.selector2;
                                                                                                                                        View selector2 = Utils2.findChildViewById(R.id.selector2, rootView);
                                                                                                                                        if (selector2 != null) {
                                                                                                                                            id = R.id.selector3;
                                                                                                                                            View selector3 = Utils2.findChildViewById(R.id.selector3, rootView);
                                                                                                                                            if (selector3 != null) {
                                                                                                                                                id = R.id.selector4;
                                                                                                                                                View selector4 = Utils2.findChildViewById(R.id.selector4, rootView);
                                                                                                                                                if (selector4 != null) {
                                                                                                                                                    id = R.id.selector5;
                                                                                                                                                    View selector5 = Utils2.findChildViewById(R.id.selector5, rootView);
                                                                                                                                                    if (selector5 != null) {
                                                                                                                                                        id = R.id.selector6;
                                                                                                                                                        View selector6 = Utils2.findChildViewById(R.id.selector6, rootView);
                                                                                                                                                        if (selector6 != null) {
                                                                                                                                                            id = R.id.textView;
                                                                                                                                                            TextView textView = (TextView) Utils2.findChildViewById(R.id.textView, rootView);
                                                                                                                                                            if (textView != null) {
                                                                                                                                                                id = R.id.textView3;
                                                                                                                                                                TextView textView3 = (TextView) Utils2.findChildViewById(R.id.textView3, rootView);
                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                    id = R.id.touch_anim;
                                                                                                                                                                    LottieAnimationView touchAnim = (LottieAnimationView) Utils2.findChildViewById(R.id.touch_anim, rootView);
                                                                                                                                                                    if (touchAnim != null) {
                                                                                                                                                                        id = R.id.upgrade;
                                                                                                                                                                        ConstraintLayout upgrade = (ConstraintLayout) Utils2.findChildViewById(R.id.upgrade, rootView);
                                                                                                                                                                        if (upgrade != null) {
                                                                                                                                                                            id = R.id.upgrade_layout;
                                                                                                                                                                            ConstraintLayout upgradeLayout = (ConstraintLayout) Utils2.findChildViewById(R.id.upgrade_layout, rootView);
                                                                                                                                                                            if (upgradeLayout != null) {
                                                                                                                                                                                id = R.id.view1;
                                                                                                                                                                                // view1 to view9 are checked one by one in the same
                                                                                                                                                                                // way; if view4 and view7 are both missing, only
                                                                                                                                                                                // view4 is reported because the chain stops at the
                                                                                                                                                                                // first failure.
                                                                                                                                                                                View view1 = Utils2.findChildViewById(R.id.view1, rootView);
                                                                                                                                                                                if (view1 != null) {
                                                                                                                                                                                    id = R.id.view2;
                                                                                                                                                                                    View view2 = Utils2.findChildViewById(R.id.view2, rootView);
                                                                                                                                                                                    if (view2 != null) {
                                                                                                                                                                                        id = R.id.view3;
                                                                                                                                                                                        View view3 = Utils2.findChildViewById(R.id.view3, rootView);
                                                                                                                                                                                        if (view3 != null) {
                                                                                                                                                                                            id = R.id.view4;
                                                                                                                                                                                            View view4 = Utils2.findChildViewById(R.id.view4, rootView);
                                                                                                                                                                                            if (view4 != null) {
                                                                                                                                                                                                id = R.id.view5;
                                                                                                                                                                                                View view5 = Utils2.findChildViewById(R.id.view5, rootView);
                                                                                                                                                                                                if (view5 != null) {
                                                                                                                                                                                                    id = R.id.view6;
                                                                                                                                                                                                    View view6 = Utils2.findChildViewById(R.id.view6, rootView);
                                                                                                                                                                                                    if (view6 != null) {
                                                                                                                                                                                                        id = R.id.view7;
                                                                                                                                                                                                        View view7 = Utils2.findChildViewById(R.id.view7, rootView);
                                                                                                                                                                                                        if (view7 != null) {
                                                                                                                                                                                                            id = R.id.view8;
                                                                                                                                                                                                            View view8 = Utils2.findChildViewById(R.id.view8, rootView);
                                                                                                                                                                                                            if (view8 != null) {
                                                                                                                                                                                                                id = R.id.view9;
                                                                                                                                                                                                                View view9 = Utils2.findChildViewById(R.id.view9, rootView);
                                                                                                                                                                                                                if (view9 != null) {
                                                                                                                                                                                                                    id = R.id.webView;
                                                                                                                                                                                                                    // The cast requires a WebView at this id; inflating
                                                                                                                                                                                                                    // the layout has already created it by this point.
                                                                                                                                                                                                                    WebView webView = (WebView) Utils2.findChildViewById(R.id.webView, rootView);
                                                                                                                                                                                                                    if (webView != null) {
                                                                                                                                                                                                                        id = R.id.white_count;
                                                                                                                                                                                                                        TextView whiteCount = (TextView) Utils2.findChildViewById(R.id.white_count, rootView);
                                                                                                                                                                                                                        if (whiteCount != null) {
                                                                                                                                                                                                                            id = R.id.yellow_count;
                                                                                                                                                                                                                            TextView yellowCount = (TextView) Utils2.findChildViewById(R.id.yellow_count, rootView);
                                                                                                                                                                                                                            if (yellowCount != null) {
                                                                                                                                                                                                                                // Constructor arguments are matched by position, so
                                                                                                                                                                                                                                // their order has to follow the CubeViewBinding
                                                                                                                                                                                                                                // parameter list exactly; two views of the same type
                                                                                                                                                                                                                                // swapped here would still compile but bind the
                                                                                                                                                                                                                                // wrong views.
                                                                                                                                                                                                                                return new CubeViewBinding(root, backBtn, blueCount, centerText, colorBlue, colorGreen, colorOrange, colorPickerDivider, colorRed, colorWhite, colorYellow, faceText, greenCount, limitText, mainDivider, next, orangeCount, previous, redCount, selector1, selector2, selector3, selector4, selector5, selector6, touchAnim, upgrade, upgradeLayout, view1, view2, view3, view4, view5, view6, view7, view8, view9, webView, whiteCount, yellowCount);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the stored id
                // into its full "package:type/entry" name for the message.
                String missingId = rootView.getResources().getResourceName(id);
                // The exception ends the binding attempt, and the detached view tree is discarded
                // because nothing refers to it.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            // Kinds 1, 2, 3 and every other non-zero value do the same thing here; what they
            // differ in lies wholly in performAction(), which switches on the same field.
            case 1:
                this.performAction();
                return Unit.INSTANCE;
            case 2:
                this.performAction();
                return Unit.INSTANCE;
            case 3:
                this.performAction();
                return Unit.INSTANCE;
            default:
                this.performAction();
                return Unit.INSTANCE;
        }
    }

    /**
     * Carries out the side effect for non-zero kinds and can also be called directly; a kind 0
     * instance that got here would take the default reset branch.
     */
    public final void performAction() {
        CubeViewActivity cubeViewActivity = activity;
        switch (branch) {
            case 1: {
                // Kind 1 passes the activity to the navigator from AppContainer to open the
                // premium screen and changes nothing else.
                MyApplication application = MyApplication.instance;
                AppContainer.getInstance().getNavigator().openPremium(cubeViewActivity);
                return;
            }
            case 2: {
                int defaultState = CubeViewActivity.defaultState;
                MyApplication application = MyApplication.instance;
                // Kind 2 writes 1 to MANUAL_LIMIT, then sets freeAttemptsLeft to the same value so
                // the stored and in-memory counts agree before the text is refreshed.
                AppContainer.getInstance().getPreferences().setInt(PrefKey.MANUAL_LIMIT, 1);
                cubeViewActivity.freeAttemptsLeft = 1;
                // The label is built from the field just set, so it always shows "1" followed by
                // the free_attempts_left string.
                cubeViewActivity.getBinding().freeAttemptsText.setText(cubeViewActivity.freeAttemptsLeft + cubeViewActivity.getString(R.string.free_attempts_left));
                return;
            }
            case 3: {
                // Six strings of nine characters each, the same shape that ColorOutputCoroutine
                // writes into faceCodes: one entry per face, one character per sticker.
                String[] emptyCodes = {"nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn"};
                // A new array replaces the old reference instead of editing it, so anything still
                // holding the previous array keeps the old contents.
                cubeViewActivity.faceCodes = emptyCodes;
                // recreate() tears down and rebuilds the activity, so its views and binding are
                // built afresh for the next round of filling.
                cubeViewActivity.recreate();
                return;
            }
            default: {
                // Any kind other than 1 to 3 lands here, including kind 4, which
                // ColorOutputCoroutine uses for solver errors; it does exactly what kind 3 does.
                String[] emptyCodes = {"nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn"};
                cubeViewActivity.faceCodes = emptyCodes;
                cubeViewActivity.recreate();
                return;
            }
        }
    }
}
