/*
 * Returns the negation of a boolean binding's current value.
 */
package dra.smartcontroller.view.status

import javafx.beans.binding.BooleanBinding

internal object OldStatusViewNotRunning : (BooleanBinding) -> Boolean by { it.value.not() }
