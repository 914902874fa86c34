/*
 * Binds a download-entry layout: download and pause buttons, a progress bar with a text readout,
 * an icon, a title, and three label/value pairs for date, size and source. inflate builds the tree
 * and hands it to bind. bind checks the twelve required children one by one and then stores them,
 * together with the root, through the private constructor. The root is stored twice, as rootView
 * and as downladableContainer, so both fields refer to the same ConstraintLayout.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class DownloadabletemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as downladableContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonPauseDownload;

  @NonNull
  public final TextView descriptionToDownloadDate;

  @NonNull
  public final TextView descriptionToDownloadSize;

  @NonNull
  public final TextView descriptionToDownloadSource;

  /**
   * Not a separate child: bind assigns the root itself here, so changing this view's padding,
   * background or visibility changes the whole item.
   */
  @NonNull
  public final ConstraintLayout downladableContainer;

  @NonNull
  public final ImageView downloadableitemIcon;

  @NonNull
  public final TextView downloadableitemTitle;

  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final TextView textViewProgressOne;

  @NonNull
  public final TextView toDownloadDate;

  @NonNull
  public final TextView toDownloadSize;

  @NonNull
  public final TextView toDownloadSource;

  private DownloadabletemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDownload, @NonNull Button buttonPauseDownload,
      @NonNull TextView descriptionToDownloadDate, @NonNull TextView descriptionToDownloadSize,
      @NonNull TextView descriptionToDownloadSource,
      @NonNull ConstraintLayout downladableContainer, @NonNull ImageView downloadableitemIcon,
      @NonNull TextView downloadableitemTitle, @NonNull ProgressBar progressBarOne,
      @NonNull TextView textViewProgressOne, @NonNull TextView toDownloadDate,
      @NonNull TextView toDownloadSize, @NonNull TextView toDownloadSource) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonPauseDownload = buttonPauseDownload;
    this.descriptionToDownloadDate = descriptionToDownloadDate;
    this.descriptionToDownloadSize = descriptionToDownloadSize;
    this.descriptionToDownloadSource = descriptionToDownloadSource;
    this.downladableContainer = downladableContainer;
    this.downloadableitemIcon = downloadableitemIcon;
    this.downloadableitemTitle = downloadableitemTitle;
    this.progressBarOne = progressBarOne;
    this.textViewProgressOne = textViewProgressOne;
    this.toDownloadDate = toDownloadDate;
    this.toDownloadSize = toDownloadSize;
    this.toDownloadSource = toDownloadSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadabletemBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadabletemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root keep its layout_* attributes. Attachment happens only through
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.downloadabletem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadabletemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first null lookup breaks out, with id still set to the missing child. The code after the
    // block turns that id into the error message.
    missingId: {
      // This id, and several below, are read from the R class in the debug package rather than the
      // imported R. The lookup succeeds only if the id value matches the one carried by the
      // inflated view.
      id = pl.jalmerex.partner.dod.debug.R.id.button_download;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.button_pause_download;
      Button buttonPauseDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonPauseDownload == null) {
        break missingId;
      }

      id = R.id.description_to_download_date;
      TextView descriptionToDownloadDate = ViewBindings.findChildViewById(rootView, id);
      if (descriptionToDownloadDate == null) {
        break missingId;
      }

      id = R.id.description_to_download_size;
      TextView descriptionToDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (descriptionToDownloadSize == null) {
        break missingId;
      }

      id = R.id.description_to_download_source;
      TextView descriptionToDownloadSource = ViewBindings.findChildViewById(rootView, id);
      if (descriptionToDownloadSource == null) {
        break missingId;
      }

      // No lookup happens and id is not changed here: the container is the root, so this step
      // cannot fail. A root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout downladableContainer = (ConstraintLayout) rootView;

      id = pl.jalmerex.partner.dod.debug.R.id.downloadableitem_icon;
      ImageView downloadableitemIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadableitemIcon == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.downloadableitem_title;
      TextView downloadableitemTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadableitemTitle == null) {
        break missingId;
      }

      // progressBarOne and textViewProgressOne are separate views, so a caller must update both to
      // keep the bar and its text in step.
      id = R.id.progressBarOne;
      ProgressBar progressBarOne = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOne == null) {
        break missingId;
      }

      id = R.id.textViewProgressOne;
      TextView textViewProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressOne == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.to_download_date;
      TextView toDownloadDate = ViewBindings.findChildViewById(rootView, id);
      if (toDownloadDate == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.to_download_size;
      TextView toDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (toDownloadSize == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.to_download_source;
      TextView toDownloadSource = ViewBindings.findChildViewById(rootView, id);
      if (toDownloadSource == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have found their views. The same rootView object
      // fills both the root and the container parameters.
      return new DownloadabletemBinding((ConstraintLayout) rootView, buttonDownload,
          buttonPauseDownload, descriptionToDownloadDate, descriptionToDownloadSize,
          descriptionToDownloadSource, downladableContainer, downloadableitemIcon,
          downloadableitemTitle, progressBarOne, textViewProgressOne, toDownloadDate,
          toDownloadSize, toDownloadSource);
    }
    // The failing id is resolved to its package:type/entry name, for example ending in
    // id/to_download_size, and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
