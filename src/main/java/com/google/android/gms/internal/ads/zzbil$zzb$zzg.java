package com.google.android.gms.internal.ads;

/**
 * Message with two optional flags and a number, each marked present in zzd: bit 1 for zze, bit 2
 * for zzf, bit 4 for zzg. Setters come in pairs: j0 forwards to f0, k0 to g0, and d0 to the
 * private h0. The builder's J, K and L call j0, k0 and d0, so J(true) followed by L(5) leaves zzd
 * at 5, zze true and zzg 5. One default instance is built in the static block; e0 returns it and
 * i0 casts what O() gives for it to the builder type.
 */
public final class zzbil$zzb$zzg extends zzifm<zzbil$zzb$zzg, zzbil$zzb$zzg$zza> implements zzbil$zzb$zzh {
    public static final int zzc = 3;
    private static final zzbil$zzb$zzg zzh;
    public static final int zza = 1;
    private static volatile zzihe<zzbil$zzb$zzg> zzi;
    public static final int zzb = 2;
    /**
     * No method here clears a bit, so a field set back to false or 0 stays marked as present.
     */
    private int zzd;
    private int zzg;
    private boolean zze;
    private boolean zzf;

    private void h0(int i) {
        this.zzd |= 4;
        this.zzg = i;
    }

    public static zzbil$zzb$zzg$zza i0() {
        return (zzbil$zzb$zzg$zza) zzh.O();
    }

    static {
        zzbil$zzb$zzg defaultInstance = new zzbil$zzb$zzg();
        zzh = defaultInstance;
        zzifm.U(zzbil$zzb$zzg.class, defaultInstance);
    }

    public static zzbil$zzb$zzg e0() {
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
                return zzifm.V(zzh, "", new Object[]{"", "", "", ""});
            case 3:
                return new zzbil$zzb$zzg();
            case 4:
                return new zzbil$zzb$zzg$zza(null);
            case 5:
                return zzh;
            case 6:
                zzihe<zzbil$zzb$zzg> parser = zzi;
                if (parser == null) {
                    // Re-reading inside the lock stops two threads from each creating a parser.
                    synchronized (zzbil$zzb$zzg.class) {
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

    public final void d0(int i) {
        h0(i);
    }

    public final void f0(boolean z) {
        this.zzd |= 1;
        this.zze = z;
    }

    public final void g0(boolean z) {
        this.zzd |= 2;
        this.zzf = z;
    }

    public final void j0(boolean z) {
        f0(z);
    }

    public final void k0(boolean z) {
        g0(z);
    }
}
