package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpRobotLimit
import kotlin.comparisons.compareValues

/**
* TcpRobotLimit 을 category 의 order 순으로 정렬하기 위한 comparator
*/
class TcpRobotLimitsEditViewOrderComparator : Comparator<TcpRobotLimit> {
    /**
     * Sorts ascending by category.order; equal orders give 0, so a stable sort keeps input order.
     */
    override fun compare(a: TcpRobotLimit, b: TcpRobotLimit): Int
        = compareValues(a.category.order, b.category.order)
}
