package com.google.android.gms.internal.ads;

/**
 * Builder for zzbil$zzbc that starts from its default instance and defines no setters of its own.
 */
public final class zzbil$zzbc$zza extends zzifg<zzbil$zzbc, zzbil$zzbc$zza> implements zzbil$zzbd {
    public zzbil$zzbc$zza(byte[] unused) {
        this();
    }

    public zzbil$zzbc$zza() {
        super(zzbil$zzbc.d0());
    }
}
