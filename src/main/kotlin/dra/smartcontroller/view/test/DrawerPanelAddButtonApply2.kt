/*
 * Returns whether the button's text matches the drawer panel's filter texts. The text and filters
 * are read when the call runs, not when the object is built.
 */
package dra.smartcontroller.view.test

import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.Button

class DrawerPanelAddButtonApply2(private val button: Button, private val drawerPanel: DrawerPanel, private val inlinedButton: Button) : (SimpleObjectProperty<List<String>>) -> Boolean {
    override fun invoke(booleanBinding: SimpleObjectProperty<List<String>>) = drawerPanel.isMatch(button.textProperty().value, drawerPanel.filterTexts.value)

}
