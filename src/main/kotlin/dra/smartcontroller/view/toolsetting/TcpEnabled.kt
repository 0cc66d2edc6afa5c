/*
 * Serves as a predicate over a tool-center-position binding: true when it holds a value, false
 * when it is empty.
 */
package dra.smartcontroller.view.toolsetting

import dra.dsl.workcell.HasToolCenterPosition
import javafx.beans.property.SimpleObjectProperty

internal object TcpEnabled : (SimpleObjectProperty<HasToolCenterPosition>) -> Boolean {

    override fun invoke(binding: SimpleObjectProperty<HasToolCenterPosition>) =
        binding.value != null
}
