/*
 * Checks a candidate Rechteck with GuideTool.containsAll, passing the boundary property's current
 * value first, so later changes to that property count.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty

internal class AngleBuildRechteckOutFunction1<T, R> internal constructor(private val boundary: SimpleObjectProperty<Rechteck>) :
        Function<Rechteck, Boolean> {
    override fun apply(r: Rechteck): Boolean {
        return GuideTool.containsAll(boundary.value, r)
    }
}
