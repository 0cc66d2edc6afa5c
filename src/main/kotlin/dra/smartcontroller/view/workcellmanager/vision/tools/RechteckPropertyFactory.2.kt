/*
 * Builds a new property per call, holding a Rechteck made from one padding value and the fixed
 * width and height.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck
import java.util.function.Function
import javafx.beans.property.SimpleObjectProperty

internal class RechteckPropertyFactory(val width : Double, val height : Double) : Function<Double, SimpleObjectProperty<Rechteck>> {

    override fun apply(pad: Double): SimpleObjectProperty<Rechteck> {

        // For example, width 100, height 50 and pad 10 give the pairs (10,10), (90,10), (90,40)
        // and (10,40).
        return SimpleObjectProperty(
                Rechteck(
                        pad, pad,
                        width - pad, pad,
                        width - pad, height - pad,
                        pad, height - pad
                )
        )
    }
}
