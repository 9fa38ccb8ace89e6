package app.util.readonly;

/**
 * Declares nothing itself. Subclasses get every member from fc.k_2.
 */
public abstract class ReadOnlyCollectionBase extends fc.k_2 {
}
