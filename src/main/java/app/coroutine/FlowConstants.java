package app.coroutine;

public abstract class FlowConstants {
    /**
     * A shared zero-length array, so empty results need no new allocation.
     */
    public static final qb.e_2[] EMPTY_CONTINUATIONS = new qb.e_2[0];
    public static final q4.a_2 NULL_TOKEN = new q4.a_2("NULL");
}
