/*
 * Builds progress text from CobosolController's shared run info, e.g. currentIndex 3 and endIndex
 * 10 give "3 / 10".
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.beans.property.SimpleIntegerProperty

private object IndexInfoBindingText: (SimpleIntegerProperty /* binding */) -> String {
    override fun invoke(binding: SimpleIntegerProperty) = CobosolController.runInfo.currentIndex.value.toString()+" / "+CobosolController.runInfo.endIndex.value
}
