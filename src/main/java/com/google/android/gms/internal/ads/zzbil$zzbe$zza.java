package com.google.android.gms.internal.ads;

/**
 * Builder for zzbil$zzbe that starts from its default instance and defines no setters of its own.
 */
public final class zzbil$zzbe$zza extends zzifg<zzbil$zzbe, zzbil$zzbe$zza> implements zzbil$zzbf {
    public zzbil$zzbe$zza(byte[] unused) {
        this();
    }

    public zzbil$zzbe$zza() {
        super(zzbil$zzbe.d0());
    }
}
