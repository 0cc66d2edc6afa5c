/*
 * Passes the mouse position from each event to GuideTool.setDirectionType for the given rectangle
 * view model; nothing else changes, and the event is not consumed.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import javafx.event.Event
import javafx.event.EventHandler
import javafx.geometry.Point2D
import javafx.scene.input.MouseEvent

/**
 * 准备去调整方向时需要更新 DirectionType
 */
internal class AngleRechteckDirection<T : Event>(private val vm: GuideTool.RechteckViewModel) :
    EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        GuideTool.setDirectionType(vm, Point2D(event.x, event.y))
    }
}
