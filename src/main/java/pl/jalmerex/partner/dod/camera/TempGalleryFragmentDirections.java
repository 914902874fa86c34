/*
 * Navigation actions leaving the temporary gallery: back to the camera with no arguments, or to
 * the enlarged-photo screen with a required photo path. The path is held in a map. When navigation
 * asks for the arguments, it is copied into a new Bundle under "photo_path", the key
 * EnlargedPhotoFragmentArgs reads.
 */
package pl.jalmerex.partner.dod.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.jalmerex.partner.dod.R;

public class TempGalleryFragmentDirections {
  private TempGalleryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTempGalleryFragmentToCameraFragment() {
    return new ActionOnlyNavDirections(R.id.action_tempGalleryFragment_to_cameraFragment);
  }

  @NonNull
  public static ActionTempGalleryFragmentToEnlargedPhotoFragment actionTempGalleryFragmentToEnlargedPhotoFragment(
      @NonNull String photoPath) {
    // Throws IllegalArgumentException for a null path, so the returned action always holds one.
    return new ActionTempGalleryFragmentToEnlargedPhotoFragment(photoPath);
  }

  /**
   * Carries the path to the enlarged-photo screen. It implements NavDirections, so a NavController
   * can read its action id and arguments.
   */
  public static class ActionTempGalleryFragmentToEnlargedPhotoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTempGalleryFragmentToEnlargedPhotoFragment(@NonNull String photoPath) {
      if (photoPath == null) {
        throw new IllegalArgumentException("Argument \"photo_path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photo_path", photoPath);
    }

    @NonNull
    public ActionTempGalleryFragmentToEnlargedPhotoFragment setPhotoPath(@NonNull String photoPath) {
      if (photoPath == null) {
        throw new IllegalArgumentException("Argument \"photo_path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photo_path", photoPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing it does not alter this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("photo_path")) {
        String photoPath = (String) arguments.get("photo_path");
        __result.putString("photo_path", photoPath);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_tempGalleryFragment_to_enlargedPhotoFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhotoPath() {
      return (String) arguments.get("photo_path");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionTempGalleryFragmentToEnlargedPhotoFragment that = (ActionTempGalleryFragmentToEnlargedPhotoFragment) object;
      if (arguments.containsKey("photo_path") != that.arguments.containsKey("photo_path")) {
        return false;
      }
      if (getPhotoPath() != null ? !getPhotoPath().equals(that.getPhotoPath()) : that.getPhotoPath() != null) {
        return false;
      }
      // Unlike the args class, equality here also requires the same action id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPhotoPath() != null ? getPhotoPath().hashCode() : 0);
      // Mixes in the action id: a path with hash h gives 31 * (31 + h) + action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTempGalleryFragmentToEnlargedPhotoFragment(actionId=" + getActionId() + "){"
          + "photoPath=" + getPhotoPath()
          + "}";
    }
  }
}
