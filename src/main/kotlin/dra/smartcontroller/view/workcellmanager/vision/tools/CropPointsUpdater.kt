package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck

internal class CropPointsUpdater(private val view: DistanceToolView) : (Rechteck?) -> Unit {
    override fun invoke(it: Rechteck?) {
        // A null rectangle leaves all four crop points as they were instead of clearing them.
        if (it != null) {
            view.model.aCropPointA.value = it.a
            view.model.aCropPointB.value = it.b
            view.model.aCropPointC.value = it.c
            view.model.aCropPointD.value = it.d
        }
    }
}
