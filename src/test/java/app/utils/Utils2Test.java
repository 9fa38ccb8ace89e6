package app.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

/**
 * Faces are passed as U, R, F, D, L, B, each read row by row as in the usual cube net. Solutions are
 * replayed with Utils2.applyMoves (the solver's own sticker model): app.cube.Cube needs Android
 * (VelocityTracker) and animates moves on threads, so it cannot replay a solution in a unit test.
 */
public class Utils2Test {
    private static final char[] LETTERS = {'W', 'R', 'G', 'Y', 'O', 'B'};

    private static String[] solved() {
        String[] f = new String[6];
        for (int i = 0; i < 6; i++) f[i] = String.valueOf(LETTERS[i]).repeat(9);
        return f;
    }

    /** Sticker "F2" = face F, position 2 (row 0, column 2). */
    private static char get(String[] f, String s) {
        return f["URFDLB".indexOf(s.charAt(0))].charAt(s.charAt(1) - '0');
    }

    private static void set(String[] f, String s, char c) {
        int face = "URFDLB".indexOf(s.charAt(0)), i = s.charAt(1) - '0';
        f[face] = f[face].substring(0, i) + c + f[face].substring(i + 1);
    }

    private static String[] swap(String[] f, String a, String b) {
        char t = get(f, a);
        set(f, a, get(f, b));
        set(f, b, t);
        return f;
    }

    @Test
    public void solvedCubeGivesEmptyString() {
        assertEquals("", Utils2.solve(solved(), LETTERS));
    }

    @Test
    public void badInputGivesErrorCodes() {
        String[] tenWhite = solved();
        set(tenWhite, "R0", 'W');
        assertEquals("Error 1", Utils2.solve(tenWhite, LETTERS));
        assertEquals("Error 1", Utils2.solve(new String[]{"WWW"}, LETTERS));

        // UF becomes a second UR edge, DR a second DF edge; colour counts stay at nine.
        String[] twoEdges = swap(solved(), "F1", "R7");
        assertEquals("Error 2", Utils2.solve(twoEdges, LETTERS));

        assertEquals("Error 3", Utils2.solve(swap(solved(), "U7", "F1"), LETTERS));

        // URF gets the colours of UBR, DLB those of DFL.
        assertEquals("Error 4", Utils2.solve(swap(solved(), "F2", "B8"), LETTERS));

        String[] twisted = swap(swap(solved(), "U8", "R0"), "U8", "F2");
        assertEquals("Error 5", Utils2.solve(twisted, LETTERS));

        // UF and UR exchanged, nothing else.
        assertEquals("Error 6", Utils2.solve(swap(solved(), "F1", "R1"), LETTERS));
    }

    @Test
    public void moveNotationMatchesFaceTurns() {
        // R clockwise carries the front right column up; U clockwise carries the front top row left.
        assertArrayEquals(new String[]{"WWGWWGWWG", "RRRRRRRRR", "GGYGGYGGY", "YYBYYBYYB", "OOOOOOOOO", "WBBWBBWBB"},
                Utils2.applyMoves(solved(), "R"));
        assertArrayEquals(new String[]{"WWWWWWWWW", "BBBRRRRRR", "RRRGGGGGG", "YYYYYYYYY", "GGGOOOOOO", "OOOBBBBBB"},
                Utils2.applyMoves(solved(), "U"));
        assertArrayEquals(solved(), Utils2.applyMoves(solved(), "F2 F' F'"));
    }

    @Test
    public void scrambledCubesAreSolved() {
        Random rnd = new Random(7);
        for (int k = 0; k < 20; k++) {
            StringBuilder scramble = new StringBuilder();
            for (int i = 0; i < 40; i++) scramble.append("URFDLB".charAt(rnd.nextInt(6))).append(new String[]{"", "2", "'"}[rnd.nextInt(3)]).append(' ');
            String[] cube = Utils2.applyMoves(solved(), scramble.toString());
            String solution = Utils2.solve(cube, LETTERS);
            assertTrue(solution, solution.matches("[URFDLB][2']?( [URFDLB][2']?)*"));
            assertArrayEquals(scramble.toString(), solved(), Utils2.applyMoves(cube, solution));
        }
    }
}
