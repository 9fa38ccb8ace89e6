package app.bindingfactory;

/**
 * The last state of a store, which ended with finalException.
 */
public final class Final extends State {
    public final Throwable finalException;

    public Final(Throwable finalException) {
        this.finalException = finalException;
    }
}
