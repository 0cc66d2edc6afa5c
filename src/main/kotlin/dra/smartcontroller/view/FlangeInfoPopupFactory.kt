/*
 * Function object that creates a separate FlangeInfoViewPopup per call, passing along the Boolean
 * send channel it receives.
 */
package dra.smartcontroller.view

import kotlinx.coroutines.channels.SendChannel

internal object FlangeInfoPopupFactory : (SendChannel<@ParameterName(name = "it") Boolean>) -> FlangeInfoViewPopup {
    override fun invoke(channel: SendChannel<@ParameterName(name = "it") Boolean>): FlangeInfoViewPopup {
        return FlangeInfoViewPopup(channel)
    }
}
