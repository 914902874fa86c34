/*
 * Carries two required arguments for the event type screen, a long CategoryId and a non-null
 * String CategoryName, in one map and converts them to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle check CategoryId first and then CategoryName. They throw
 * IllegalArgumentException at the first key that is missing or at a null name. Builder creates
 * instances from values passed in directly. The long is stored boxed as a Long, and the getters
 * and serializers unbox it again.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.type;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EventTypeFragmentArgs implements NavArgs {
  @SuppressWarnings("hiding")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private EventTypeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EventTypeFragmentArgs(@SuppressWarnings("hiding") HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EventTypeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EventTypeFragmentArgs __result = new EventTypeFragmentArgs();
    bundle.setClassLoader(EventTypeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("CategoryId")) {
      long CategoryId;
      // getLong cannot yield null; a key holding a value that is not a long reads as 0 instead of
      // failing, so presence is the only check made.
      CategoryId = bundle.getLong("CategoryId");
      // Autoboxed to a Long for the raw map; getCategoryId casts it back and unboxes it.
      __result.arguments.put("CategoryId", CategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"CategoryId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("CategoryName")) {
      String CategoryName;
      CategoryName = bundle.getString("CategoryName");
      if (CategoryName == null) {
        throw new IllegalArgumentException("Argument \"CategoryName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("CategoryName", CategoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"CategoryName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EventTypeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EventTypeFragmentArgs __result = new EventTypeFragmentArgs();
    if (savedStateHandle.contains("CategoryId")) {
      long CategoryId;
      // The untyped value is unboxed to a long here, so a stored null throws NullPointerException
      // and a non-Long value throws ClassCastException; no separate null check is needed for the
      // id.
      CategoryId = savedStateHandle.get("CategoryId");
      __result.arguments.put("CategoryId", CategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"CategoryId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("CategoryName")) {
      String CategoryName;
      CategoryName = savedStateHandle.get("CategoryName");
      if (CategoryName == null) {
        throw new IllegalArgumentException("Argument \"CategoryName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("CategoryName", CategoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"CategoryName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCategoryId() {
    // The cast from Object to long unboxes through Long, so the entry must be present; every entry
    // point stores it.
    return (long) arguments.get("CategoryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryName() {
    return (String) arguments.get("CategoryName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only when it is present, under the same name the readers use, so a round
    // trip through fromBundle restores both values.
    if (arguments.containsKey("CategoryId")) {
      long CategoryId = (long) arguments.get("CategoryId");
      __result.putLong("CategoryId", CategoryId);
    }
    if (arguments.containsKey("CategoryName")) {
      String CategoryName = (String) arguments.get("CategoryName");
      __result.putString("CategoryName", CategoryName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("CategoryId")) {
      long CategoryId = (long) arguments.get("CategoryId");
      __result.set("CategoryId", CategoryId);
    }
    if (arguments.containsKey("CategoryName")) {
      String CategoryName = (String) arguments.get("CategoryName");
      __result.set("CategoryName", CategoryName);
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
    EventTypeFragmentArgs that = (EventTypeFragmentArgs) object;
    // Presence is compared before the value for each key, so an instance that lacks a key never
    // matches one that holds it.
    if (arguments.containsKey("CategoryId") != that.arguments.containsKey("CategoryId")) {
      return false;
    }
    // Compared as primitives, so equal ids match by value rather than by the identity of their
    // Long boxes.
    if (getCategoryId() != that.getCategoryId()) {
      return false;
    }
    if (arguments.containsKey("CategoryName") != that.arguments.containsKey("CategoryName")) {
      return false;
    }
    if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves; for id 5 the fold gives
    // 5, so the result is 31*1+5 = 36 before the name's hash is mixed in as 31*36 plus that hash.
    result = 31 * result + (int) (getCategoryId() ^ (getCategoryId() >>> 32));
    result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EventTypeFragmentArgs{"
        + "CategoryId=" + getCategoryId()
        + ", CategoryName=" + getCategoryName()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @SuppressWarnings("hiding")
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's entries, so single values can be replaced without changing the
     * original.
     */
    public Builder(@SuppressWarnings("unused") @NonNull EventTypeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The id is stored before the name check, but a null name still throws from this constructor,
     * so no Builder is returned.
     */
    public Builder(long CategoryId, @NonNull String CategoryName) {
      this.arguments.put("CategoryId", CategoryId);
      if (CategoryName == null) {
        throw new IllegalArgumentException("Argument \"CategoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CategoryName", CategoryName);
    }

    @NonNull
    public EventTypeFragmentArgs build() {
      // The private constructor copies this map, so setter calls made after build do not reach the
      // built instance.
      EventTypeFragmentArgs result = new EventTypeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCategoryId(long CategoryId) {
      // A primitive parameter cannot be null, so unlike setCategoryName this setter makes no
      // check.
      this.arguments.put("CategoryId", CategoryId);
      return this;
    }

    @NonNull
    public Builder setCategoryName(@NonNull String CategoryName) {
      if (CategoryName == null) {
        throw new IllegalArgumentException("Argument \"CategoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CategoryName", CategoryName);
      return this;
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
  }
}
