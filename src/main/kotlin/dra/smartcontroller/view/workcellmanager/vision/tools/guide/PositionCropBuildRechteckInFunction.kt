/*
 * Checks a candidate Rechteck against the outer property's current value through
 * GuideTool.containsAll, outer first and candidate second, so edits can be limited to the outer
 * region.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool.containsAll

class PositionCropBuildRechteckInFunction(private val outer: SimpleObjectProperty<Rechteck>) : Function<Rechteck,
        Boolean> {
    /**
     * outer.get() is read each time, so a replaced outer value is honoured at once.
     */
    override fun apply(r: Rechteck): Boolean {
        return GuideTool.containsAll(outer.get(), r)
    }
}
