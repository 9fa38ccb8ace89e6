/*
 * Property reference over one of twelve integer counters, held either on the cube view screen or
 * on the scanner screen and picked by the kind passed in. The constructor gives the base class an
 * owning class, a property name and a getter signature, all derived from the kind. getCount reads
 * the matching field straight off the receiver, with no reflection. CubeCountsUpdater keeps these
 * references as map values and calls getCount to compare each total with a limit.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CubeCountProperty extends MutablePropertyReference0Impl {
    /**
     * Fixed at construction; it selects the owner class, the name, the signature and the field
     * that getCount reads.
     */
    public final int kind;

    // Kinds 0-5 read CubeViewActivity counts, kinds 6-11 read ScannerActivity counts
    public CubeCountProperty(Object obj, int i) {
        // Any kind outside 6 to 11, negatives included, gets CubeViewActivity as owner. Both name
        // switches fall to the red entries by default, so kind 0 and kind 99 yield the same owner
        // and name. The final 0 goes to the base class unchanged.
        super(obj, (i < 6 || i > 11) ? CubeViewActivity.class : ScannerActivity.class, switch (i) {
            case 1 -> "whiteCount";
            case 2 -> "greenCount";
            case 3 -> "orangeCount";
            case 4 -> "yellowCount";
            case 5 -> "blueCount";
            case 6 -> "redCount";
            case 7 -> "whiteCount";
            case 8 -> "greenCount";
            case 9 -> "orangeCount";
            case 10 -> "yellowCount";
            case 11 -> "blueCount";
            default -> "redCount";
        }, switch (i) {
            case 1 -> "getWhiteCount()I";
            case 2 -> "getGreenCount()I";
            case 3 -> "getOrangeCount()I";
            case 4 -> "getYellowCount()I";
            case 5 -> "getBlueCount()I";
            case 6 -> "getRedCount()I";
            case 7 -> "getWhiteCount()I";
            case 8 -> "getGreenCount()I";
            case 9 -> "getOrangeCount()I";
            case 10 -> "getYellowCount()I";
            case 11 -> "getBlueCount()I";
            default -> "getRedCount()I";
        }, 0);
        this.kind = i;
    }

    /**
     * Returns the field boxed as an Object, so callers cast the result to Number. Kinds 0 to 10
     * each read their own field, so kind 7 reads ScannerActivity.rotationX. Kind 11 and any value
     * not listed fall to the default and read turnCount from a ScannerActivity receiver.
     */
    public final Object getCount() {
        int i = this.kind;
        Object receiver = this.receiver;
        switch (i) {
            case 0:
                return ((CubeViewActivity) receiver).redCount;
            case 1:
                return ((CubeViewActivity) receiver).whiteCount;
            case 2:
                return ((CubeViewActivity) receiver).greenCount;
            case 3:
                return ((CubeViewActivity) receiver).orangeCount;
            case 4:
                return ((CubeViewActivity) receiver).yellowCount;
            case 5:
                return ((CubeViewActivity) receiver).blueCount;
            case 6:
                return ((ScannerActivity) receiver).nextCount;
            case 7:
                return ((ScannerActivity) receiver).rotationX;
            case 8:
                return ((ScannerActivity) receiver).rotationY;
            case 9:
                return ((ScannerActivity) receiver).rotationZ;
            case 10:
                return ((ScannerActivity) receiver).flipCount;
            default:
                return ((ScannerActivity) receiver).turnCount;
        }
    }
}
