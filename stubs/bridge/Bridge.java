// Stand-in for the value an unidentified SDK's Dagger module provides (not served), under the name BridgeSupplier uses.
package bridge;

public final class Bridge {
}
