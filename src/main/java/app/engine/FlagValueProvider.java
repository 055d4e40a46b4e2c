/*
 * Supplies one configuration value per instance, with the kind fixed at construction choosing
 * which static getter of the measurement library classes get() reads. Each call reads the getter
 * again and boxes the result, so nothing is cached here.
 */
package app.engine;

import com.google.android.gms.internal.measurement.zzmz;
import com.google.android.gms.internal.measurement.zznk;
import com.google.android.gms.internal.measurement.zznw;
import com.google.android.gms.internal.measurement.zzoc;
import com.google.android.gms.internal.measurement.zzod;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzpa;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpt;

public final class FlagValueProvider implements FlagSource {
    /**
     * Selects the branch in get(); 0 to 28 have their own cases, and any other value, negative
     * ones included, takes the default branch.
     */
    public final int kind;

    public FlagValueProvider(int i) {
        this.kind = i;
    }

    /**
     * Callers must know the kind to cast the result: kinds 5, 12, 13, 14, 16 and the default
     * return Integer, and all others return Boolean.
     */
    @Override // app.engine.FlagSource
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(zzmz.zzaa());
            case 1:
                return Boolean.valueOf(zzmz.zze());
            case 2:
                return Boolean.valueOf(zzmz.zzp());
            case 3:
                return Boolean.valueOf(zzmz.zzu());
            case 4:
                return Boolean.valueOf(zzmz.zzz());
            case 5:
                // Integer kinds narrow the getter's numeric result with an int cast before boxing,
                // so the Object returned is an Integer rather than the getter's own type.
                return Integer.valueOf((int) zzmz.zzal());
            case 6:
                return Boolean.valueOf(zzmz.zzai());
            case 7:
                return Boolean.valueOf(zznk.zzd());
            case 8:
                return Boolean.valueOf(zzmz.zzt());
            case 9:
                return Boolean.valueOf(zzpa.zze());
            case 10:
                return Boolean.valueOf(zzpa.zzb());
            case 11:
                return Boolean.valueOf(zzpa.zza());
            case 12:
                return Integer.valueOf((int) zzmz.zzk());
            case 13:
                return Integer.valueOf((int) zzmz.zzm());
            case 14:
                return Integer.valueOf((int) zzmz.zzc());
            case 15:
                return Boolean.valueOf(zzmz.zzx());
            case 16:
                return Integer.valueOf((int) zzmz.zzh());
            case 17:
                return Boolean.valueOf(zzmz.zzau());
            case 18:
                return Boolean.valueOf(zzod.zza());
            case 19:
                return Boolean.valueOf(zzmz.zzf());
            case 20:
                return Boolean.valueOf(zzmz.zzaz());
            case 21:
                return Boolean.valueOf(zzmz.zzaw());
            case 22:
                return Boolean.valueOf(zzpb.zza());
            case 23:
                return Boolean.valueOf(zzoc.zzb());
            case 24:
                return Boolean.valueOf(zzmz.zzao());
            case 25:
                return Boolean.valueOf(zzov.zza());
            case 26:
                return Boolean.valueOf(zzpt.zza());
            case 27:
                return Boolean.valueOf(zznw.zzb());
            case 28:
                return Boolean.valueOf(zzph.zzb());
            // Any kind not listed, such as 29 or -1, lands here and returns an Integer, not a
            // Boolean.
            default:
                return Integer.valueOf((int) zzmz.zzae());
        }
    }
}
