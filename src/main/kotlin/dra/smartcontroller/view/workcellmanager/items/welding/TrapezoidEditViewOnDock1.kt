/*
 * Gathers the values currently held by a TrapezoidEditView into a new Trapezoid. Three PosePoints
 * are built from the view's coordinate fields, the workspace controller is marked as changed, and
 * the view's current item is copied with the points, timings, increment and tilt angle replaced.
 * The result is always a Right.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.peripherals.weaving.Trapezoid

import javafx.beans.property.SimpleStringProperty

import org.funktionale.either.Disjunction

class TrapezoidEditViewOnDock1(private val view: TrapezoidEditView): (SimpleStringProperty) -> Disjunction.Right<Nothing, Trapezoid> {
    override fun invoke(binding: SimpleStringProperty): Disjunction.Right<Nothing, Trapezoid> {
        // Values are passed positionally as x, y, z, a, b, c, so they must line up with
        // PosePoint's constructor order.
        val weavingPoint1 = PosePoint(
            view.weavingPoint1.x.value,
            view.weavingPoint1.y.value,
            view.weavingPoint1.z.value,
            view.weavingPoint1.a.value,
            view.weavingPoint1.b.value,
            view.weavingPoint1.c.value
        )
        val weavingPoint2 = PosePoint(
            view.weavingPoint2.x.value,
            view.weavingPoint2.y.value,
            view.weavingPoint2.z.value,
            view.weavingPoint2.a.value,
            view.weavingPoint2.b.value,
            view.weavingPoint2.c.value
        )
        val offsetPoint = PosePoint(
            view.offsetPoint.x.value,
            view.offsetPoint.y.value,
            view.offsetPoint.z.value,
            view.offsetPoint.a.value,
            view.offsetPoint.b.value,
            view.offsetPoint.c.value
        )
        // The changed flag is set unconditionally, so it is raised even when every edited value
        // equals the original.
        view.workspaceController.isChange.set(true)
        // copy keeps each Trapezoid field not named here from the original item.
        return Disjunction.Companion.right<Nothing, Trapezoid>(
            view.parameter.item.copy(
                weavingPoint1 = weavingPoint1,
                weavingPoint2 = weavingPoint2,
                weavingTime1 = view.weavingTime1.value,
                weavingAccTime1 = view.weavingAccTime1.value,
                weavingDwellTime1 = view.weavingDwellTime1.value,
                weavingTime2 = view.weavingTime2.value,
                weavingAccTime2 = view.weavingAccTime2.value,
                weavingDwellTime2 = view.weavingDwellTime2.value,
                offsetPoint = offsetPoint,
                increment = view.increment.value,
                tiltAngle = view.tiltAngle.value
            )
        )
    }
}
