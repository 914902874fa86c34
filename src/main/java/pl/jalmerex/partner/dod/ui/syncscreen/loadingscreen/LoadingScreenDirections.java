/*
 * Builds the navigation action that carries a sync's ReportItem array from the loading screen to
 * the report screen. The factory passes the array to the action class, which keeps it in a map
 * under "result". When navigation asks, the action copies the array into a Bundle as a parcelable
 * array and pairs it with its action id. ReportScreenArgs.fromBundle reads the same key back.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.loadingscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.model.ReportItem;

/**
 * Holds only static factories. The private constructor prevents instances.
 */
public class LoadingScreenDirections {
  private LoadingScreenDirections() {
  }

  @NonNull
  public static ActionLoadingScreenToReportScreen actionLoadingScreenToReportScreen(
      @NonNull ReportItem[] result) {
    return new ActionLoadingScreenToReportScreen(result);
  }

  /**
   * Navigation action from the loading screen to the report screen. It carries the results under
   * the key that ReportScreenArgs reads back.
   */
  public static class ActionLoadingScreenToReportScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoadingScreenToReportScreen(@NonNull ReportItem[] result) {
      // The check runs at runtime because @NonNull does not stop a Java caller from passing null.
      // Failing here means getResult and getArguments never see a missing array.
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor is the only place that fills the map, so after construction the key is
      // present and the Bundle always carries the array.
      if (arguments.containsKey("result")) {
        ReportItem[] result = (ReportItem[]) arguments.get("result");
        __result.putParcelableArray("result", result);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loadingScreen_to_reportScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReportItem[] getResult() {
      return (ReportItem[]) arguments.get("result");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLoadingScreenToReportScreen that = (ActionLoadingScreenToReportScreen) object;
      if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
        return false;
      }
      if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash is 31 * (31 + Arrays.hashCode(result)) + action id. Arrays.hashCode hashes
      // element by element and gives 0 for a null array.
      result = 31 * result + java.util.Arrays.hashCode(getResult());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoadingScreenToReportScreen(actionId=" + getActionId() + "){"
          + "result=" + getResult()
          + "}";
    }
  }
}
