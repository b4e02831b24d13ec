package com.google.android.gms.internal.ads;

/**
 * Builder for zzbil$zzba that starts from its default instance and defines no setters of its own.
 */
public final class zzbil$zzba$zza extends zzifg<zzbil$zzba, zzbil$zzba$zza> implements zzbil$zzbb {
    public zzbil$zzba$zza(byte[] unused) {
        this();
    }

    public zzbil$zzba$zza() {
        super(zzbil$zzba.d0());
    }
}
