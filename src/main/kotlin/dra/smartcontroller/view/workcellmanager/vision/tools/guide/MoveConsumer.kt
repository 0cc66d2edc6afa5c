/*
 * Steps the currently selected model's rectangle in a given Direction by the distance typed into a
 * text field, and keeps the move only if that model's own boundary checker accepts it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer

import javafx.beans.property.SimpleObjectProperty
import javafx.event.Event
import javafx.scene.control.TextField

internal class MoveConsumer<T, U>(
    private val modelInfoProperty: SimpleObjectProperty<*>,
    private val firstField: TextField
) :
    BiConsumer<Event, Direction> {
    override fun accept(event: Event, direction: Direction) {
        val moveModelInfo = modelInfoProperty.get() as GuideTool.ModelInfo
        val step = GuideTool.toDouble(firstField.text)
        var moved =
            Rechteck.move(moveModelInfo.vm.rechteck.get() as Rechteck, direction, step)
        if (moveModelInfo.boundaryChecker.apply(moved)) {
            moveModelInfo.vm.rechteck.set(moved)
        }
        event.consume()
    }
}
