package app.bindingfactory;

/**
 * The state of a store's data: Data holds the current value, Final holds the failure that ended
 * the store. (The datastore library keeps its own state classes private.)
 */
public abstract class State {
}
