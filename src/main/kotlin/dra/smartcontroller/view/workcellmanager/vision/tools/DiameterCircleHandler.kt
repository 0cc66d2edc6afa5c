/*
 * Clamps a chosen circle to a minimum diameter and derives the inner guide circle and the model's
 * center and aRad; null changes nothing.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Circleteck

internal class DiameterCircleHandler(private val view: DiameterToolView): (Circleteck?) -> Unit
{
    private val minDiameter: Long = 30

    override fun invoke(circle: Circleteck?) {
        var diameter: Double

        if (circle != null) {
            diameter = circle.diameter!!
            // Example: diameter 20 is under 30, so the outer circle becomes 30 and the inner one
            // 0.
            if (diameter < minDiameter) {
                view.vmCircleOut!!.circleteckProperty().set(Circleteck(circle.center.x, circle.center.y, minDiameter.toDouble()))
                view.vmCircleIn!!.circleteckProperty().set(Circleteck(circle.center.x, circle.center.y, 0.0))

                view.model.aCenter.setValue(circle.center)
                view.model.aRad.setValue(minDiameter.toDouble())
            }
            else {
                view.model.aCenter.setValue(circle.center)
                view.model.aRad.setValue(circle.diameter)
                // Example: diameter 50 leaves the outer circle untouched and makes the inner one
                // 50 - 30 = 20.
                view.vmCircleIn!!.circleteckProperty().set(Circleteck(circle.center.x, circle.center.y, diameter - minDiameter))
            }
        }
    }

}
