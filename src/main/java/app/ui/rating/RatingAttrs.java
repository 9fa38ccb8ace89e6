/*
 * Holds RATING_ATTRS, one shared array of thirteen consecutive int constants in ascending order.
 */
package app.ui.rating;

public abstract class RatingAttrs {
    public static final int[] RATING_ATTRS = {2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790,
            2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797};
}
