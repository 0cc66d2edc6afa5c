/*
 * A further RobotUpdateException subtype without state, so handlers can match it by type.
 */
package dra.smartcontroller.view.setup

class DecryptError : RobotUpdateException()
