/*
 * Returns the y halfway between points a and b of the Rechteck, less 12; a.y 10 and b.y 30 give 10
 * + 10 - 12 = 8.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckMidYAbMinus12(private val rechteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    private fun compute(): Double {
        return ((rechteck.get() as Rechteck).b.y - (rechteck.get() as Rechteck).a.y) / 2 + (rechteck.get() as Rechteck).a.y - 12

    }

}
