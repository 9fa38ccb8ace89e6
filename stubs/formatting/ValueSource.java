// Stand-in for a value source of an unidentified library (not served), under the name ImageReaderWrapper uses.
package formatting;

public final class ValueSource {
}
