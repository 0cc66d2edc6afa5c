/*
 * Lets a candidate Rechteck through when GuideTool.containsAll accepts the boundary's current
 * value followed by the candidate; the result gates the consumers.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool.containsAll

class PresenceBuildRechteckOutFunction1(
        private val boundary: SimpleObjectProperty<Rechteck>
) : Function<Rechteck, Boolean> {
    /**
     * The boundary is looked up per call, not captured once.
     */
    override fun apply(r: Rechteck): Boolean {
        return GuideTool.containsAll(boundary.get(), r)
    }
}
