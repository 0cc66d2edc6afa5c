/*
 * Builds the crop Rechteck inset by pad from each side of a width by height area and wraps it in a
 * new property; width 200, height 100, pad 5 gives a (5, 5) and c (195, 95).
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

class PositionCropBuildRechteck(
        private val width: Double,
        private val height: Double
) : Function<Double, SimpleObjectProperty<Rechteck>> {
    /**
     * With pad at exactly half the width or height, the corners collapse onto one line.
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
