package dra.smartcontroller.view

import dra.furcation.Furcation
import dra.furcation.Os
import dra.smartcontroller.view.setup.InstallPopup
import dra.smartcontroller.view.setup.InstallPopup2
import javafx.beans.property.ObjectProperty
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment

/**
 * Picks the install popup by OS. Linux gets InstallPopup, while Windows and any other OS get
 * InstallPopup2. The type array is passed as the extensions.
 */
private class InstallPopupFactory(
    private val file: ObjectProperty<java.io.File>,
    private val type: Array<String>
) : (SendChannel<Boolean>) -> Fragment {
    override fun invoke(channel: SendChannel<Boolean>): Fragment =
        when (Furcation.os) {
            Os.LINUX -> InstallPopup(channel, type, file = file)
            Os.WIN -> InstallPopup2(channel, type, file = file)
            else -> InstallPopup2(channel, type, file = file)
        }
}
