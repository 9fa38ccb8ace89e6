// Stand-in for firebase-messaging's EnhancedIntentService (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package intents;

import android.content.Intent;

public class IntentHandler {
    public static int code;

    public void handle(Intent intent) {
    }
}
