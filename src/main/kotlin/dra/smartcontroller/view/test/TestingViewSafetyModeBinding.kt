/*
 * Turns the SafetyModeType held by a property into text: first its packetCode, then a period and a
 * space, then its toString() form.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType

import javafx.beans.property.SimpleObjectProperty

private object TestingViewSafetyModeBinding : (SimpleObjectProperty<SafetyModeType>) -> String {
    override fun invoke(property: SimpleObjectProperty<SafetyModeType>): String =
        "${property.value.packetCode}. ${property.value}"
}
