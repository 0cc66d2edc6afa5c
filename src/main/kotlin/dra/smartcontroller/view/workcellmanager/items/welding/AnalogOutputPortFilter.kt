/*
 * Predicate that accepts only ports whose signal type is ANALOG.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.SignalType

val AnalogOutputPortFilter: (it: PortInfo) -> Boolean = { it.signalType == SignalType.ANALOG }
