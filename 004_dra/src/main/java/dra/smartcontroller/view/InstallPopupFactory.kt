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
 * InstallPopup2. Each string in type is spread as a vararg.
 */
private class InstallPopupFactory(
    private val file: ObjectProperty<*>,
    private val type: Array<String>
) : (SendChannel<Boolean>) -> Fragment {
    override fun invoke(channel: SendChannel<Boolean>): Fragment =
        when (Furcation.os) {
            Os.LINUX -> InstallPopup(channel, *type, file = file)
            Os.WIN -> InstallPopup2(channel, *type, file = file)
            else -> InstallPopup2(channel, *type, file = file)
        }
}
