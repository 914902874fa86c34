/*
 * Holds the one required string argument typeName for the details screen in a key-value map and
 * converts it to and from an Android Bundle or a SavedStateHandle. Both constructors are private,
 * so instances come only from fromBundle, fromSavedStateHandle or Builder.build. The two readers
 * throw IllegalArgumentException when the key is missing or its value is null. Equality, hash code
 * and text form all read the value back through getTypeName.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EventDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("hiding")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private EventDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EventDetailsFragmentArgs(@SuppressWarnings("hiding") HashMap argumentsMap) {
    // Copies the entries instead of keeping the builder's map, so later setter calls on the
    // Builder do not change an object that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EventDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EventDetailsFragmentArgs __result = new EventDetailsFragmentArgs();
    // Gives the bundle this class's loader before any read, so parcelled values are restored with
    // the app's classes.
    bundle.setClassLoader(EventDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("typeName")) {
      String typeName;
      typeName = bundle.getString("typeName");
      // The key exists at this point, so a null here means a stored null or a non-String value,
      // which getString also reports as null; both are rejected.
      if (typeName == null) {
        throw new IllegalArgumentException("Argument \"typeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("typeName", typeName);
    } else {
      throw new IllegalArgumentException("Required argument \"typeName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EventDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EventDetailsFragmentArgs __result = new EventDetailsFragmentArgs();
    if (savedStateHandle.contains("typeName")) {
      String typeName;
      // get returns an untyped value, and assigning it to a String casts it, so a non-String value
      // fails with ClassCastException before the null check runs.
      typeName = savedStateHandle.get("typeName");
      if (typeName == null) {
        throw new IllegalArgumentException("Argument \"typeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("typeName", typeName);
    } else {
      throw new IllegalArgumentException("Required argument \"typeName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTypeName() {
    // Returns whatever the map holds, with no check of its own; the entry points above refuse a
    // null, so a built instance has the value set.
    return (String) arguments.get("typeName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check leaves an absent argument out of the bundle instead of writing an explicit
    // null under the key.
    if (arguments.containsKey("typeName")) {
      String typeName = (String) arguments.get("typeName");
      __result.putString("typeName", typeName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("typeName")) {
      String typeName = (String) arguments.get("typeName");
      __result.set("typeName", typeName);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance never counts as
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EventDetailsFragmentArgs that = (EventDetailsFragmentArgs) object;
    // Presence is compared first because getTypeName returns null for a missing key, which the
    // value comparison alone could not tell apart from a stored null.
    if (arguments.containsKey("typeName") != that.arguments.containsKey("typeName")) {
      return false;
    }
    if (getTypeName() != null ? !getTypeName().equals(that.getTypeName()) : that.getTypeName() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Mixes the single field into a 31-based hash; for typeName "A", whose hash is 65, the result
    // is 31*1+65 = 96.
    result = 31 * result + (getTypeName() != null ? getTypeName().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EventDetailsFragmentArgs{"
        + "typeName=" + getTypeName()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @SuppressWarnings("hiding")
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so one argument can be changed without
     * touching the original.
     */
    public Builder(@SuppressWarnings("unused") @NonNull EventDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String typeName) {
      if (typeName == null) {
        throw new IllegalArgumentException("Argument \"typeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeName", typeName);
    }

    @NonNull
    public EventDetailsFragmentArgs build() {
      // Each build passes this map to the private constructor, which copies it, so the builder can
      // be reused and later builds do not share state with earlier ones.
      EventDetailsFragmentArgs result = new EventDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTypeName(@NonNull String typeName) {
      if (typeName == null) {
        throw new IllegalArgumentException("Argument \"typeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeName", typeName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTypeName() {
      return (String) arguments.get("typeName");
    }
  }
}
