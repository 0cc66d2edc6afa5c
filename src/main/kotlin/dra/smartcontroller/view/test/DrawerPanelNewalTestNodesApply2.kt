/*
 * Returns whether the field's prompt text matches the drawer panel's filter texts. Both are read
 * again each time this is called.
 */
package dra.smartcontroller.view.test

import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.TextField

class DrawerPanelNewalTestNodesApply2(private val field: TextField, private val drawerPanel: DrawerPanel) : (SimpleObjectProperty<List<String>>) -> Boolean {
    override fun invoke(booleanBinding: SimpleObjectProperty<List<String>>) = drawerPanel.isMatch(field.promptTextProperty().value, drawerPanel.filterTexts.value)

}
