/*
 * Predicate over a BooleanBinding that ignores the binding's value and always returns false.
 */
package dra.smartcontroller.view.home

import javafx.beans.binding.BooleanBinding

internal object NoVisionCheck : (BooleanBinding) -> Boolean {
    override fun invoke(binding: BooleanBinding): Boolean = false
}
