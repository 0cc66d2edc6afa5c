/*
 * Immutable value holding a limit's enable flag, category, normal and reduced values, and an
 * optional override.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Category

data class TcpRobotLimitModel(
        val enable: Boolean,
        val category: Category,
        val normal: Double,
        val reduced: Double,
        val override: Double?
)
