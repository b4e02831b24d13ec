/*
 * Message holding a list of zzbil$zzb$zza entries in zzb, which starts as the list from zzifm.x().
 * Adding goes from h0 to f0, which rejects a null entry, calls e0 to replace the list with
 * zzifm.y(entries) when its zza() is false, then appends. The builder zzbil$zzb$zzc reaches h0
 * through its J method. A single default instance is made in the static block and returned by d0,
 * and g0 casts what O() gives for it to the builder type.
 */
package com.google.android.gms.internal.ads;

public final class zzbil$zzb extends zzifm<zzbil$zzb, zzbil$zzb$zzc> implements zzbil$zzc {
    public static final int zza = 1;
    private static final zzbil$zzb zzc;
    private static volatile zzihe<zzbil$zzb> zzd;
    private zzify<zzbil$zzb$zza> zzb = zzifm.x();

    public static zzbil$zzb d0() {
        return zzc;
    }

    public static zzbil$zzb$zzc g0() {
        return (zzbil$zzb$zzc) zzc.O();
    }

    // Answers the message runtime's requests, selected by ordinal.
    @Override
    public final Object Y(zzifl method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            case 7:
                throw null;
            case 2:
                // The info array passes zzbil$zzb$zza.class, the same type the list holds.
                return zzifm.V(zzc, "", new Object[]{"", zzbil$zzb$zza.class});
            case 3:
                return new zzbil$zzb();
            case 4:
                return new zzbil$zzb$zzc(null);
            case 5:
                return zzc;
            case 6:
                zzihe<zzbil$zzb> parser = zzd;
                if (parser == null) {
                    synchronized (zzbil$zzb.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new zzifh(zzc);
                            zzd = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    // Swaps in a mutable copy of the list if the current one cannot be changed.
    public final void e0() {
        zzify<zzbil$zzb$zza> entries = this.zzb;
        if (!entries.zza()) {
            this.zzb = zzifm.y(entries);
        }
    }

    public final void f0(zzbil$zzb$zza entry) {
        // The null check runs before e0, so a null entry throws NullPointerException and leaves
        // the list as it was.
        entry.getClass();
        e0();
        // Appends to whatever list e0 left in zzb, which may be the new one from zzifm.y.
        this.zzb.add(entry);
    }

    public final void h0(zzbil$zzb$zza entry) {
        f0(entry);
    }

    static {
        zzbil$zzb defaultInstance = new zzbil$zzb();
        zzc = defaultInstance;
        zzifm.U(zzbil$zzb.class, defaultInstance);
    }
}
