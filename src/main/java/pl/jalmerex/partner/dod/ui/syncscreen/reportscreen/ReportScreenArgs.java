/*
 * Reads the report screen's one required argument, the ReportItem array under "result", out of a
 * navigation Bundle, and can write it back. fromBundle copies the Parcelable[] it finds into a new
 * ReportItem[]. It throws IllegalArgumentException when the key is absent or its value is null. So
 * an instance made by fromBundle always holds a non-null array for getResult and toBundle.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.reportscreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import pl.jalmerex.partner.dod.model.ReportItem;

/**
 * Arguments for the report screen: the results of one sync, under the key that
 * LoadingScreenDirections writes.
 */
public class ReportScreenArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ReportScreenArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReportScreenArgs fromBundle(@NonNull Bundle bundle) {
    ReportScreenArgs __result = new ReportScreenArgs();
    // The class loader has to be set before parcelables are read, or the Bundle cannot rebuild the
    // app's own ReportItem class from parceled data.
    bundle.setClassLoader(ReportScreenArgs.class.getClassLoader());
    if (bundle.containsKey("result")) {
      ReportItem[] result;
      Parcelable[] __array = bundle.getParcelableArray("result");
      if (__array != null) {
        // A Parcelable[] cannot be cast to ReportItem[], so the elements are copied into a typed
        // array. arraycopy throws ArrayStoreException if any element is not a ReportItem.
        result = new ReportItem[__array.length];
        System.arraycopy(__array, 0, result, 0, __array.length);
      } else {
        result = null;
      }
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("result", result);
    } else {
      throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ReportItem[] getResult() {
    return (ReportItem[]) arguments.get("result");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("result")) {
      ReportItem[] result = (ReportItem[]) arguments.get("result");
      __result.putParcelableArray("result", result);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ReportScreenArgs that = (ReportScreenArgs) object;
    if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
      return false;
    }
    return getResult() != null ? getResult().equals(that.getResult()) : that.getResult() == null;
  }

  @Override
  public int hashCode() {
    // Same as 31 * 1 + Arrays.hashCode(result), which gives 31 for a null array.
    return 31 + java.util.Arrays.hashCode(getResult());
  }

  @Override
  public String toString() {
    return "ReportScreenArgs{"
        + "result=" + getResult()
        + "}";
  }
}
