package pl.jalmerex.partner.dod.camera

import android.view.View

// Moves the given view to the tapped point, pulses it and hides it again
fun tap(x: Float, y: Float, view: View) : Boolean{
    // Places the view's bottom centre on the tap point; the half width uses integer division.
    view.animate()
            .withStartAction { view.visibility = View.VISIBLE }
            .x(x - (view.width / 2))
            .y(y - (view.height))
            .setDuration(500)
            .withEndAction {
                // Runs only after the 500 ms move, then grows for 250 ms and shrinks back for 250
                // ms, about one second in total.
                view.animate()
                        .setDuration(250)
                        .scaleX(1.5f)
                        .scaleY(1.5f)
                        .withEndAction {
                            view.animate()
                                    .setDuration(250)
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .withEndAction {
                                        view.visibility = View.GONE
                                    }
                        }
            }
    // Always returns true.
    return true
}
