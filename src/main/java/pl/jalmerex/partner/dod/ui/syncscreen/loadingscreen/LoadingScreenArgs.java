/*
 * Carries the loading screen's one required argument, an array of module codes to sync, between
 * navigation bundles, saved state and code. Values live in a raw map keyed by
 * "module_codes_to_sync". fromBundle and fromSavedStateHandle fill that map and reject a missing
 * key or a null array with IllegalArgumentException, while toBundle and toSavedStateHandle copy it
 * back out under the same key. The nested Builder keeps its own map, started from an array or from
 * an existing instance, and build passes that map to the private constructor. Equality and hashing
 * compare the array by its contents.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.loadingscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class LoadingScreenArgs implements NavArgs {
  /**
   * Every read and write uses the same literal key, "module_codes_to_sync", which is also the
   * bundle key, and getters cast the stored value back to String[].
   */
  private final HashMap arguments = new HashMap();

  private LoadingScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoadingScreenArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later puts on the builder's map do not reach this instance,
    // though the array object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoadingScreenArgs fromBundle(@NonNull Bundle bundle) {
    LoadingScreenArgs __result = new LoadingScreenArgs();
    // Setting the class loader before reading lets the bundle unparcel its values with this app's
    // classes.
    bundle.setClassLoader(LoadingScreenArgs.class.getClassLoader());
    // Absent key means an exception, because the argument has no default value, and a present key
    // holding null is rejected just below.
    if (bundle.containsKey("module_codes_to_sync")) {
      String[] moduleCodesToSync;
      moduleCodesToSync = bundle.getStringArray("module_codes_to_sync");
      if (moduleCodesToSync == null) {
        throw new IllegalArgumentException("Argument \"module_codes_to_sync\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("module_codes_to_sync", moduleCodesToSync);
    } else {
      throw new IllegalArgumentException("Required argument \"module_codes_to_sync\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoadingScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    LoadingScreenArgs __result = new LoadingScreenArgs();
    // Same rules as fromBundle: a missing key and a null value both throw, and only a non-null
    // array is stored.
    if (savedStateHandle.contains("module_codes_to_sync")) {
      String[] moduleCodesToSync;
      moduleCodesToSync = savedStateHandle.get("module_codes_to_sync");
      if (moduleCodesToSync == null) {
        throw new IllegalArgumentException("Argument \"module_codes_to_sync\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("module_codes_to_sync", moduleCodesToSync);
    } else {
      throw new IllegalArgumentException("Required argument \"module_codes_to_sync\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getModuleCodesToSync() {
    return (String[]) arguments.get("module_codes_to_sync");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without the key the result is an empty Bundle rather than one holding a null entry.
    if (arguments.containsKey("module_codes_to_sync")) {
      String[] moduleCodesToSync = (String[]) arguments.get("module_codes_to_sync");
      __result.putStringArray("module_codes_to_sync", moduleCodesToSync);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("module_codes_to_sync")) {
      String[] moduleCodesToSync = (String[]) arguments.get("module_codes_to_sync");
      __result.set("module_codes_to_sync", moduleCodesToSync);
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
    LoadingScreenArgs that = (LoadingScreenArgs) object;
    if (arguments.containsKey("module_codes_to_sync") != that.arguments.containsKey("module_codes_to_sync")) {
      return false;
    }
    // Arrays.equals compares element by element, so two instances holding separate arrays
    // {"A","B"} are equal, which matches the content-based Arrays.hashCode below.
    if (!Arrays.equals(getModuleCodesToSync(), that.getModuleCodesToSync())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: an empty array hashes to 1 under Arrays.hashCode, so the result is 31 * 1 +
    // 1 = 32.
    result = 31 * result + java.util.Arrays.hashCode(getModuleCodesToSync());
    return result;
  }

  @Override
  public String toString() {
    return "LoadingScreenArgs{"
        + "moduleCodesToSync=" + getModuleCodesToSync()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LoadingScreenArgs original) {
      // Copies the original's entries so that setters on the builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String[] moduleCodesToSync) {
      if (moduleCodesToSync == null) {
        throw new IllegalArgumentException("Argument \"module_codes_to_sync\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("module_codes_to_sync", moduleCodesToSync);
    }

    @NonNull
    public LoadingScreenArgs build() {
      // The constructor copies the map, so the builder can be changed and built again without
      // altering instances it already built.
      LoadingScreenArgs result = new LoadingScreenArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setModuleCodesToSync(@NonNull String[] moduleCodesToSync) {
      if (moduleCodesToSync == null) {
        throw new IllegalArgumentException("Argument \"module_codes_to_sync\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("module_codes_to_sync", moduleCodesToSync);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getModuleCodesToSync() {
      return (String[]) arguments.get("module_codes_to_sync");
    }
  }
}
