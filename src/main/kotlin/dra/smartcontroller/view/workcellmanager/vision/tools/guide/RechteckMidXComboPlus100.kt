/*
 * Derives one x coordinate from all four points of the Rechteck in the property, reading and
 * casting the property again for every term each time call runs.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.concurrent.Callable

import javafx.beans.property.ObjectProperty

internal class RechteckMidXComboPlus100(private val rechteck: ObjectProperty<*>) : Callable<Double> {

    override fun call(): Double {
        return compute()
    }

    // midpoint between the AB midpoint and the CD midpoint, shifted by 100
    private fun compute(): Double {
        // Half the gap from the AB midpoint to the CD midpoint is added to the AB midpoint, then
        // 100 more: a.x 0, b.x 20, c.x 30 and d.x 50 give 25 + 100 = 125.
        return (((((rechteck.get() as Rechteck).d.x - (rechteck.get() as Rechteck).c.x) / 2 + (rechteck.get() as Rechteck).c.x
                - (((rechteck.get() as Rechteck).b.x - (rechteck.get() as Rechteck).a.x) / 2 + (rechteck.get() as Rechteck).a.x)) / 2)
                + (((rechteck.get() as Rechteck).b.x - (rechteck.get() as Rechteck).a.x) / 2 + (rechteck.get() as Rechteck).a.x)) + 100
    }

}
