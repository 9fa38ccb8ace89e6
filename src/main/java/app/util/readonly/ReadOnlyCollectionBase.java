package app.util.readonly;

/**
 * Declares nothing itself. Subclasses get every member from SequenceScope.
 */
public abstract class ReadOnlyCollectionBase extends kotlin.sequences.SequenceScope {
}
