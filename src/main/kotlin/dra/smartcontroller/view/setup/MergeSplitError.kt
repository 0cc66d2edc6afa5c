/*
 * A RobotUpdateException subtype that passes null to its parent constructor.
 */
package dra.smartcontroller.view.setup

class MergeSplitError : RobotUpdateException(null)
