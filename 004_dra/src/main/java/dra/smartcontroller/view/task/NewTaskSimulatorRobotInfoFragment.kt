package dra.smartcontroller.view.task

/**
 * Adds no members; all behavior comes from TaskSimulatorRobotInfoFragment.
 */
class NewTaskSimulatorRobotInfoFragment : TaskSimulatorRobotInfoFragment() {

}
