/*
 * Holds the current permission as a single observable property and derives its name and index,
 * which PermissionBtnController uses to select a button-status row.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.MultiUserModeController

import javafx.beans.property.SimpleObjectProperty

object PermissionStatus {
    var currentPermission: SimpleObjectProperty<Permission> = SimpleObjectProperty<Permission>(Permission.OPERATOR)
        get() {
            // Without multi-user mode everyone acts as supervisor
            if(!MultiUserModeController.isMultiUserEnable().value) {
                // Reading the property writes into it, so its listeners fire on that read.
                field.value = Permission.SUPERVISOR
            }
            return field
        }

    val curPermissionName: String
        get() = this.currentPermission.value.name

    val curPermissionIndex: Int
        get() = this.currentPermission.value.index
}
