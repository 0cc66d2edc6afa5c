/*
 * RobotUpdateException subtype with no state of its own, told apart only by type.
 */
package dra.smartcontroller.view.setup

class DecompressError : RobotUpdateException()
