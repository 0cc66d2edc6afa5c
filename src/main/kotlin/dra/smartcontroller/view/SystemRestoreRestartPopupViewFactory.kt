/*
 * Creates a fresh SystemRestoreRestartPopupView through its no-argument constructor on each call,
 * matching the channel-taking factory signature.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.SystemRestoreRestartPopupView
import kotlinx.coroutines.channels.SendChannel

private object SystemRestoreRestartPopupViewFactory : (SendChannel<Boolean>) -> SystemRestoreRestartPopupView {
    override fun invoke(channel: SendChannel<Boolean>) = SystemRestoreRestartPopupView()
}
