/*
 * Each invocation builds a new FlangeAseriseInfoViewPopup and hands it the Boolean send channel
 * supplied by the caller.
 */
package dra.smartcontroller.view

import kotlinx.coroutines.channels.SendChannel

internal object FlangeAseriseInfoPopupFactory : (SendChannel<@ParameterName(name = "it") Boolean>) -> FlangeAseriseInfoViewPopup {
    override fun invoke(channel: SendChannel<@ParameterName(name = "it") Boolean>): FlangeAseriseInfoViewPopup {
        return FlangeAseriseInfoViewPopup(channel)
    }
}
