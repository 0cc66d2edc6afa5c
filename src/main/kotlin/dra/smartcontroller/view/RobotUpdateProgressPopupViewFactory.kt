/*
 * Creates a fresh RobotUpdateProgressPopupView through its no-argument constructor on each call,
 * matching the channel-taking factory signature.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.RobotUpdateProgressPopupView
import kotlinx.coroutines.channels.SendChannel

private object RobotUpdateProgressPopupViewFactory : (SendChannel<Boolean>) -> RobotUpdateProgressPopupView {
    override fun invoke(channel: SendChannel<Boolean>) = RobotUpdateProgressPopupView()
}
