/*
 * Builds the navigation action from the preparation screen to the loading screen, carrying the
 * module codes to sync. The static factory passes the array to a private constructor that rejects
 * null. As a NavDirections, the action reports a fixed action id and packs the stored array into a
 * fresh Bundle under "module_codes_to_sync", the key that LoadingScreenArgs reads on the receiving
 * side.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.preparationscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import pl.jalmerex.partner.dod.R;

public class PreparationScreenDirections {
  private PreparationScreenDirections() {
  }

  @NonNull
  public static ActionPreparationScreenToLoadingScreen actionPreparationScreenToLoadingScreen(
      @NonNull String[] moduleCodesToSync) {
    // A null array is rejected here with IllegalArgumentException, so every action returned by
    // this factory holds an array.
    return new ActionPreparationScreenToLoadingScreen(moduleCodesToSync);
  }

  public static class ActionPreparationScreenToLoadingScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPreparationScreenToLoadingScreen(@NonNull String[] moduleCodesToSync) {
      if (moduleCodesToSync == null) {
        throw new IllegalArgumentException("Argument \"module_codes_to_sync\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("module_codes_to_sync", moduleCodesToSync);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPreparationScreenToLoadingScreen setModuleCodesToSync(
        @NonNull String[] moduleCodesToSync) {
      if (moduleCodesToSync == null) {
        throw new IllegalArgumentException("Argument \"module_codes_to_sync\" is marked as non-null but was passed a null value.");
      }
      // Replaces the array set by the constructor, and returning this lets calls be chained before
      // navigating.
      this.arguments.put("module_codes_to_sync", moduleCodesToSync);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not affect the
      // action's stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("module_codes_to_sync")) {
        String[] moduleCodesToSync = (String[]) arguments.get("module_codes_to_sync");
        __result.putStringArray("module_codes_to_sync", moduleCodesToSync);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; equals and hashCode include it
      // alongside the argument.
      return R.id.action_preparationScreen_to_loadingScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getModuleCodesToSync() {
      return (String[]) arguments.get("module_codes_to_sync");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPreparationScreenToLoadingScreen that = (ActionPreparationScreenToLoadingScreen) object;
      if (arguments.containsKey("module_codes_to_sync") != that.arguments.containsKey("module_codes_to_sync")) {
        return false;
      }
      if (getModuleCodesToSync() != null ? !getModuleCodesToSync().equals(that.getModuleCodesToSync()) : that.getModuleCodesToSync() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with array hash h and action id a, the result is 31 * (31 * 1 + h) + a.
      result = 31 * result + java.util.Arrays.hashCode(getModuleCodesToSync());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPreparationScreenToLoadingScreen(actionId=" + getActionId() + "){"
          + "moduleCodesToSync=" + getModuleCodesToSync()
          + "}";
    }
  }
}
