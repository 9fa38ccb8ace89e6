// Stand-in for a firebase-auth internal (not served), under the name app/billing/BillingOverrideHandler calls; only its called members.
package com.google.android.gms.internal.firebase_auth_api;

public interface zzafz {
    String zza();

    String zzb();

    String zzc();

    String zzd();

    boolean zze();

    boolean zzf();

    boolean zzg();

    boolean zzh();
}
