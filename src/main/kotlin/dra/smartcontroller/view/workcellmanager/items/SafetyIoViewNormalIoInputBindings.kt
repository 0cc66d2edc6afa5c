/*
 * Returns false for any list of NormalIoConfig entries, empty or not, without reading the
 * property's value.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.database.jooq.tables.pojos.NormalIoConfig
import javafx.beans.property.SimpleObjectProperty

object SafetyIoViewNormalIoInputBindings : (SimpleObjectProperty<List<NormalIoConfig>>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<List<NormalIoConfig>>): Boolean = false
}
