/*
 * Binds a list-item layout with a logo and three text views (company, phrase, street) to typed
 * fields. inflate builds the tree and delegates to bind, which requires all four children before
 * it calls the private constructor. A caller such as a list adapter can keep the returned binding
 * and refill its fields for each item without searching the tree again.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class DodItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView phrase;

  @NonNull
  public final TextView street;

  private DodItemListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView company,
      @NonNull AppCompatImageView logo, @NonNull TextView phrase, @NonNull TextView street) {
    this.rootView = rootView;
    this.company = company;
    this.logo = logo;
    this.phrase = phrase;
    this.street = street;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DodItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DodItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by calling addView after inflation, so parent must be non-null
    // when it is true. In list use, attachToParent is normally false, because the container adds
    // the view itself.
    View root = inflater.inflate(R.layout.dod_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DodItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first missing child, and id keeps that child's id. For example, if
    // company and logo exist but phrase does not, the error names phrase and street is never
    // checked.
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phrase;
      TextView phrase = ViewBindings.findChildViewById(rootView, id);
      if (phrase == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root throws ClassCastException
      // here even after every child was found.
      return new DodItemListBinding((ConstraintLayout) rootView, company, logo, phrase, street);
    }
    // The message ends in the entry name of the missing id, for example id/street.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
