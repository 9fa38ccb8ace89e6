/*
 * A no-argument function whose action is chosen by index. Index 0 inflates the instructions
 * layout, requires each listed child view and returns an InstructionsBinding built from some of
 * them. Index 1 moves the first pager on and any other index moves the second, both returning
 * Unit. advancePager reads the shown page from the activity's binding and writes the next index
 * into the activity's pageIndex or secondPageIndex field before moving the pager.
 */
package app.ui.coroutines;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.talrevio.rubik_cube_solver.presentation.activity.InstructionsActivity;
import com.rubikscube.cubesolver.speedcube.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import app.databinding.InstructionsBinding;

import app.utils.Utils2;
import content.InstructionPages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstructionsBindingFactory extends Lambda implements Function0 {
    /**
     * advancePager also switches on this value, and there 0 falls to the default branch, which
     * moves the second pager.
     */
    public final int index;
    public final InstructionsActivity activity;

    public InstructionsBindingFactory(InstructionsActivity instructionsActivity, int i) {
        super(0);
        this.index = i;
        this.activity = instructionsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // No parent is given, so the root view comes back unattached.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_instructions, (ViewGroup) null, false);
                // i holds the id being looked up and is set before each lookup, so the failure
                // message names the first view found missing.
                int i = R.id.backBtn;
                ImageView imageView = (ImageView) Utils2.findChildViewById(R.id.backBtn, inflate);
                if (imageView != null) {
                    i = R.id.dots_indicator;
                    DotsIndicator dotsIndicator = (DotsIndicator) Utils2.findChildViewById(R.id.dots_indicator, inflate);
                    if (dotsIndicator != null) {
                        i = R.id.dots_indicator2;
                        DotsIndicator dotsIndicator2 = (DotsIndicator) Utils2.findChildViewById(R.id.dots_indicator2, inflate);
                        if (dotsIndicator2 != null) {
                            i = R.id.layoutTop;
                            // layoutTop and the three text views must exist, but only their
                            // presence is checked; none of them goes into the binding.
                            LinearLayout linearLayout = (LinearLayout) Utils2.findChildViewById(R.id.layoutTop, inflate);
                            if (linearLayout != null) {
                                i = R.id.textView3;
                                TextView textView = (TextView) Utils2.findChildViewById(R.id.textView3, inflate);
                                if (textView != null) {
                                    i = R.id.textView4;
                                    TextView textView2 = (TextView) Utils2.findChildViewById(R.id.textView4, inflate);
                                    if (textView2 != null) {
                                        i = R.id.textView5;
                                        TextView textView3 = (TextView) Utils2.findChildViewById(R.id.textView5, inflate);
                                        if (textView3 != null) {
                                            i = R.id.view10;
                                            View findChildViewById = Utils2.findChildViewById(R.id.view10, inflate);
                                            if (findChildViewById != null) {
                                                i = R.id.viewPager;
                                                ViewPager2 viewPager2 = (ViewPager2) Utils2.findChildViewById(R.id.viewPager, inflate);
                                                if (viewPager2 != null) {
                                                    i = R.id.viewPager2;
                                                    ViewPager2 viewPager22 = (ViewPager2) Utils2.findChildViewById(R.id.viewPager2, inflate);
                                                    if (viewPager22 != null) {
                                                        // The root must be a ConstraintLayout or the cast
                                                        // throws; the arguments go in as root, back button,
                                                        // both indicators, view10, then both pagers.
                                                        return new InstructionsBinding((ConstraintLayout) inflate, imageView, dotsIndicator, dotsIndicator2, findChildViewById, viewPager2, viewPager22);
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
                // Reached only when a lookup returned null; if dots_indicator2 were absent, i
                // holds its id and the message ends with its resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                // Cases 1 and default both return Unit after moving a pager; only case 0 yields a
                // binding.
                advancePager();
                return unit;
            default:
                advancePager();
                return unit;
        }
    }

    /**
     * Moves the pager one page on from the page it shows, back to the first after the last.
     */
    public final void advancePager() {
        int i = this.index;
        InstructionsActivity instructionsActivity = this.activity;
        // Case 1 drives the first pager and its page list; every other index drives the second
        // pager.
        switch (i) {
            case 1:
                // The next index comes from the page shown, so swipes and dot taps count too.
                instructionsActivity.pageIndex = instructionsActivity.getBinding().pagerOne.getCurrentItem() + 1;
                // Wraps by equality with the page count: with 5 pages and item 4 shown, the next
                // index is 5, which resets to 0.
                if (instructionsActivity.pageIndex == InstructionPages.getPages().size()) {
                    instructionsActivity.pageIndex = 0;
                }
                // ViewPager2's one-argument setCurrentItem scrolls smoothly to the page.
                instructionsActivity.getBinding().pagerOne.setCurrentItem(instructionsActivity.pageIndex);
                return;
            default:
                // The same steps as above, run against the second pager and the second page list.
                instructionsActivity.secondPageIndex = instructionsActivity.getBinding().pagerTwo.getCurrentItem() + 1;
                if (instructionsActivity.secondPageIndex == InstructionPages.getSecondPages().size()) {
                    instructionsActivity.secondPageIndex = 0;
                }
                instructionsActivity.getBinding().pagerTwo.setCurrentItem(instructionsActivity.secondPageIndex);
                return;
        }
    }
}
