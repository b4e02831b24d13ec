/*
 * Builder for zzbil$zzb that starts from its default instance; J calls z(), turns the entry
 * builder into an entry with E(), adds it through h0 and returns this, so calls chain.
 */
package com.google.android.gms.internal.ads;

public final class zzbil$zzb$zzc extends zzifg<zzbil$zzb, zzbil$zzb$zzc> implements zzbil$zzc {
    public zzbil$zzb$zzc(byte[] unused) {
        this();
    }

    public zzbil$zzb$zzc() {
        super(zzbil$zzb.d0());
    }

    public zzbil$zzb$zzc J(zzbil$zzb$zza$zza entryBuilder) {
        z();
        ((zzbil$zzb) this.Y).h0((zzbil$zzb$zza) entryBuilder.E());
        return this;
    }
}
