/*
 * Storage mode with two constants, numbered 0 and 1; a maps a number back to its constant, and b
 * hands out the shared verifier built on a.
 */
package com.google.android.gms.internal.ads;

public enum zzbil$zzb$zzd implements zzifq {
    UNSPECIFIED(0),
    IN_MEMORY(1);

    public static final zzifr<zzbil$zzb$zzd> e0 = new zzifr<zzbil$zzb$zzd>() {
    };
    public final int X;

    zzbil$zzb$zzd(int number) {
        this.X = number;
    }

    public static zzbil$zzb$zzd a(int i) {
        if (i != 0) {
            if (i != 1) {
                // Any other number, such as 2 or -1, gives null rather than an exception.
                return null;
            }
            return IN_MEMORY;
        }
        return UNSPECIFIED;
    }

    public static zzifs b() {
        return zzbil$zzb$zzd$zza.a;
    }

    @Override
    public final int zza() {
        return this.X;
    }

    @Override
    public final String toString() {
        // Prints the number, so IN_MEMORY shows as "1", not its name.
        return Integer.toString(this.X);
    }

    public static zzbil$zzb$zzd[] c() {
        // Builds a new array on each call, so changing it affects no other caller.
        return new zzbil$zzb$zzd[]{UNSPECIFIED, IN_MEMORY};
    }
}
