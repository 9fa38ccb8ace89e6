/*
 * Immutable two-value holder used by RubiksCube for moves and index pairs.
 */
package app.gl;

public final class Pair<T, U> {
    public final T first;
    public final U second;

    public Pair(T first, U second) {
        super();
        this.first = first;
        this.second = second;
    }
}
