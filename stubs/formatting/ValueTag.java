// Stand-in for a value tag of an unidentified library (not served), under the name ImageReaderWrapper uses.
package formatting;

public final class ValueTag {
}
