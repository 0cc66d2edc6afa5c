/*
 * Formats a signal type property as text, giving an empty string when its value is null.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.SignalTypeOutput
import javafx.beans.property.Property

internal object SignalTypeLabel1 : (Property<SignalTypeOutput>) -> String {
    override fun invoke(p: Property<SignalTypeOutput>): String {
        return p.value?.toString() ?: ""
    }
}
