/*
 * Accepts a candidate circle only if the boundary contains it and it contains the current inner
 * circle; the inner check runs only after the boundary check passes.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

class DiameterRechteckOutFunction<T, R>(private val boundary: SimpleObjectProperty<Rechteck>, private val circlein: SimpleObjectProperty<Circleteck>)
    : Function<Circleteck, Boolean> {
    override fun apply(r: Circleteck): Boolean {
        return if (GuideTool.containsAll(boundary.get(), r)) {
            GuideTool.containsAll(r, circlein.get())
        } else false
    }
}
