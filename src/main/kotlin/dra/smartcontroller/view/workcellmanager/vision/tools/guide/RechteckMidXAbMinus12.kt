/*
 * Returns the x halfway between points a and b of the Rechteck, less 12; a.x 10 and b.x 50 give 20
 * + 10 - 12 = 18.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckMidXAbMinus12(private val rechteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    private fun compute(): Double {
        return ((rechteck.get() as Rechteck).b.x - (rechteck.get() as Rechteck).a.x) / 2 + (rechteck.get() as Rechteck).a.x - 12

    }

}
