/*
 * Gathers the views of the cube-view colour-entry screen into one object whose fields are all set
 * once, by the constructor. The constructor's 40 parameters come root first and then
 * alphabetically by parameter name, which is not the field order. Several parameters are renamed
 * on the way in: centerText becomes faceLabel, faceText becomes faceTitle, limitText becomes
 * freeAttemptsText and upgrade becomes upgradeButton. A caller must therefore pass views by
 * parameter position, and never by field order.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** Views of layout activity_cube_view (built by CubeViewInitializer kind 0). */
public final class CubeViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView faceTitle;
    public final TextView faceLabel;
    /** The six colours in code order: red, white, green, orange, yellow, blue. */
    public final View colorButton1;
    public final View colorButton2;
    public final View colorButton3;
    public final View colorButton4;
    public final View colorButton5;
    public final View colorButton6;
    public final View colorPickerDivider;
    public final TextView freeAttemptsText;
    public final View mainDivider;
    public final LinearLayout nextButton;
    public final LinearLayout previousButton;
    /**
     * The six count labels keep the same red-to-blue order as the colour buttons.
     */
    public final TextView redCountText;
    public final TextView whiteCountText;
    public final TextView greenCountText;
    public final TextView orangeCountText;
    public final TextView yellowCountText;
    public final TextView blueCountText;
    /**
     * The selectors and view1..view9 keep their numbers unchanged from parameter to field.
     */
    public final View selector1;
    public final View selector2;
    public final View selector3;
    public final View selector4;
    public final View selector5;
    public final View selector6;
    public final LottieAnimationView touchAnim;
    public final ConstraintLayout upgradeButton;
    public final ConstraintLayout upgradeLayout;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final WebView webView;

    /**
     * Every argument is stored as given, with no null check. A view passed in the wrong slot binds
     * silently to the wrong field, because most parameters share the type View.
     */
    public CubeViewBinding(ConstraintLayout root, ImageView backBtn, TextView blueCount, TextView centerText, View colorBlue,
                           View colorGreen, View colorOrange, View colorPickerDivider, View colorRed, View colorWhite,
                           View colorYellow, TextView faceText, TextView greenCount, TextView limitText, View mainDivider,
                           LinearLayout next, TextView orangeCount, LinearLayout previous, TextView redCount,
                           View selector1, View selector2, View selector3, View selector4, View selector5, View selector6,
                           LottieAnimationView touchAnim, ConstraintLayout upgrade, ConstraintLayout upgradeLayout,
                           View view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8,
                           View view9, WebView webView, TextView whiteCount, TextView yellowCount) {
        this.root = root;
        this.backButton = backBtn;
        this.blueCountText = blueCount;
        this.faceLabel = centerText;
        // The colour parameters arrive alphabetically (blue, green, orange, red, white, yellow)
        // but are stored by colour code. So blue becomes button 6, green 3, orange 4, red 1, white
        // 2 and yellow 5. Changing this mapping changes which colour each button index stands for.
        this.colorButton6 = colorBlue;
        this.colorButton3 = colorGreen;
        this.colorButton4 = colorOrange;
        this.colorPickerDivider = colorPickerDivider;
        this.colorButton1 = colorRed;
        this.colorButton2 = colorWhite;
        this.colorButton5 = colorYellow;
        // The two face texts cross over: faceText feeds faceTitle, while centerText, above, feeds
        // faceLabel.
        this.faceTitle = faceText;
        this.greenCountText = greenCount;
        this.freeAttemptsText = limitText;
        this.mainDivider = mainDivider;
        this.nextButton = next;
        this.orangeCountText = orangeCount;
        this.previousButton = previous;
        this.redCountText = redCount;
        this.selector1 = selector1;
        this.selector2 = selector2;
        this.selector3 = selector3;
        this.selector4 = selector4;
        this.selector5 = selector5;
        this.selector6 = selector6;
        this.touchAnim = touchAnim;
        this.upgradeButton = upgrade;
        this.upgradeLayout = upgradeLayout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.webView = webView;
        this.whiteCountText = whiteCount;
        this.yellowCountText = yellowCount;
    }
}
