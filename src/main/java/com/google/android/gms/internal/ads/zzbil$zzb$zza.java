/*
 * Holds one entry with three optional parts: a storage mode kept as its number in zze, an option
 * set zzf and a limit config zzg, each marked present by its own bit in zzd. The public setters
 * d0, j0 and k0 forward to h0, f0 and g0, which store the value and set bit 4, 1 or 2. One shared
 * default instance is made in the static block and registered with zzifm.U; e0 returns it and i0
 * casts what O() gives for it to the builder type. Y answers the runtime's requests and creates
 * the parser lazily.
 */
package com.google.android.gms.internal.ads;

public final class zzbil$zzb$zza extends zzifm<zzbil$zzb$zza, zzbil$zzb$zza$zza> implements zzbil$zzb$zzb {
    private static final zzbil$zzb$zza zzh;
    public static final int zzc = 3;
    public static final int zzb = 2;
    private static volatile zzihe<zzbil$zzb$zza> zzi = null;
    public static final int zza = 1;
    /**
     * Presence bits: 1 is the storage mode, 2 the option set, 4 the limit config, so setting all
     * three gives 7.
     */
    private int zzd;
    private zzbil$zzb$zzg zzg;
    private zzbil$zzb$zze zzf;
    private int zze;

    static {
        zzbil$zzb$zza defaultInstance = new zzbil$zzb$zza();
        zzh = defaultInstance;
        zzifm.U(zzbil$zzb$zza.class, defaultInstance);
    }

    public static zzbil$zzb$zza e0() {
        return zzh;
    }

    public static zzbil$zzb$zza$zza i0() {
        return (zzbil$zzb$zza$zza) zzh.O();
    }

    // Answers the message runtime's requests, selected by ordinal.
    @Override
    public final Object Y(zzifl method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            case 7:
                // Throwing null raises a NullPointerException for these requests.
                throw null;
            case 2:
                return zzifm.V(zzh, "", new Object[]{"", "", zzbil$zzb$zzd.b(), "", ""});
            case 3:
                return new zzbil$zzb$zza();
            case 4:
                return new zzbil$zzb$zza$zza(null);
            case 5:
                return zzh;
            case 6:
                zzihe<zzbil$zzb$zza> parser = zzi;
                if (parser == null) {
                    // The second read inside the lock keeps two threads from each creating a
                    // parser, and the volatile field makes the stored one visible to every thread.
                    synchronized (zzbil$zzb$zza.class) {
                        parser = zzi;
                        if (parser == null) {
                            parser = new zzifh(zzh);
                            zzi = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void d0(zzbil$zzb$zzg limitConfig) {
        h0(limitConfig);
    }

    public final void f0(zzbil$zzb$zzd storageMode) {
        // Stores the constant's number rather than the constant, so IN_MEMORY is kept as 1.
        this.zze = storageMode.zza();
        this.zzd |= 1;
    }

    public final void j0(zzbil$zzb$zzd storageMode) {
        f0(storageMode);
    }

    public final void g0(zzbil$zzb$zze optionSet) {
        // A null argument throws NullPointerException here, before the field or the bit changes.
        optionSet.getClass();
        this.zzf = optionSet;
        this.zzd |= 2;
    }

    public final void k0(zzbil$zzb$zze optionSet) {
        g0(optionSet);
    }

    public final void h0(zzbil$zzb$zzg limitConfig) {
        limitConfig.getClass();
        this.zzg = limitConfig;
        this.zzd |= 4;
    }
}
