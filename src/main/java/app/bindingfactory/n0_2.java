package app.bindingfactory;

/**
 * The state of a store's data: c_2 holds the current value, j_2 holds the failure that ended
 * the store. (The datastore library keeps its own state classes private.)
 */
public abstract class n0_2 {
}
