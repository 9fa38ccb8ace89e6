// Stand-in for the Crashlytics settings JSON transform (Firebase Crashlytics, not served), under the name SettingsHelper uses.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    AppSettings parseSettings(androidx.work.o_2 clock, JSONObject json) throws JSONException;
}
