// Stand-in for firebase-perf's SessionManager (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public static void b(SessionManager manager, Context context, perfsession.PerfSession session) {
    }
}
