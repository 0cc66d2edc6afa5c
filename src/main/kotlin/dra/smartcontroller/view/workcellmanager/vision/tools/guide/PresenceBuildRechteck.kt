/*
 * Builds the presence Rechteck inset by pad from each edge of a width by height area and returns
 * it in a new property; width 300, height 150, pad 20 gives a (20, 20) and c (280, 130).
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

class PresenceBuildRechteck(
        private val width: Double,
        private val height: Double
) : Function<Double, SimpleObjectProperty<Rechteck>> {
    /**
     * Corners run a, b, c, d around the inset area.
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
