/*
 * Fills the fields of a trapezoid view from the trapezoid item held in the view's parameter. A
 * TrapezoidViewDockTask wraps one view. Its suspending run method copies several groups of values
 * into the view's matching properties: each coordinate of the two weaving points and of the offset
 * point, the six timing values, the increment and the tilt angle. All of the copying happens
 * inside one block handed to view.loading.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.weaving.Trapezoid

internal class TrapezoidViewDockTask(private val view: TrapezoidView) {

    suspend fun run() {
        // The copy runs as the lambda passed to the invoke operator of view.loading, so when and
        // how that block is executed is decided by that call.
        view.loading.invoke {
            // Copy the trapezoid item's values into the view's properties.
            view.weavingPoint1.x.value = view.parameter.item.weavingPoint1.x
            view.weavingPoint1.y.value = view.parameter.item.weavingPoint1.y
            view.weavingPoint1.z.value = view.parameter.item.weavingPoint1.z
            view.weavingPoint1.a.value = view.parameter.item.weavingPoint1.a
            view.weavingPoint1.b.value = view.parameter.item.weavingPoint1.b
            view.weavingPoint1.c.value = view.parameter.item.weavingPoint1.c

            view.weavingPoint2.x.value = view.parameter.item.weavingPoint2.x
            view.weavingPoint2.y.value = view.parameter.item.weavingPoint2.y
            view.weavingPoint2.z.value = view.parameter.item.weavingPoint2.z
            view.weavingPoint2.a.value = view.parameter.item.weavingPoint2.a
            view.weavingPoint2.b.value = view.parameter.item.weavingPoint2.b
            view.weavingPoint2.c.value = view.parameter.item.weavingPoint2.c

            // Timing comes as two groups of three (time, acceleration time, dwell time), first for
            // set 1 and then for set 2.
            view.weavingTime1.value = view.parameter.item.weavingTime1
            view.weavingAccTime1.value = view.parameter.item.weavingAccTime1
            view.weavingDwellTime1.value = view.parameter.item.weavingDwellTime1
            view.weavingTime2.value = view.parameter.item.weavingTime2
            view.weavingAccTime2.value = view.parameter.item.weavingAccTime2
            view.weavingDwellTime2.value = view.parameter.item.weavingDwellTime2

            view.offsetPoint.x.value = view.parameter.item.offsetPoint.x
            view.offsetPoint.y.value = view.parameter.item.offsetPoint.y
            view.offsetPoint.z.value = view.parameter.item.offsetPoint.z
            view.offsetPoint.a.value = view.parameter.item.offsetPoint.a
            view.offsetPoint.b.value = view.parameter.item.offsetPoint.b
            view.offsetPoint.c.value = view.parameter.item.offsetPoint.c

            // The increment and tilt angle are single values and need no component-wise copy.
            view.increment.value = view.parameter.item.increment
            view.tiltAngle.value = view.parameter.item.tiltAngle
        }
    }
}
