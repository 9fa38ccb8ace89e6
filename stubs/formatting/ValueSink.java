// Stand-in for a value sink of an unidentified library (not served), under the name ImageReaderWrapper uses.
package formatting;

public interface ValueSink {
    void appendValue(ValueTag tag, int value);
}
