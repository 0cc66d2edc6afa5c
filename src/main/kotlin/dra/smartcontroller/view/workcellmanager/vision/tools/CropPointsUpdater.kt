/*
 * Copies the four corners of a rectangle into the view model's four crop point properties, in
 * order a to d.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck

internal class CropPointsUpdater(private val view: DistanceToolView) : (Rechteck?) -> Unit {
    override fun invoke(rectangle: Rechteck?) {
        // A null rectangle changes nothing, so the crop points keep their previous values.
        if (rectangle != null) {
            view.model.aCropPointA.value = rectangle.a
            view.model.aCropPointB.value = rectangle.b
            view.model.aCropPointC.value = rectangle.c
            view.model.aCropPointD.value = rectangle.d
        }
    }
}
