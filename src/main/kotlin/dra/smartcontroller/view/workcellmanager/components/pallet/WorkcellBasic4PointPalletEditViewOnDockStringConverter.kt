/*
 * Shows a workcell item by its name, or an empty string for null. Converting text back to an item
 * is unsupported and always throws.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.NotSupportedConverterException
import dra.dsl.workcell.WorkcellItem
import javafx.util.StringConverter

class WorkcellBasic4PointPalletEditViewOnDockStringConverter : StringConverter<WorkcellItem>() {
    override fun toString(workcellItem: WorkcellItem?) = workcellItem?.name ?: ""
    override fun fromString(string: String?): WorkcellItem = throw NotSupportedConverterException
}
