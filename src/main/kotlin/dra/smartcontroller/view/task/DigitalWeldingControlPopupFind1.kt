/*
 * Function object that accepts a Component and does nothing with it.
 */
package dra.smartcontroller.view.task

import tornadofx.Component

object DigitalWeldingControlPopupFind1 : (Component) -> Unit  { override fun invoke(component: Component) {} }
