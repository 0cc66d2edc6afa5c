/*
 * Moves the view model's Circleteck one unit in the given direction and stores the result only
 * when the check function accepts it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer
import java.util.function.Function

import javafx.event.Event

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool.CircleteckViewModel

class SetCircletechMoveAnyMoveConsumer(
        private val vm: CircleteckViewModel,
        private val rechteckOutFunction: Function<Circleteck, Boolean>
) : BiConsumer<Event, Direction> {
    override fun accept(event: Event, direction: Direction) {
        // The step is fixed at 1.0 per event.
        val moved = Circleteck.move(vm.circleteckValue, direction, 1.0)
        if (rechteckOutFunction.apply(moved))
            vm.circleteckProperty().set(moved)
        // Runs whether or not the move was accepted.
        event.consume()
    }
}
