/*
 * A RobotUpdateException subtype with no extra state, so handlers can tell it apart by type.
 */
package dra.smartcontroller.view.setup

class CopyDraSmartControllerError : RobotUpdateException()
