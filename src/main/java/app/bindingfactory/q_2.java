package app.bindingfactory;

/**
 * A message to a store's actor; p_2 is an update request.
 */
public abstract class q_2 {
}
