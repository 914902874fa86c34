/*
 * Static factories for the two navigation actions leaving the camera screen, to the temporary
 * gallery and to camera settings. Neither carries arguments, so each only wraps its action id.
 */
package pl.jalmerex.partner.dod.camera;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.jalmerex.partner.dod.R;

public class CameraFragmentDirections {
  private CameraFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCameraFragmentToTempGalleryFragment() {
    return new ActionOnlyNavDirections(R.id.action_cameraFragment_to_tempGalleryFragment);
  }

  @NonNull
  public static NavDirections actionCameraFragmentToCameraSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_cameraFragment_to_cameraSettingsFragment);
  }
}
