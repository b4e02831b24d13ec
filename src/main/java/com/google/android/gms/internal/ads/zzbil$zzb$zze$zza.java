/*
 * Builder for zzbil$zzb$zze that starts from its default instance; J sets the flag and K the
 * number, each calling z() first and returning this, so J(true).K(3) chains.
 */
package com.google.android.gms.internal.ads;

public final class zzbil$zzb$zze$zza extends zzifg<zzbil$zzb$zze, zzbil$zzb$zze$zza> implements zzbil$zzb$zzf {
    public zzbil$zzb$zze$zza(byte[] unused) {
        this();
    }

    public zzbil$zzb$zze$zza() {
        super(zzbil$zzb$zze.i0());
    }

    public zzbil$zzb$zze$zza J(boolean z) {
        z();
        ((zzbil$zzb$zze) this.Y).g0(z);
        return this;
    }

    public zzbil$zzb$zze$zza K(int i) {
        z();
        ((zzbil$zzb$zze) this.Y).h0(i);
        return this;
    }
}
