/*
 * Message with two optional fields, a flag zzd and a number zze, whose presence is tracked by bits
 * 1 and 2 of zzc. The public g0 and h0 forward to the private j0 and d0, which set the bit and
 * store the value. The static block makes one default instance and registers it with zzifm.U; f0
 * and i0 both return that same instance, and e0 casts what O() gives for it to the builder type. Y
 * answers runtime requests and creates the parser once.
 */
package com.google.android.gms.internal.ads;

public final class zzbil$zzb$zze extends zzifm<zzbil$zzb$zze, zzbil$zzb$zze$zza> implements zzbil$zzb$zzf {
    public static final int zzb = 2;
    private static final zzbil$zzb$zze zzf;
    public static final int zza = 1;
    private static volatile zzihe<zzbil$zzb$zze> zzg;
    /**
     * Bit 1 marks zzd as set and bit 2 marks zze; after h0(0) alone zzc is 2 even though zze is
     * still 0.
     */
    private int zzc;
    private int zze;
    private boolean zzd;

    private void d0(int i) {
        this.zzc |= 2;
        this.zze = i;
    }

    public static zzbil$zzb$zze$zza e0() {
        return (zzbil$zzb$zze$zza) zzf.O();
    }

    private void j0(boolean z) {
        this.zzc |= 1;
        this.zzd = z;
    }

    static {
        zzbil$zzb$zze defaultInstance = new zzbil$zzb$zze();
        zzf = defaultInstance;
        zzifm.U(zzbil$zzb$zze.class, defaultInstance);
    }

    public static zzbil$zzb$zze f0() {
        return zzf;
    }

    public static zzbil$zzb$zze i0() {
        return zzf;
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
                return zzifm.V(zzf, "", new Object[]{"", "", ""});
            case 3:
                return new zzbil$zzb$zze();
            case 4:
                return new zzbil$zzb$zze$zza(null);
            case 5:
                return zzf;
            case 6:
                zzihe<zzbil$zzb$zze> parser = zzg;
                if (parser == null) {
                    // The second read inside the lock keeps two threads from each creating a
                    // parser; the volatile field makes the stored one visible to all threads.
                    synchronized (zzbil$zzb$zze.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser = new zzifh(zzf);
                            zzg = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void g0(boolean z) {
        j0(z);
    }

    public final void h0(int i) {
        d0(i);
    }
}
