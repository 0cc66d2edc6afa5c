/*
 * Builds a new RobotUpdatePopup on each call and passes it the given Boolean channel.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.RobotUpdatePopup
import kotlinx.coroutines.channels.SendChannel

private object RobotUpdatePopupFactory : (SendChannel<Boolean>) -> RobotUpdatePopup {
    override fun invoke(channel: SendChannel<Boolean>) = RobotUpdatePopup(channel)
}
