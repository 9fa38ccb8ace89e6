// Stand-in for a Play Billing internal (billing-override testing), under the name app/billing/BillingOverrideHandler calls; only its called members.
package com.google.android.gms.internal.play_billing;

public interface zzdr {
    void zza(Throwable th);

    void zzb(Object result);
}
