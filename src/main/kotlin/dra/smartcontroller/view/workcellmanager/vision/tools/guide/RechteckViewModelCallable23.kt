/*
 * Returns corner c's x coordinate from whichever Rechteck the property holds when call runs.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckViewModelCallable23<V> internal constructor(private val rechteck: ObjectProperty<Rechteck>) : Callable<Double> {

    override fun call(): Double {
        return rechteck.value.c.x
    }
}
