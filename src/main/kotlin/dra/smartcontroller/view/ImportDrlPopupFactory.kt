/*
 * Creates the DRL import popup for a Boolean send channel, passing it the stored file property and
 * a one-element array holding type.
 */
package dra.smartcontroller.view

import dra.furcation.Furcation
import dra.furcation.Os
import javafx.beans.property.ObjectProperty
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment

internal class ImportDrlPopupFactory(private val file: ObjectProperty<java.io.File>, private val type: String) : (SendChannel<@ParameterName(name = "it") Boolean>) -> Fragment {
    override fun invoke(channel: SendChannel<@ParameterName(name = "it") Boolean>): Fragment {
        // Linux selects ImportDrlPopup; Windows and any other reported system get ImportDrlPopup2.
        return when (Furcation.os) {
            Os.LINUX -> ImportDrlPopup(channel,arrayOf(type),file)
            Os.WIN -> ImportDrlPopup2(channel,arrayOf(type),file)
            else -> ImportDrlPopup2(channel,arrayOf(type),file)
        }

    }
}
