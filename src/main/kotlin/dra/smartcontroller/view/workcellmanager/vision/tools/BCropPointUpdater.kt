/*
 * Same as ACropPointUpdater, but writes the Rechteck fields into the model's bCropPointA to
 * bCropPointD properties instead.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck

internal class BCropPointUpdater(private val view: AngleToolView) :
    kotlin.jvm.functions.Function1<Rechteck?, Unit> {
    public override fun invoke(rechteck: Rechteck?) {
        // A null argument changes nothing.
        if (rechteck != null) {
            view.model.bCropPointA.value = rechteck.a
            view.model.bCropPointB.value = rechteck.b
            view.model.bCropPointC.value = rechteck.c
            view.model.bCropPointD.value = rechteck.d
        }
    }
}
