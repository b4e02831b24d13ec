/*
 * Message with a presence mask zzf, a zzbil$zzaw field zzh and four ints, one of which, zzg,
 * starts at 1000 rather than 0. The static block creates the single default instance, registers it
 * with zzifm.U, and d0 returns it, so the default also carries zzg at 1000. Y answers the runtime:
 * 1 for case 0, the default or a fresh instance or builder for cases 5, 3 and 4, and field info
 * built with the verifier from zzbil$zzq.b() for case 2.
 */
package com.google.android.gms.internal.ads;

public final class zzbil$zzba extends zzifm<zzbil$zzba, zzbil$zzba$zza> implements zzbil$zzbb {
    private static final zzbil$zzba zzl;
    public static final int zze = 5;
    public static final int zza = 1;
    public static final int zzd = 4;
    private static volatile zzihe<zzbil$zzba> zzm = null;
    public static final int zzb = 2;
    public static final int zzc = 3;
    private int zzf;
    private zzbil$zzaw zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    /**
     * This initializer runs for every new instance, including those made in case 3.
     */
    private int zzg = 1000;

    static {
        zzbil$zzba defaultInstance = new zzbil$zzba();
        zzl = defaultInstance;
        zzifm.U(zzbil$zzba.class, defaultInstance);
    }

    public static zzbil$zzba d0() {
        return zzl;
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
                return zzifm.V(zzl, "", new Object[]{"", "", zzbil$zzq.b(), "", "", "", ""});
            case 3:
                return new zzbil$zzba();
            case 4:
                return new zzbil$zzba$zza(null);
            case 5:
                return zzl;
            case 6:
                zzihe<zzbil$zzba> parser = zzm;
                if (parser == null) {
                    // The parser is created once, under the class lock, and reused afterwards.
                    synchronized (zzbil$zzba.class) {
                        parser = zzm;
                        if (parser == null) {
                            parser = new zzifh(zzl);
                            zzm = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
