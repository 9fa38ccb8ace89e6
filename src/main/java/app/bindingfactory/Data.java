package app.bindingfactory;

/**
 * A store state that holds the current value.
 */
public final class Data extends State {
}
