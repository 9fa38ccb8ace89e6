package app.instruction;

/**
 * One instructions page: title and description string resources, and up to three drawable
 * resources (null hides that picture).
 */
public final class InstructionsItem {
    public final int title;
    public final int description;
    public final Integer cubeImage;
    public final Integer multicubesImage;
    public final Integer selectColorImage;

    public InstructionsItem(int title, int description, Integer cubeImage, Integer multicubesImage, Integer selectColorImage) {
        this.title = title;
        this.description = description;
        this.cubeImage = cubeImage;
        this.multicubesImage = multicubesImage;
        this.selectColorImage = selectColorImage;
    }
}
