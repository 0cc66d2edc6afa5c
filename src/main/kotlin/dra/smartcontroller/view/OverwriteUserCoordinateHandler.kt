/*
 * Receives coordinate-overwrite packets, drops null or zero-count ones, and applies the rest
 * through OverwriteUserCoordinateUpdate inside an fx block.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.OverwriteUserCoordinate
import dra.fx.fx

class OverwriteUserCoordinateHandler(
    private val mainView: MainView
) : (OverwriteUserCoordinate?) -> Unit {

    override fun invoke(updated: OverwriteUserCoordinate?) {
        if (updated != null && updated.count > 0) {
            fx {
                OverwriteUserCoordinateUpdate(this@OverwriteUserCoordinateHandler, updated).invoke(this)
            }
        }
    }
}
