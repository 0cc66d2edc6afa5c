/*
 * Reports whether an integer binding currently holds exactly one.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.beans.binding.IntegerBinding

private object IsValueOne : (IntegerBinding) -> Boolean {
    override fun invoke(value: IntegerBinding): Boolean = value.value == 1
}
