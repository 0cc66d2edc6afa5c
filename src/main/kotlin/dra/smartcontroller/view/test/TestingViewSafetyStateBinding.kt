/*
 * Formats the SafetyStateMode held by a property as its packetCode, a period and a space, then its
 * toString() form. If the property holds null, it returns an empty string, so the result is never
 * null even though the type allows it.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode

import javafx.beans.property.SimpleObjectProperty

private object TestingViewSafetyStateBinding : (SimpleObjectProperty<SafetyStateMode>) -> String? {
    override fun invoke(property: SimpleObjectProperty<SafetyStateMode>): String? =
        if (property.value != null)
            "${property.value.packetCode}. ${property.value}"
        else
            ""
}
