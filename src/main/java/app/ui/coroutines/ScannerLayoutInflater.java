/*
 * Groups several ScannerActivity actions into one no-argument function, selected by the
 * $r8$classId passed to the constructor. Id 0 inflates the scan layout and returns a
 * ScannerBinding built from its views; every other id runs runAction and returns Unit. runAction
 * switches on the same id again. Id 1 opens the premium screen, 2 sets the scan limit to one, 3
 * and 4 reset the scanned colors and recreate the activity, and any other value starts the
 * correction task. All branches read and change the one activity given to the constructor.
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
import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;
import com.rubikscube.cubesolver.speedcube.R;

import app.ads.PrefKey;
import app.databinding.ScannerBinding;
import app.di.AppContainer;
import app.session.AppSession;
import app.utils.Utils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScannerLayoutInflater extends Lambda implements Function0 {
    /**
     * Fixed at construction and read by both switches, so a given instance always performs the
     * same action.
     */
    public final int $r8$classId;
    public final ScannerActivity this$0;

    public ScannerLayoutInflater(ScannerActivity scannerActivity, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = scannerActivity;
    }

    /**
     * Returns the new ScannerBinding for id 0 and Unit for every other id. A caller must therefore
     * treat the result according to the id it built the instance with.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                // Inflated with no parent and attachToRoot false, so the view comes back detached
                // and the caller has to attach it.
                View rootView = this.this$0.getLayoutInflater().inflate(R.layout.activity_scan, null, false);
                int id;
                // Binds the scan layout; the first missing view ends the block and is reported below.
                missingId:
                {
                    // id is assigned before each lookup. When a lookup fails, id still holds the
                    // missing view's id, so the message below can name that view.
                    id = R.id.back;
                    ImageView back = (ImageView) Utils2.findChildViewById(id, rootView);
                    if (back == null) {
                        break missingId;
                    }
                    id = R.id.blue_count;
                    TextView blueCount = (TextView) Utils2.findChildViewById(id, rootView);
                    if (blueCount == null) {
                        break missingId;
                    }
                    id = R.id.clear_button;
                    LinearLayout clearButton = (LinearLayout) Utils2.findChildViewById(id, rootView);
                    if (clearButton == null) {
                        break missingId;
                    }
                    id = R.id.colorBlue;
                    View colorBlue = Utils2.findChildViewById(id, rootView);
                    if (colorBlue == null) {
                        break missingId;
                    }
                    id = R.id.colorGreen;
                    View colorGreen = Utils2.findChildViewById(id, rootView);
                    if (colorGreen == null) {
                        break missingId;
                    }
                    id = R.id.colorOrange;
                    View colorOrange = Utils2.findChildViewById(id, rootView);
                    if (colorOrange == null) {
                        break missingId;
                    }
                    id = R.id.colorRed;
                    View colorRed = Utils2.findChildViewById(id, rootView);
                    if (colorRed == null) {
                        break missingId;
                    }
                    id = R.id.colorWhite;
                    View colorWhite = Utils2.findChildViewById(id, rootView);
                    if (colorWhite == null) {
                        break missingId;
                    }
                    id = R.id.colorYellow;
                    View colorYellow = Utils2.findChildViewById(id, rootView);
                    if (colorYellow == null) {
                        break missingId;
                    }
                    // This view must exist but is not stored in the binding. The same holds for
                    // constraintLayout, disable_previous, faceImg, both guidelines, image_view,
                    // imageView8, lottieAnimationView2 and scan_button.
                    id = R.id.commandText;
                    if ((TextView) Utils2.findChildViewById(id, rootView) == null) {
                        break missingId;
                    }
                    id = R.id.constraintLayout;
                    if ((ConstraintLayout) Utils2.findChildViewById(id, rootView) == null) {
                        break missingId;
                    }
                    id = R.id.cube_view;
                    WebView cubeView = (WebView) Utils2.findChildViewById(id, rootView);
                    if (cubeView == null) {
                        break missingId;
                    }
                    id = R.id.disable_next;
                    LinearLayout disableNext = (LinearLayout) Utils2.findChildViewById(id, rootView);
                    if (disableNext == null) {
                        break missingId;
                    }
                    id = R.id.disable_previous;
                    if ((LinearLayout) Utils2.findChildViewById(id, rootView) == null) {
                        break missingId;
                    }
                    id = R.id.faceImg;
                    if ((ImageView) Utils2.findChildViewById(id, rootView) == null) {
                        break missingId;
                    }
                    id = R.id.faceText;
                    TextView faceText = (TextView) Utils2.findChildViewById(id, rootView);
                    if (faceText == null) {
                        break missingId;
                    }
                    id = R.id.flashOffButton;
                    ImageView flashOffButton = (ImageView) Utils2.findChildViewById(id, rootView);
                    if (flashOffButton == null) {
                        break missingId;
                    }
                    id = R.id.green_count;
                    TextView greenCount = (TextView) Utils2.findChildViewById(id, rootView);
                    if (greenCount == null) {
                        break missingId;
                    }
                    id = R.id.guideline3;
                    if ((Guideline) Utils2.findChildViewById(id, rootView) == null) {
                        break missingId;
                    }
                    id = R.id.guideline4;
                    if ((Guideline) Utils2.findChildViewById(id, rootView) == null) {
                        break missingId;
                    }
                    id = R.id.image_view;
                    if ((ImageView) Utils2.findChildViewById(id, rootView) == null) {
                        break missingId;
                    }
                    id = R.id.imageView8;
                    if ((ImageView) Utils2.findChildViewById(id, rootView) == null) {
                        break missingId;
                    }
                    id = R.id.limit_text;
                    TextView limitText = (TextView) Utils2.findChildViewById(id, rootView);
                    if (limitText == null) {
                        break missingId;
                    }
                    id = R.id.lottieAnimationView2;
                    if ((LottieAnimationView) Utils2.findChildViewById(id, rootView) == null) {
                        break missingId;
                    }
                    id = R.id.next_button;
                    LinearLayout nextButton = (LinearLayout) Utils2.findChildViewById(id, rootView);
                    if (nextButton == null) {
                        break missingId;
                    }
                    id = R.id.next_text;
                    TextView nextText = (TextView) Utils2.findChildViewById(id, rootView);
                    if (nextText == null) {
                        break missingId;
                    }
                    id = R.id.orange_count;
                    TextView orangeCount = (TextView) Utils2.findChildViewById(id, rootView);
                    if (orangeCount == null) {
                        break missingId;
                    }
                    id = R.id.previous_button;
                    LinearLayout previousButton = (LinearLayout) Utils2.findChildViewById(id, rootView);
                    if (previousButton == null) {
                        break missingId;
                    }
                    id = R.id.red_count;
                    TextView redCount = (TextView) Utils2.findChildViewById(id, rootView);
                    if (redCount == null) {
                        break missingId;
                    }
                    id = R.id.scan_button;
                    if ((LinearLayout) Utils2.findChildViewById(id, rootView) == null) {
                        break missingId;
                    }
                    id = R.id.upgrade;
                    ConstraintLayout upgrade = (ConstraintLayout) Utils2.findChildViewById(id, rootView);
                    if (upgrade == null) {
                        break missingId;
                    }
                    id = R.id.upgrade_layout;
                    ConstraintLayout upgradeLayout = (ConstraintLayout) Utils2.findChildViewById(id, rootView);
                    if (upgradeLayout == null) {
                        break missingId;
                    }
                    id = R.id.white_count;
                    TextView whiteCount = (TextView) Utils2.findChildViewById(id, rootView);
                    if (whiteCount == null) {
                        break missingId;
                    }
                    id = R.id.yellow_count;
                    TextView yellowCount = (TextView) Utils2.findChildViewById(id, rootView);
                    if (yellowCount == null) {
                        break missingId;
                    }
                    // The root is cast to ConstraintLayout, so a layout whose root has another
                    // type fails here with a ClassCastException even when every child is present.
                    // The arguments keep the lookup order and leave out the presence-only views.
                    return new ScannerBinding((ConstraintLayout) rootView, back, blueCount, clearButton, colorBlue,
                            colorGreen, colorOrange, colorRed, colorWhite, colorYellow, cubeView, disableNext,
                            faceText, flashOffButton, greenCount, limitText, nextButton, nextText, orangeCount,
                            previousButton, redCount, upgrade, upgradeLayout, whiteCount, yellowCount);
                }
                // Example: if next_text is absent, id still holds R.id.next_text, and the message
                // ends with that view's full resource name in package:type/entry form.
                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Ids 1 to 4 and every other value all delegate to runAction, which switches on the
            // same id; invoke then returns Unit.
            case 1:
                runAction();
                break;
            case 2:
                runAction();
                break;
            case 3:
                runAction();
                break;
            case 4:
                runAction();
                break;
            default:
                runAction();
                break;
        }
        return unit;
    }

    /**
     * Performs the side-effect actions. Called with id 0, it would take the default branch,
     * because only invoke handles layout inflation.
     */
    public final void runAction() {
        switch (this.$r8$classId) {
            case 1:
                // Navigation goes through the shared AppContainer instance; no activity field
                // changes here.
                AppContainer.getInstance().getNavigator().openPremium(this.this$0);
                break;
            case 2:
                // The stored preference and the activity's scanLimit field are both set to 1, and
                // the label is then rebuilt from the field. For example, the text becomes "1"
                // followed directly by the free_attempts_left string, with no separator added
                // here.
                AppContainer.getInstance().getPrefs().setInt(PrefKey.SCAN_LIMIT, 1);
                ScannerActivity scannerActivity2 = this.this$0;
                scannerActivity2.scanLimit = 1;
                scannerActivity2.getBinding().freeAttemptsText.setText(this.this$0.scanLimit + this.this$0.getString(R.string.free_attempts_left));
                break;
            case 3:
                // Six strings of nine 'n' letters, one string per face, using the same letter
                // GenerateColorOutput writes for an unrecognized center code. recreate() then
                // rebuilds the activity through the Android lifecycle.
                this.this$0.scramble = new String[]{"nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn"};
                this.this$0.recreate();
                break;
            case 4:
                // Same reset as id 3.
                this.this$0.scramble = new String[]{"nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn"};
                this.this$0.recreate();
                break;
            default:
                // The 0 passed to setVisibility is View.VISIBLE.
                View clearButton = this.this$0.getBinding().clearButton;
                clearButton.setVisibility(0);
                // isClearing is set before the task is launched, so the flag is already true when
                // ScannerCorrectionTask is handed to launch.
                this.this$0.isClearing = true;
                ScannerActivity scannerActivity3 = this.this$0;
                // The task runs in the scope from Utils2.lifecycleScope for this activity.
                // runAction uses no result from the launch call.
                AppSession.launch(Utils2.lifecycleScope(scannerActivity3), null, new ScannerCorrectionTask(scannerActivity3, null), 3);
                break;
        }
    }
}
