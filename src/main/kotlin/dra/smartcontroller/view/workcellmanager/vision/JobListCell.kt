/*
 * Renders each ErvsJobEditor as the root node of a ManageJobRowFragment. The row is wired to the
 * shared editing state and to a JobEditorAction for deletion, and empty cells are cleared.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.workcellmanager.vision.models.ErvsJobEditor

import javafx.scene.control.ListCell

import tornadofx.find

class JobListCell(val outer:JobListCellFactory<*,*>): ListCell<ErvsJobEditor>() {
    override fun updateItem(item: ErvsJobEditor?, empty: Boolean) {
        super.updateItem(item, empty)
        if (item != null && !empty) {
            text = null
            val manage =  outer.outer.outer.outer
            val row = find(ManageJobRowFragment::class, manage.scope, mapOf (
                    ManageJobRowFragment::item to item,
                    ManageJobRowFragment::editing to manage.editing,
                    ManageJobRowFragment::editingItem to manage.editingItem,
                    ManageJobRowFragment::tryDelete to JobEditorAction(this)
            ))
            graphic = row.root
        } else {
            // Both are cleared because cells are reused, and a stale row would otherwise stay
            // visible.
            text = null
            graphic = null
        }
    }
}
