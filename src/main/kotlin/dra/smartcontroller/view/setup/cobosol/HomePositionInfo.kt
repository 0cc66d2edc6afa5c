/*
 * Holds the suspending press and release actions for a home-position control.
 */
package dra.smartcontroller.view.setup.cobosol

data class HomePositionInfo (
    val pressed: suspend () -> Unit,
    val released: suspend () -> Unit
)
