/*
 * Builder for zzbil$zzb$zzg that starts from its default instance; J sets the first flag, K the
 * second and L the number, each calling z() first and returning this, so builder.J(true).L(5)
 * chains.
 */
package com.google.android.gms.internal.ads;

public final class zzbil$zzb$zzg$zza extends zzifg<zzbil$zzb$zzg, zzbil$zzb$zzg$zza> implements zzbil$zzb$zzh {
    public zzbil$zzb$zzg$zza(byte[] unused) {
        this();
    }

    public zzbil$zzb$zzg$zza() {
        super(zzbil$zzb$zzg.e0());
    }

    public zzbil$zzb$zzg$zza J(boolean z) {
        z();
        ((zzbil$zzb$zzg) this.Y).j0(z);
        return this;
    }

    public zzbil$zzb$zzg$zza K(boolean z) {
        z();
        ((zzbil$zzb$zzg) this.Y).k0(z);
        return this;
    }

    public zzbil$zzb$zzg$zza L(int i) {
        z();
        ((zzbil$zzb$zzg) this.Y).d0(i);
        return this;
    }
}
