/*
 * Answers whether a candidate Rechteck may be committed, by passing the boundary's current value
 * and the candidate to GuideTool.containsAll; true lets a move, resize or rotate consumer store
 * it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool.containsAll

class PositionBuildRechteckOutFunction(private val boundary: SimpleObjectProperty<Rechteck>) : Function<Rechteck, Boolean> {
    /**
     * The property is read on each call, so later changes to the boundary apply here.
     */
    override fun apply(r: Rechteck): Boolean {
        return GuideTool.containsAll(boundary.get(), r)
    }
}
