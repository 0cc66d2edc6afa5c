/*
 * Callback that copies a received Rechteck's a, b, c and d into the view model's four crop point
 * properties.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck

internal class DistanceBuildRechteckListener(private val view: DistanceToolView) : (Rechteck?) -> Unit {

    override fun invoke(rechteck: Rechteck?) {

        // A null input leaves the earlier crop points unchanged.
        if (rechteck != null) {

            view.model.bCropPointA.value = rechteck.a
            view.model.bCropPointB.value = rechteck.b
            view.model.bCropPointC.value = rechteck.c
            view.model.bCropPointD.value = rechteck.d
        }
    }
}
