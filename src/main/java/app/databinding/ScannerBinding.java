/*
 * Holds the scanner screen's views as a plain holder: the constructor does no lookups and only
 * stores views its caller has already found. Six colour views, six count texts, a WebView for the
 * cube, and navigation, clear, torch and upgrade controls are kept together, so one object can be
 * passed around the screen.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout activity_scan (built by ScannerLayoutInflater kind 0). */
public final class ScannerBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final LinearLayout clearButton;
    public final View colorBlue;
    public final View colorGreen;
    public final View colorOrange;
    public final View colorRed;
    public final View colorWhite;
    public final View colorYellow;
    public final WebView cubeView;
    public final LinearLayout disableNext;
    public final TextView faceNumberText;
    /** The torch button. */
    public final ImageView flashButton;
    public final TextView freeAttemptsText;
    public final LinearLayout nextButton;
    public final TextView nextButtonText;
    public final LinearLayout previousButton;
    public final ConstraintLayout upgradeButton;
    public final ConstraintLayout upgradeLayout;
    /** Counts of red, white, green, orange, yellow, blue stickers. */
    public final TextView firstColorCount;
    public final TextView secondColorCount;
    public final TextView thirdColorCount;
    public final TextView fourthColorCount;
    public final TextView fifthColorCount;
    public final TextView sixthColorCount;

    /**
     * Parameters come in alphabetical order of their names, not field order, so a caller must pass
     * the views in that order; several are renamed on the way, for example flashOffButton becomes
     * flashButton and limitText becomes freeAttemptsText.
     */
    public ScannerBinding(ConstraintLayout root, ImageView back, TextView blueCount, LinearLayout clearButton, View colorBlue,
                          View colorGreen, View colorOrange, View colorRed, View colorWhite, View colorYellow, WebView cubeView,
                          LinearLayout disableNext, TextView faceText, ImageView flashOffButton, TextView greenCount,
                          TextView limitText, LinearLayout nextButton, TextView nextText, TextView orangeCount,
                          LinearLayout previousButton, TextView redCount, ConstraintLayout upgrade,
                          ConstraintLayout upgradeLayout, TextView whiteCount, TextView yellowCount) {
        this.rootView = root;
        this.backButton = back;
        // The count fields follow the colour order of their ordinal names, not argument order:
        // blueCount, the third argument, fills sixthColorCount, while redCount, the twenty-first,
        // fills firstColorCount.
        this.sixthColorCount = blueCount;
        this.clearButton = clearButton;
        this.colorBlue = colorBlue;
        this.colorGreen = colorGreen;
        this.colorOrange = colorOrange;
        this.colorRed = colorRed;
        this.colorWhite = colorWhite;
        this.colorYellow = colorYellow;
        this.cubeView = cubeView;
        this.disableNext = disableNext;
        this.faceNumberText = faceText;
        this.flashButton = flashOffButton;
        this.thirdColorCount = greenCount;
        this.freeAttemptsText = limitText;
        this.nextButton = nextButton;
        this.nextButtonText = nextText;
        this.fourthColorCount = orangeCount;
        this.previousButton = previousButton;
        this.firstColorCount = redCount;
        // upgrade and upgradeLayout are two separate views; upgrade is the one stored as
        // upgradeButton.
        this.upgradeButton = upgrade;
        this.upgradeLayout = upgradeLayout;
        this.secondColorCount = whiteCount;
        this.fifthColorCount = yellowCount;
    }
}
