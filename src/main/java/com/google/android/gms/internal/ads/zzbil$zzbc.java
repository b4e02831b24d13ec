package com.google.android.gms.internal.ads;

/**
 * Message with a presence mask zzd, an int zze that starts at 1000, a zzbil$zzaw field zzf and a
 * zzbil$zzap field zzg. One default instance is created in the static block, registered with
 * zzifm.U and returned by d0. Y answers the runtime by ordinal: 1 for case 0, a new instance for
 * 3, a new builder for 4, the default for 5 and a lazily made parser for 6, with case 2 building
 * field info using the verifier from zzbil$zzq.b(); cases 1, 7 and any other throw
 * NullPointerException.
 */
public final class zzbil$zzbc extends zzifm<zzbil$zzbc, zzbil$zzbc$zza> implements zzbil$zzbd {
    private static final zzbil$zzbc zzh;
    public static final int zza = 1;
    private static volatile zzihe<zzbil$zzbc> zzi = null;
    public static final int zzb = 2;
    public static final int zzc = 3;
    private int zzd;
    private zzbil$zzap zzg;
    private int zze = 1000;
    private zzbil$zzaw zzf;

    static {
        zzbil$zzbc defaultInstance = new zzbil$zzbc();
        zzh = defaultInstance;
        zzifm.U(zzbil$zzbc.class, defaultInstance);
    }

    public static zzbil$zzbc d0() {
        return zzh;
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
                return zzifm.V(zzh, "", new Object[]{"", "", zzbil$zzq.b(), "", ""});
            case 3:
                return new zzbil$zzbc();
            case 4:
                return new zzbil$zzbc$zza(null);
            case 5:
                return zzh;
            case 6:
                zzihe<zzbil$zzbc> parser = zzi;
                if (parser == null) {
                    synchronized (zzbil$zzbc.class) {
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
}
