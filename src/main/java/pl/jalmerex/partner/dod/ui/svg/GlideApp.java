package pl.jalmerex.partner.dod.ui.svg;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * What Glide's annotation processor generates for the app's {@link SvgModule} (the processor does
 * not run in this build): the entry point the code calls, {@code with(Context)}.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static RequestManager with(@NonNull Context context) {
    return Glide.with(context);
  }
}
