/*
 * Builds a Rechteck inset by pad from every edge of a width by height area and wraps it in a new
 * property; width 640, height 480, pad 10 gives a at (10, 10) and c at (630, 470).
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

class PositionBuildRechteck(
        private val width: Double,
        private val height: Double
) : Function<Double, SimpleObjectProperty<Rechteck>> {
    /**
     * A pad above half the width or height puts b left of a or d above a.
     */
    override fun apply(pad: Double): SimpleObjectProperty<Rechteck> {
        return SimpleObjectProperty(
                Rechteck(
                        pad, pad,                //a
                        width - pad, pad,          //b
                        width - pad, height - pad,   //c
                        pad, height - pad  //d
                )
        )
    }
}
