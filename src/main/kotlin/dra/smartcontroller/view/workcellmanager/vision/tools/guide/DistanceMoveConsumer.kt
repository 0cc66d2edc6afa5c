/*
 * Moves the rectangle one unit in the given direction and keeps the result only if
 * rechteckOutFunction accepts it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer
import java.util.function.Function

import javafx.event.Event

class DistanceMoveConsumer<T, U>(private val vmA: GuideTool.RechteckViewModel, private val rechteckOutFunction: Function<Rechteck, Boolean>)
    : BiConsumer<Event, Direction> {
    override fun accept(event: Event, direction: Direction) {
        val step = 1.0
        val rechteck = Rechteck.move(vmA.rechteck.get(), direction, step)
        // A rejected step leaves the property unchanged, yet the event below is still consumed.
        if (rechteckOutFunction.apply(rechteck)) {
            vmA.rechteck.set(rechteck)
        }
        event.consume()
    }
}
