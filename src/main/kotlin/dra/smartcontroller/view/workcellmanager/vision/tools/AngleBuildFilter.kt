/*
 * Wraps the boundary property as a predicate that reports whether a candidate Rechteck lies fully
 * inside the boundary rectangle.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck
import java.util.function.Function
import javafx.beans.property.SimpleObjectProperty

// 사각형이 경계 범위 안에 모두 들어가는지 검사하는 필터
class AngleBuildFilter(private val boundary: SimpleObjectProperty<*>) : Function<Rechteck, Boolean> {
    override fun apply(rechteck: Rechteck): Boolean {
        // The cast throws if the property holds null or anything other than a Rechteck.
        return GuideTool.containsAll(boundary.get() as Rechteck, rechteck)
    }
}
