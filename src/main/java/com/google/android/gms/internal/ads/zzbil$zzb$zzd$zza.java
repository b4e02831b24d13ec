package com.google.android.gms.internal.ads;

/**
 * Verifier that accepts a number only when zzbil$zzb$zzd.a maps it to a constant, which means 0 or
 * 1.
 */
final class zzbil$zzb$zzd$zza implements zzifs {
    public static final zzifs a = new zzbil$zzb$zzd$zza();

    public zzbil$zzb$zzd$zza() {
    }

    @Override
    public boolean zza(int i) {
        return zzbil$zzb$zzd.a(i) != null;
    }
}
