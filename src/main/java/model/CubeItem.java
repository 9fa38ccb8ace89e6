package model;

/** One size in the game menu: its picture and its label, e.g. "3x3x3". */
public final class CubeItem {
    public int imageRes;
    public String label;
}
