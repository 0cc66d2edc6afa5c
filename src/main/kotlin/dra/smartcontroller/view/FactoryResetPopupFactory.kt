/*
 * Function object that builds a new FactoryResetPopup on each invocation and passes it the Boolean
 * send channel it was given.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.FactoryResetPopup
import kotlinx.coroutines.channels.SendChannel

internal object FactoryResetPopupFactory : (SendChannel<@ParameterName(name = "it") Boolean>) -> FactoryResetPopup {
    override fun invoke(channel: SendChannel<@ParameterName(name = "it") Boolean>): FactoryResetPopup {
        return FactoryResetPopup(channel)
    }
}
