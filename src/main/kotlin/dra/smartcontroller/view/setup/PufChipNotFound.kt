/*
 * RobotUpdateException subtype with no members, so callers can tell this failure apart by type.
 */
package dra.smartcontroller.view.setup

class PufChipNotFound : RobotUpdateException()
