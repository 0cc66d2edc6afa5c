/*
 * Copies the fields a to d of a non-null Rechteck into the model's aCropPointA to aCropPointD
 * properties of the given AngleToolView.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck

internal class ACropPointUpdater(private val view: AngleToolView) :
    kotlin.jvm.functions.Function1<Rechteck?, Unit> {
    public override fun invoke(rechteck: Rechteck?) {
        // A null Rechteck leaves all four properties unchanged.
        if (rechteck != null) {
            view.model.aCropPointA.value = rechteck.a
            view.model.aCropPointB.value = rechteck.b
            view.model.aCropPointC.value = rechteck.c
            view.model.aCropPointD.value = rechteck.d
        }
    }
}
