/*
 * Returns the x halfway between points c and d, as half their difference added to c.x; c.x 10 and
 * d.x 50 give 20 + 10 = 30.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckMidXCD(private val rechteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    private fun compute(): Double {
        return ((rechteck.get() as Rechteck).d.x - (rechteck.get() as Rechteck).c.x) / 2 + (rechteck.get() as Rechteck).c.x

    }

}
