/*
 * Carries the single required navigation argument, the photo path, into the enlarged-photo screen.
 * Values sit in a map keyed by the argument name "photo_path". fromBundle and fromSavedStateHandle
 * fill it from incoming state, toBundle and toSavedStateHandle write it back out, and the nested
 * Builder assembles instances for sending. Each of these entry points rejects a missing or null
 * path with IllegalArgumentException, so an instance built through them holds a non-null path.
 */
package pl.jalmerex.partner.dod.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnlargedPhotoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The only key used is "photo_path", always mapped to a String.
   */
  private final HashMap arguments = new HashMap();

  private EnlargedPhotoFragmentArgs() {
  }

  private EnlargedPhotoFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map, such as a Builder's, do not reach
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EnlargedPhotoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnlargedPhotoFragmentArgs __result = new EnlargedPhotoFragmentArgs();
    // Sets the class loader the bundle uses to unmarshal its contents before any value is read.
    bundle.setClassLoader(EnlargedPhotoFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null are both rejected, since the argument has no default.
    if (bundle.containsKey("photo_path")) {
      String photoPath;
      photoPath = bundle.getString("photo_path");
      if (photoPath == null) {
        throw new IllegalArgumentException("Argument \"photo_path\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photo_path", photoPath);
    } else {
      throw new IllegalArgumentException("Required argument \"photo_path\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EnlargedPhotoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnlargedPhotoFragmentArgs __result = new EnlargedPhotoFragmentArgs();
    // Same checks as fromBundle; no class loader step is needed for a SavedStateHandle.
    if (savedStateHandle.contains("photo_path")) {
      String photoPath;
      photoPath = savedStateHandle.get("photo_path");
      if (photoPath == null) {
        throw new IllegalArgumentException("Argument \"photo_path\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photo_path", photoPath);
    } else {
      throw new IllegalArgumentException("Required argument \"photo_path\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhotoPath() {
    return (String) arguments.get("photo_path");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("photo_path")) {
      String photoPath = (String) arguments.get("photo_path");
      __result.putString("photo_path", photoPath);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("photo_path")) {
      String photoPath = (String) arguments.get("photo_path");
      __result.set("photo_path", photoPath);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EnlargedPhotoFragmentArgs that = (EnlargedPhotoFragmentArgs) object;
    // Compares presence of the key first, then the path values, treating two null paths as equal.
    if (arguments.containsKey("photo_path") != that.arguments.containsKey("photo_path")) {
      return false;
    }
    if (getPhotoPath() != null ? !getPhotoPath().equals(that.getPhotoPath()) : that.getPhotoPath() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With result starting at 1, a path "a" gives 31 + 97 = 128, and a null path gives 31.
    result = 31 * result + (getPhotoPath() != null ? getPhotoPath().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EnlargedPhotoFragmentArgs{"
        + "photoPath=" + getPhotoPath()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts a Builder with the required path already set, rejecting null as the parsing methods
     * do.
     */
    public Builder(@NonNull String photoPath) {
      if (photoPath == null) {
        throw new IllegalArgumentException("Argument \"photo_path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photo_path", photoPath);
    }

    public Builder(@NonNull EnlargedPhotoFragmentArgs original) {
      // Copies the original's entries, so setPhotoPath on this Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EnlargedPhotoFragmentArgs build() {
      // The constructor copies the map, so the Builder can keep being changed without affecting
      // instances already built.
      EnlargedPhotoFragmentArgs result = new EnlargedPhotoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPhotoPath(@NonNull String photoPath) {
      if (photoPath == null) {
        throw new IllegalArgumentException("Argument \"photo_path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photo_path", photoPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhotoPath() {
      return (String) arguments.get("photo_path");
    }
  }
}
