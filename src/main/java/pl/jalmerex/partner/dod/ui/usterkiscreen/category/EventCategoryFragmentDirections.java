/*
 * Builds the two navigation actions leaving the event category screen: one to the event type
 * screen with a category id and name, and one to the event details screen with a type name. Each
 * action keeps its arguments in a raw map keyed by argument name and rejects null strings in both
 * its constructor and its setter. getArguments writes each present key into a new Bundle with the
 * matching typed put call. equals and hashCode combine the stored values with the fixed action id.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pl.jalmerex.partner.dod.R;

public class EventCategoryFragmentDirections {
  private EventCategoryFragmentDirections() {
  }

  @NonNull
  public static ActionEventCategoryFragmentToEventTypeFragment actionEventCategoryFragmentToEventTypeFragment(
      long CategoryId, @NonNull String CategoryName) {
    // Only the name can be null-checked; the id is a primitive long and is always stored.
    return new ActionEventCategoryFragmentToEventTypeFragment(CategoryId, CategoryName);
  }

  @NonNull
  public static ActionEventCategoryFragmentToEventDetailsFragment actionEventCategoryFragmentToEventDetailsFragment(
      @NonNull String typeName) {
    return new ActionEventCategoryFragmentToEventDetailsFragment(typeName);
  }

  public static class ActionEventCategoryFragmentToEventTypeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEventCategoryFragmentToEventTypeFragment(long CategoryId,
        @NonNull String CategoryName) {
      // The long is autoboxed into the map; getCategoryId casts it back and unboxes it, and
      // getArguments writes it with putLong so the receiver reads a long.
      this.arguments.put("CategoryId", CategoryId);
      if (CategoryName == null) {
        throw new IllegalArgumentException("Argument \"CategoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CategoryName", CategoryName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEventCategoryFragmentToEventTypeFragment setCategoryId(long CategoryId) {
      this.arguments.put("CategoryId", CategoryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEventCategoryFragmentToEventTypeFragment setCategoryName(
        @NonNull String CategoryName) {
      if (CategoryName == null) {
        throw new IllegalArgumentException("Argument \"CategoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CategoryName", CategoryName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always sets both keys, so for actions built through the factory the Bundle
      // carries both the id and the name.
      if (arguments.containsKey("CategoryId")) {
        long CategoryId = (long) arguments.get("CategoryId");
        __result.putLong("CategoryId", CategoryId);
      }
      if (arguments.containsKey("CategoryName")) {
        String CategoryName = (String) arguments.get("CategoryName");
        // The name goes in under "CategoryName" with putString, matching the key it is stored
        // under in the map.
        __result.putString("CategoryName", CategoryName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eventCategoryFragment_to_eventTypeFragment;
    }

    @SuppressWarnings("unchecked")
    public long getCategoryId() {
      return (long) arguments.get("CategoryId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryName() {
      return (String) arguments.get("CategoryName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionEventCategoryFragmentToEventTypeFragment that = (ActionEventCategoryFragmentToEventTypeFragment) object;
      if (arguments.containsKey("CategoryId") != that.arguments.containsKey("CategoryId")) {
        return false;
      }
      // Primitive comparison after unboxing, so equal ids match even when they are stored in
      // different Long objects.
      if (getCategoryId() != that.getCategoryId()) {
        return false;
      }
      if (arguments.containsKey("CategoryName") != that.arguments.containsKey("CategoryName")) {
        return false;
      }
      // Compares the names by content with String.equals, treating two nulls as equal.
      if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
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
      // Folds the 64-bit id into 32 bits by XORing its high and low halves; for example id 5 gives
      // 5, and id 1L << 32 gives 1.
      result = 31 * result + (int)(getCategoryId() ^ (getCategoryId() >>> 32));
      // A null name contributes 0, although the null checks keep the name set on instances built
      // through the factory.
      result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEventCategoryFragmentToEventTypeFragment(actionId=" + getActionId() + "){"
          + "CategoryId=" + getCategoryId()
          + ", CategoryName=" + getCategoryName()
          + "}";
    }
  }

  public static class ActionEventCategoryFragmentToEventDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEventCategoryFragmentToEventDetailsFragment(@NonNull String typeName) {
      // Null is rejected here and in setTypeName, so instances built through the factory always
      // hold a type name.
      if (typeName == null) {
        throw new IllegalArgumentException("Argument \"typeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeName", typeName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEventCategoryFragmentToEventDetailsFragment setTypeName(@NonNull String typeName) {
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
      Bundle __result = new Bundle();
      // Writes the type name under "typeName" with putString, and only when the key exists in the
      // map.
      if (arguments.containsKey("typeName")) {
        String typeName = (String) arguments.get("typeName");
        __result.putString("typeName", typeName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A different action id from the event type action, so the two action classes target
      // separate destinations in the graph.
      return R.id.action_eventCategoryFragment_to_eventDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTypeName() {
      return (String) arguments.get("typeName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionEventCategoryFragmentToEventDetailsFragment that = (ActionEventCategoryFragmentToEventDetailsFragment) object;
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
    public int hashCode() {
      int result = 1;
      // Worked example: with name hash h and action id a, the result is 31 * (31 * 1 + h) + a.
      result = 31 * result + (getTypeName() != null ? getTypeName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEventCategoryFragmentToEventDetailsFragment(actionId=" + getActionId() + "){"
          + "typeName=" + getTypeName()
          + "}";
    }
  }
}
