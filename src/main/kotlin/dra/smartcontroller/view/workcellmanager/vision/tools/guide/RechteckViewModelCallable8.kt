/*
 * Returns corner d's y from whichever Rechteck the property holds when call is invoked.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckViewModelCallable8<V> internal constructor(private val rechteck: ObjectProperty<Rechteck>) : Callable<Double> {

    override fun call(): Double {
        return rechteck.value.d.y
    }
}
