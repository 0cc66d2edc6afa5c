/*
 * Configures the category ListView. It sets the list's width and styles, hands the list's
 * selection property to the view, and draws each category as a localized full-size button whose
 * "on" style follows whether that category is selected.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellCategory
import dra.fx.anchorpaneConstraints
import dra.fx.toggleClass
import javafx.scene.control.ListView
import tornadofx.anchorpane
import tornadofx.booleanBinding
import tornadofx.button
import tornadofx.get

internal class WorkcellCategoryListConfig(
    private val view: WorkcellManagerItemAddView
) : (ListView<WorkcellCategory>) -> Unit {
    override fun invoke(categoryListView: ListView<WorkcellCategory>): Unit = categoryListView.run {
        prefWidth = 336.0
        styleClass.addAll("default-listview", "scroll-vertical")
        // This is set before cellFormat so each cell's "on" binding below observes this same
        // selection property.
        view.selectedCategory = selectionModel.selectedItemProperty()
        with(view) {
            categoryListView.cellFormat { categoryInfo ->
                graphic = anchorpane {
                    button(view.messages[categoryInfo.nameCode]) {
                        anchorpaneConstraints(0.0, 0.0, 0.0, 0.0)
                        styleClass.add("item")
                        // Clicks pass through the button to the list cell, so a click selects the
                        // category instead of being consumed by the button.
                        isMouseTransparent = true
                        prefHeight = 55.0
                        prefWidth = 400.0
                        isMnemonicParsing = false
                        // Highlight the button while its category is the selected one
                        toggleClass(
                            "on",
                            view.selectedCategory.booleanBinding {
                                it == categoryInfo
                            }
                        )
                    }
                }
            }
        }
    }
}
