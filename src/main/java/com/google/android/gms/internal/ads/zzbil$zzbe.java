package com.google.android.gms.internal.ads;

/**
 * Message with a presence mask zzg, an int zzh that starts at 1000, a zzbil$zzaw field zzi, three
 * more ints and a long zzm. The static block makes the one default instance, registers it with
 * zzifm.U, and d0 returns it. Y serves the runtime: case 2 builds field info with the verifier
 * from zzbil$zzq.b(), cases 3 and 4 make a new instance and a new builder, case 5 returns the
 * default, and case 6 returns a parser created once.
 */
public final class zzbil$zzbe extends zzifm<zzbil$zzbe, zzbil$zzbe$zza> implements zzbil$zzbf {
    private static final zzbil$zzbe zzn;
    public static final int zze = 5;
    public static final int zza = 1;
    public static final int zzd = 4;
    private static volatile zzihe<zzbil$zzbe> zzo = null;
    public static final int zzb = 2;
    public static final int zzf = 6;
    public static final int zzc = 3;
    private int zzg;
    private int zzj;
    private int zzl;
    private int zzk;
    private int zzh = 1000;
    private zzbil$zzaw zzi;
    private long zzm;

    static {
        zzbil$zzbe defaultInstance = new zzbil$zzbe();
        zzn = defaultInstance;
        zzifm.U(zzbil$zzbe.class, defaultInstance);
    }

    public static zzbil$zzbe d0() {
        return zzn;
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
                return zzifm.V(zzn, "", new Object[]{"", "", zzbil$zzq.b(), "", "", "", "", ""});
            case 3:
                return new zzbil$zzbe();
            case 4:
                return new zzbil$zzbe$zza(null);
            case 5:
                return zzn;
            case 6:
                zzihe<zzbil$zzbe> parser = zzo;
                // The volatile read lets callers skip the lock once the parser exists; the second
                // read inside the lock keeps two threads from both creating one.
                if (parser == null) {
                    synchronized (zzbil$zzbe.class) {
                        parser = zzo;
                        if (parser == null) {
                            parser = new zzifh(zzn);
                            zzo = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
