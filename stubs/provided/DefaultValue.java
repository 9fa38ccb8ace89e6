// Stand-in for the value a Firebase data-transport provider gives (datatransport, not served), under the name SettingsHelper uses.
package provided;

public final class DefaultValue {
    public final int value;

    public DefaultValue(int value) {
        this.value = value;
    }
}
