package dra.dsl.workcell

import javafx.beans.property.SimpleObjectProperty

/**
 * A named action that sets up to sixteen ports at once; entry i of portStatus is port i + 1.
 */
data class WorkcellAdvancedIo(
    val portName: String = "",
    val usable: Boolean = true,
    val actionName: String = "Action",
    val portStatus: List<SimpleObjectProperty<PortStatus>> = emptyList()
)
