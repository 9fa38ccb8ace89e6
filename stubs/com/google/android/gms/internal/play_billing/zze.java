// Stand-in for a Play Billing internal (billing-override testing), under the name app/billing/BillingOverrideHandler calls; only its called members.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zze {
    public static void zzm(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
