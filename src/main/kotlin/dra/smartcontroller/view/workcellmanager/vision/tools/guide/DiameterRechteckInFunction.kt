/*
 * Tests a candidate circle with GuideTool.containsAll(outer, candidate), reading the current outer
 * circle from circleout at each call.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

class DiameterRechteckInFunction<T, R>(private val circleout: SimpleObjectProperty<Circleteck>)
    : Function<Circleteck, Boolean> {
    override fun apply(r: Circleteck): Boolean {
        return GuideTool.containsAll(circleout.get(), r)
    }
}
