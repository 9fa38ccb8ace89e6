/*
 * Each call builds a new list, so a caller may change what it gets without affecting later calls.
 * Every page pairs a title and text string resource with exactly one drawable placed in one of
 * three image slots, the other two left null.
 */
package content;

import app.instruction.InstructionsItem;

import com.rubikscube.cubesolver.speedcube.R;

import java.util.ArrayList;

/**
 * The pages of the two instruction carousels.
 */
public final class InstructionPages {
    /**
     * Three pages for the first carousel; only the second page uses the last image slot, while
     * pages one and three put the cube image in the first.
     */
    public static ArrayList<InstructionsItem> getPages() {
        ArrayList<InstructionsItem> pages = new ArrayList<>();
        pages.add(new InstructionsItem(R.string.instructions_page_1_title, R.string.instructions_page_1_text, R.drawable.instructions_cube, null, null));
        pages.add(new InstructionsItem(R.string.instructions_page_2_title, R.string.instructions_page_2_text, null, null, R.drawable.instructions_select_color));
        pages.add(new InstructionsItem(R.string.instructions_page_3_title, R.string.instructions_page_3_text, R.drawable.instructions_cube, null, null));
        return pages;
    }

    /**
     * Three pages for the second carousel; pages one and three put the multicube image in the
     * middle slot, and page two the cube image in the first.
     */
    public static ArrayList<InstructionsItem> getSecondPages() {
        ArrayList<InstructionsItem> pages = new ArrayList<>();
        pages.add(new InstructionsItem(R.string.instructions_second_1_title, R.string.instructions_second_1_text, null, R.drawable.instructions_multicubes, null));
        pages.add(new InstructionsItem(R.string.instructions_second_2_title, R.string.instructions_second_2_text, R.drawable.instructions_cube, null, null));
        pages.add(new InstructionsItem(R.string.instructions_second_3_title, R.string.instructions_second_3_text, null, R.drawable.instructions_multicubes, null));
        return pages;
    }
}
