/*
 * Holds two boolean properties, both false at first, that views in one TornadoFX scope share for
 * the welding and weaving conditions.
 */
package dra.smartcontroller.view.workcellmanager.items.welding.controller

import javafx.beans.property.SimpleBooleanProperty

import tornadofx.Controller

class WeldingConditionController : Controller() {
    val openingWeldingCondition = SimpleBooleanProperty(false)
    val openingWeavingCondition = SimpleBooleanProperty(false)
}
