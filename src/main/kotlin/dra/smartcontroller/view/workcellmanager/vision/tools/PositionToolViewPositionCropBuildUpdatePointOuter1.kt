/*
 * Change listener that copies points a, b, c and d of each new Rechteck into the model's
 * outerCropPointA to D, ignoring the old value.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck

class PositionToolViewPositionCropBuildUpdatePointOuter1(private val view: PositionToolView) : (javafx.beans.value.ObservableValue<out Rechteck>, Rechteck, Rechteck) -> Unit {
     override fun invoke(observable: javafx.beans.value.ObservableValue<out Rechteck>, oldValue: Rechteck, newValue: Rechteck): Unit {

     // The four points are set one at a time, so anything observing point A runs before B, C and D
     // are updated.
     view.model.outerCropPointA.value = (newValue.a)
      view.model.outerCropPointB.value = (newValue.b)
        view.model.outerCropPointC.value = (newValue.c)
          view.model.outerCropPointD.value = (newValue.d)

     }
}
