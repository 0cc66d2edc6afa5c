/*
 * Predicate on a tool-shape binding that is true exactly when the binding holds a non-null value.
 */
package dra.smartcontroller.view.toolsetting

import dra.dsl.workcell.IsToolShape
import javafx.beans.property.SimpleObjectProperty

internal object ToolShapeEnabled : (SimpleObjectProperty<IsToolShape>) -> Boolean {

    override fun invoke(binding: SimpleObjectProperty<IsToolShape>) =
        binding.value != null
}
