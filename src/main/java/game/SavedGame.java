package game;

import java.util.Vector;

/**
 * The last game left on the playable cube: its size and the scramble and player moves.
 */
public final class SavedGame {
    public int cubeSize;
    public Vector shuffleMoves;
    public Vector madeMoves;
}
