package game;

import java.util.Vector;

/** The game saved on leaving the playable cube: its size, its faces and the moves made. */
public final class SavedGame {
    public int cubeSize;
    public Vector shuffleMoves;
    public Vector madeMoves;
}
