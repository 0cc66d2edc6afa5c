/*
 * Negates a BooleanBinding's current value, read once rather than bound.
 */
package dra.smartcontroller.view.status

import javafx.beans.binding.BooleanBinding

internal val NewStatusView23NegatedValue: (BooleanBinding) -> Boolean = { binding: BooleanBinding -> !binding.value }
