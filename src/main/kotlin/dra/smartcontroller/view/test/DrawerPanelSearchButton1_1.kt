/*
 * Turns the bound Search value into its enum constant name. A null value throws.
 */
package dra.smartcontroller.view.test

import javafx.beans.property.SimpleObjectProperty

object DrawerPanelSearchButton1_1 : (SimpleObjectProperty<DrawerPanel.Search>) -> String {
    override fun invoke(binding: SimpleObjectProperty<DrawerPanel.Search>) = binding.value.name

}
