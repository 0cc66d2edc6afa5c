/*
 * A single reusable function object that returns a BooleanProperty's current boolean value.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.BooleanProperty

internal object EnableSettingValue : (BooleanProperty) -> Boolean {
    override fun invoke(booleanBinding: BooleanProperty): Boolean = booleanBinding.value
}
