package app.bindingfactory;

/**
 * The last state of a store, which ended with finalException.
 */
public final class j_2 extends n0_2 {
    public final Throwable finalException;

    public j_2(Throwable finalException) {
        this.finalException = finalException;
    }
}
