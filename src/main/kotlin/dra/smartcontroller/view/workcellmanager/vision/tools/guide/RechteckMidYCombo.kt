/*
 * Derives one y coordinate from all four points of the Rechteck in the property, reading and
 * casting the property again for every term each time call runs.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckMidYCombo(private val rechteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    // midpoint between the AB midpoint and the CD midpoint
    private fun compute(): Double {
        // Half the gap from the AB midpoint to the CD midpoint is added to the AB midpoint: a.y 0,
        // b.y 10, c.y 20 and d.y 40 give (30 - 5) / 2 + 5 = 17.5.
        return ((((((rechteck.get() as Rechteck).d.y - (rechteck.get() as Rechteck).c.y) / 2) + (rechteck.get() as Rechteck).c.y
                - (((rechteck.get() as Rechteck).b.y - (rechteck.get() as Rechteck).a.y) / 2 + (rechteck.get() as Rechteck).a.y)) / 2)
                + (((rechteck.get() as Rechteck).b.y - (rechteck.get() as Rechteck).a.y) / 2 + (rechteck.get() as Rechteck).a.y))

    }

}
