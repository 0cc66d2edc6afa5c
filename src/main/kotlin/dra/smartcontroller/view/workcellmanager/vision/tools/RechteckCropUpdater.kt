/*
 * Copies the four corners of a given Rechteck into the view model's crop points A to D.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck

internal class RechteckCropUpdater(private val view: PresenceToolView) : (Rechteck?) -> Unit {
    override fun invoke(rechteck: Rechteck?) {
        // A null Rechteck leaves all four crop points unchanged.
        if (rechteck != null) {
            view.model.cropPointA.value = rechteck.a
            view.model.cropPointB.value = rechteck.b
            view.model.cropPointC.value = rechteck.c
            view.model.cropPointD.value = rechteck.d
        }
    }
}
