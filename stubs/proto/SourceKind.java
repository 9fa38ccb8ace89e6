// Stand-in for a Firebase protobuf-lite enum (Firebase, not served), under the name SettingsHelper uses.
package proto;

import com.google.protobuf.Internal;

public enum SourceKind implements Internal.EnumLite {
    SOURCE_UNKNOWN(0),
    FL_LEGACY_V1(1);

    private final int number;

    SourceKind(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
