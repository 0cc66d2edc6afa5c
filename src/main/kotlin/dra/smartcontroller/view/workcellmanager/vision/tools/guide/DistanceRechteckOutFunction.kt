/*
 * Accepts a candidate rectangle only if GuideTool.containsAll reports the current boundary
 * containing it; the boundary is re-read at each call.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

class DistanceRechteckOutFunction<T, R>(private val boundary: SimpleObjectProperty<Rechteck>)
    : Function<Rechteck, Boolean> {
    override fun apply(r: Rechteck): Boolean {
        return GuideTool.containsAll(boundary.get(), r)
    }
}
