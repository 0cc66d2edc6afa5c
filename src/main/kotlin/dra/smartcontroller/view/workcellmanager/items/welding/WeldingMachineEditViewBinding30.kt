package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.SimpleObjectProperty

// True unless the value is set to -1
fun SimpleObjectProperty<Int>.notUnset30() = value == null || value != -1
