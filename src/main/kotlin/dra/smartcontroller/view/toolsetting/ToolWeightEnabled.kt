/*
 * Checks a tool-weight binding for a value; an unset (null) binding yields false, anything else
 * true.
 */
package dra.smartcontroller.view.toolsetting

import dra.dsl.workcell.HasToolWeight
import javafx.beans.property.SimpleObjectProperty

internal object ToolWeightEnabled : (SimpleObjectProperty<HasToolWeight>) -> Boolean {

    override fun invoke(binding: SimpleObjectProperty<HasToolWeight>) =
        binding.value != null
}
