/*
 * Maps a margin t to a new property holding a Rechteck inset by t from the stored width and
 * height.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck
import java.util.function.Function

class PositionToolViewPositionCropBuildRechteck1(private val width: Double, private val height: Double) : Function<kotlin.Double, javafx.beans.property.SimpleObjectProperty<Rechteck>> {

    override fun apply(t: kotlin.Double): javafx.beans.property.SimpleObjectProperty<Rechteck> {
        // For width 100, height 50 and t 5, the eight arguments are 5, 5, 95, 5, 95, 45, 5, 45.
        return javafx.beans.property.SimpleObjectProperty(Rechteck((t), (t), width - t, (t), width - t, height - t, (t), height - t, ))
    }
}
