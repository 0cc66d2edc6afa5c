/*
 * Maps a SafetyIoConfig property to a Boolean, returning false for every input without reading the
 * property's value.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import javafx.beans.property.SimpleObjectProperty

 internal object NormalIoViewSafetyInputBinding : (SimpleObjectProperty<SafetyIoConfig>) -> Boolean {
     override fun invoke(prop: SimpleObjectProperty<SafetyIoConfig>): Boolean = false
 }
