/*
 * Rotates the selected model's rectangle by a step in degrees taken from a text field, with the
 * sign given by direction, and stores it only if the model's boundary checker accepts it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer

import javafx.beans.property.SimpleObjectProperty
import javafx.event.Event
import javafx.scene.control.TextField

internal class RotateConsumer<T, U>(
    private val modelInfoProperty: SimpleObjectProperty<*>,
    private val secondField: TextField
) :
    BiConsumer<Event, Int> {
    override fun accept(event: Event, direction: Int) {
        val rotateModelInfo = modelInfoProperty.get() as GuideTool.ModelInfo
        val step = GuideTool.toDouble(secondField.text)
        val rotated = Rechteck.rotate(
            rotateModelInfo.vm.rechteck.get() as Rechteck,
            Math.PI / 180 * step * direction
        )
        if (rotateModelInfo.boundaryChecker.apply(rotated)) {
            rotateModelInfo.vm.rechteck.set(rotated)
        }
        event.consume()
    }

}
