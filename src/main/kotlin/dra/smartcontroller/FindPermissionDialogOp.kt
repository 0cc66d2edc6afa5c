/*
 * A component callback whose body takes no action on the component.
 */
package dra.smartcontroller

import tornadofx.Component

private object FindPermissionDialogOp : (Component) -> Unit {
    override fun invoke(component: Component) {
    }
}
