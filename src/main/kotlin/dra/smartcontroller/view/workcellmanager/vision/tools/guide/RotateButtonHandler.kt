/*
 * Rotates the selected model's rectangle by the negated angle of its a-to-b edge, found with atan2
 * of the edge's dy and dx.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import javafx.beans.property.SimpleObjectProperty
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class RotateButtonHandler<T : Event>(private val modelInfoProperty: SimpleObjectProperty<*>) :
    EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        val rotateModelInfo = modelInfoProperty.get() as GuideTool.ModelInfo
        // atan2 returns radians in (-π, π]; for a at (0,0) and b at (10,10) it gives π/4, so
        // rotate receives -π/4.
        val rotation = Math.atan2(
            (rotateModelInfo.vm.rechteck.get() as Rechteck).b.y - (rotateModelInfo.vm.rechteck.get() as Rechteck).a.y,
            (rotateModelInfo.vm.rechteck.get() as Rechteck).b.x - (rotateModelInfo.vm.rechteck.get() as Rechteck).a.x
        )
        val rotated =
            Rechteck.rotate(rotateModelInfo.vm.rechteck.get() as Rechteck, -rotation)
        // The rotated shape is stored only if the boundary checker accepts it; the event is
        // consumed either way.
        if (rotateModelInfo.boundaryChecker.apply(rotated)) {
            rotateModelInfo.vm.rechteck.set(rotated)
        }
        event.consume()
    }

}
