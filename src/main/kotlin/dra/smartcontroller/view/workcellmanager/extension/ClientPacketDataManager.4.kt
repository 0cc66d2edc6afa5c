/*
 * Adds to ClientManager a suspending call that maps a workcell item's trapezoid geometry and
 * timing onto weaving packet fields, converting every numeric value to Float before it is sent.
 */
package dra.smartcontroller.view.workcellmanager.extension

import dra.drcf.client.packet.SetWeavingCondition.DetailCondition
import dra.drcf.client.packet.WeavingType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.weaving.Trapezoid
import dra.engine.communicator.ClientManager

// Turns a trapezoidal weaving item into a weaving condition and sends it to the client;
// any other item is not sent and yields false.
suspend fun ClientManager.buildWeavingCondition(item: WorkcellItem): Boolean {
    // For a Trapezoid, the Boolean comes straight from sendSetWeavingCondition; only non-Trapezoid
    // items return false without calling it.
    return when (item) {
        is Trapezoid -> {
            // All arguments are positional, so their order matters. The offset passes only y and
            // z, while each weaving point passes x and y. The timings go as pairs, point 1 before
            // point 2, in the order weaving time, acceleration time, then dwell time.
            sendSetWeavingCondition(
                WeavingType.TRAPEZOIDAL,
                listOf(
                    item.offsetPoint.y.toFloat(),
                    item.offsetPoint.z.toFloat(),
                ),
                item.tiltAngle.toFloat(),
                DetailCondition.Trapezoidal(
                    listOf(item.weavingPoint1.x.toFloat(), item.weavingPoint1.y.toFloat()),
                    listOf(item.weavingPoint2.x.toFloat(), item.weavingPoint2.y.toFloat()),
                    item.weavingTime1.toFloat(),
                    item.weavingTime2.toFloat(),
                    item.weavingAccTime1.toFloat(),
                    item.weavingAccTime2.toFloat(),
                    item.weavingDwellTime1.toFloat(),
                    item.weavingDwellTime2.toFloat(),
                )
            )
        }
        else -> false
    }
}
