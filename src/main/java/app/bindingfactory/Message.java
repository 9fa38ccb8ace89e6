package app.bindingfactory;

/**
 * A message to a store's actor; Update is an update request.
 */
public abstract class Message {
}
