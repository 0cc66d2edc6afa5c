/*
 * Returns the y halfway between points c and d of the Rechteck, as half their difference added to
 * c.y; c.y 10 and d.y 30 give 20.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckMidYCD(private val rechteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    private fun compute(): Double {
        return ((rechteck.get() as Rechteck).d.y - (rechteck.get() as Rechteck).c.y) / 2 + (rechteck.get() as Rechteck).c.y

    }

}
