/*
 * RobotUpdateException subtype with no members, caught apart from other update failures by its
 * type.
 */
package dra.smartcontroller.view.setup

class RebootError : RobotUpdateException()
