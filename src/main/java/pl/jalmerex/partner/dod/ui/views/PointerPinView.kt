package pl.jalmerex.partner.dod.ui.views

/**
 * Degrees to radians, e.g. 90.0 becomes about 1.5708.
 */
private fun Double.toRadians() = this / 180.0 * Math.PI

// Maps any angle in degrees into the range [0, 360)
private fun Double.normalizeAngle() = (this % 360.0 + 360.0) % 360.0
