/*
 * Supplies a component visitor that does nothing with any component.
 */
package dra.smartcontroller.view.status

import tornadofx.Component

object OldStatusView16ComponentVisitor : (Component) -> Unit by { }
