/*
 * Describes the one navigation from the event type screen to the event details screen. A static
 * factory wraps the required typeName in an action object, which reports its navigation action id
 * and returns its arguments as a Bundle. The Bundle key is the one
 * EventDetailsFragmentArgs.fromBundle reads, so a Bundle built here passes that reader on the
 * receiving side. The outer class has a private constructor and only holds the factory.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.type;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.jalmerex.partner.dod.R;

public class EventTypeFragmentDirections {
  private EventTypeFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionEventTypeFragmentToEventDetailsFragment actionEventTypeFragmentToEventDetailsFragment(
      @NonNull String typeName) {
    return new ActionEventTypeFragmentToEventDetailsFragment(typeName);
  }

  public static class ActionEventTypeFragmentToEventDetailsFragment implements NavDirections {
    @SuppressWarnings("hiding")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEventTypeFragmentToEventDetailsFragment(@NonNull String typeName) {
      if (typeName == null) {
        throw new IllegalArgumentException("Argument \"typeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeName", typeName);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEventTypeFragmentToEventDetailsFragment setTypeName(@NonNull String typeName) {
      if (typeName == null) {
        throw new IllegalArgumentException("Argument \"typeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeName", typeName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes the caller makes to it do not reach the
      // value stored in this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("typeName")) {
        String typeName = (String) arguments.get("typeName");
        __result.putString("typeName", typeName);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id of the navigation action; equals and hashCode include it together with the
      // argument.
      return R.id.action_eventTypeFragment_to_eventDetailsFragment;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTypeName() {
      return (String) arguments.get("typeName");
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
      ActionEventTypeFragmentToEventDetailsFragment that = (ActionEventTypeFragmentToEventDetailsFragment) object;
      // Presence is compared first because getTypeName returns null both for a missing key and for
      // a stored null.
      if (arguments.containsKey("typeName") != that.arguments.containsKey("typeName")) {
        return false;
      }
      if (getTypeName() != null ? !getTypeName().equals(that.getTypeName()) : that.getTypeName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // For typeName "A", whose hash is 65, the first step gives 31*1+65 = 96, and the action id
      // is then added as 31*96 plus that id.
      result = 31 * result + (getTypeName() != null ? getTypeName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionEventTypeFragmentToEventDetailsFragment(actionId=" + getActionId() + "){"
          + "typeName=" + getTypeName()
          + "}";
    }
  }
}
