// Stand-in for a Firebase protobuf-lite enum (Firebase, not served), under the name SettingsHelper uses.
package proto;

import com.google.protobuf.Internal;

public enum NetworkClientErrorReason implements Internal.EnumLite {
    NETWORK_CLIENT_ERROR_REASON_UNKNOWN(0),
    GENERIC_CLIENT_ERROR(1);

    private final int number;

    NetworkClientErrorReason(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
