/*
 * Returns the x of point a of the Rechteck currently in the property; a null or non-Rechteck value
 * makes the cast throw.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckAX(private val rechteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    private fun compute(): Double {
        return (rechteck.get() as Rechteck).a.x

    }

}
