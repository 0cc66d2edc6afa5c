/*
 * Holds one swappable component inside a parent node, replacing the node's children on replace and
 * letting the current component veto leaving through willUndock.
 */
package dra.fx.view

import javafx.scene.Parent
import tornadofx.UIComponent
import tornadofx.replaceChildren

class Container<T : Parent>(val box: T) {
    var item: UIComponent? = null
        private set

    fun replace(uiComponent: UIComponent) {
        // 同じコンポーネントの場合でも onUndock, onDock する
        if (item === uiComponent) {
            item?.onUndock()
            item?.onDock()
        } else {
            item = uiComponent
            box.replaceChildren(uiComponent.root)
        }
    }

    suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
        // With no item, or an item that is not a BaseUiComponent, leaving is allowed and the
        // result is true.
        return (item as? BaseUiComponent)?.willUndock(nextUiComponent) ?: true
    }
}
