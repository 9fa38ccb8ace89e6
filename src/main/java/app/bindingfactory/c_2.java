package app.bindingfactory;

/**
 * A store state that holds the current value.
 */
public final class c_2 extends n0_2 {
}
