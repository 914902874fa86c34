/*
 * Wraps one sync_section_item view: a ConstraintLayout root holding a LinearLayout container, a
 * title and a count TextView, and an ImageView used for removal. Either inflate overload creates
 * the view and hands it to bind. bind resolves the four children in order and throws on the first
 * one it cannot find. A returned holder therefore always has every field set, and getRoot supplies
 * the view to attach.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class SyncSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout syncSectionContainer;

  @NonNull
  public final TextView syncSectionCount;

  @NonNull
  public final ImageView syncSectionRemove;

  @NonNull
  public final TextView syncSectionTitle;

  /**
   * Private; bind passes the four children only after each one has passed its null check.
   */
  private SyncSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout syncSectionContainer, @NonNull TextView syncSectionCount,
      @NonNull ImageView syncSectionRemove, @NonNull TextView syncSectionTitle) {
    this.rootView = rootView;
    this.syncSectionContainer = syncSectionContainer;
    this.syncSectionCount = syncSectionCount;
    this.syncSectionRemove = syncSectionRemove;
    this.syncSectionTitle = syncSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no params; the item stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with a parent, attaching happens
    // only through that explicit call.
    View root = inflater.inflate(R.layout.sync_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncSectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this first ID comes from the imported R class; the three lookups after it read theirs
      // from the pl.jalmerex.partner.dod.debug R class.
      id = R.id.sync_section_container;
      LinearLayout syncSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncSectionContainer == null) {
        break missingId;
      }

      // id is updated before each search, so if this count view is absent the message names its
      // resource rather than the container's.
      id = pl.jalmerex.partner.dod.debug.R.id.sync_section_count;
      TextView syncSectionCount = ViewBindings.findChildViewById(rootView, id);
      if (syncSectionCount == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.sync_section_remove;
      // The found view is cast to ImageView at this assignment; a view of another class with this
      // ID throws ClassCastException.
      ImageView syncSectionRemove = ViewBindings.findChildViewById(rootView, id);
      if (syncSectionRemove == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.sync_section_title;
      TextView syncSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncSectionTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new SyncSectionItemBinding((ConstraintLayout) rootView, syncSectionContainer,
          syncSectionCount, syncSectionRemove, syncSectionTitle);
    }
    // Reached only by a break, with id naming the first lookup in the sequence that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
