/*
 * Builds a new RobotUpdateIntegrationPopup on each call and passes it the channel, whose Boolean
 * elements may be null.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.RobotUpdateIntegrationPopup
import kotlinx.coroutines.channels.SendChannel

private object RobotUpdateIntegrationPopupFactory : (SendChannel<Boolean?>) -> RobotUpdateIntegrationPopup {
    override fun invoke(channel: SendChannel<Boolean?>) = RobotUpdateIntegrationPopup(channel)
}
