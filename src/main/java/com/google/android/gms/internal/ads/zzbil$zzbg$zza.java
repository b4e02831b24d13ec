package com.google.android.gms.internal.ads;

/**
 * Builder for zzbil$zzbg that starts from the value of zzbil$zzbg.d0() and defines no setters of
 * its own.
 */
public final class zzbil$zzbg$zza extends zzifg<zzbil$zzbg, zzbil$zzbg$zza> implements zzbil$zzbh {
    public zzbil$zzbg$zza(byte[] unused) {
        this();
    }

    public zzbil$zzbg$zza() {
        super(zzbil$zzbg.d0());
    }
}
