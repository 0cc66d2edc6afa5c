package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView

/**
 * Declares no members, so BaseWorkcellItemView supplies all behavior for RobotLimits.
 */
class RobotLimitsView : BaseWorkcellItemView<RobotLimits>() {

}
