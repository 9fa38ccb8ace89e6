// Stand-in for Firebase Messaging's preference access (firebase-messaging keeps it package-private), under the name CallbackHelper uses.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class Base64Codec {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
