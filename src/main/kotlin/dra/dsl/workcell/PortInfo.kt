/*
 * Describes a port; the defaults give an enabled analog Controller port with an empty name and
 * number -1.
 */
package dra.dsl.workcell

data class PortInfo(val portType: WorkcellPortType = WorkcellPortType.Controller,
                    val signalType: SignalType = SignalType.ANALOG,
                    val enable: Boolean = true,
                    val portName: String = "",
                    val portNum: Int = -1)
