/*
 * Sets up the list of workcell types in the add view. It sizes and styles the list, hands the
 * list's selected-item property to the view as selectedType, and refreshes the list through
 * WorkcellTypeListUpdater whenever selectedCategory changes. Each type is drawn as a button that
 * is highlighted while selected, plus a lock button for password-protected types.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellType
import dra.fx.anchorpaneConstraints
import dra.fx.toggleClass
import dra.smartcontroller.view.workcellmanager.components.makeNameCode
import dra.wci.model.model.HasPassword
import javafx.scene.control.ListView
import tornadofx.anchorpane
import tornadofx.booleanBinding
import tornadofx.button
import tornadofx.cellFormat
import tornadofx.onChange
import tornadofx.visibleWhen

internal class WorkcellTypeListViewSetup(val view : WorkcellManagerItemAddView) : (ListView<WorkcellType<*>>) -> Unit {
        override fun invoke(listView: ListView<WorkcellType<*>>) {
            listView.prefWidth = 336.0
            listView.styleClass.addAll("default-listview", "scroll-vertical")

            val selectedTypeProperty = listView.selectionModel.selectedItemProperty()
            // The view's selectedType is the list's own selection property, so the highlight
            // bindings created later in each cell follow clicks in the list directly.
            view.selectedType = selectedTypeProperty

            view.selectedCategory.onChange(WorkcellTypeListUpdater(view))
            listView.cellFormat {
                graphic = anchorpane {
                    val viewName = makeNameCode(it.nameCode, it.nameCode)

                    button(viewName) {
                        anchorpaneConstraints(0.0, 0.0, 0.0, 0.0)
                        styleClass.add("item")
                        // A space-separated iconCode adds each word as its own class; an empty
                        // code falls back to "icon oz cuboid"; any other code adds "icon" plus the
                        // code.
                        if (it.iconCode.contains(" ")) it.iconCode.split(" ").forEach { styleClass.add(it) }
                        else if (it.iconCode.isEmpty()) styleClass.addAll("icon", "oz", "cuboid")
                        else styleClass.addAll("icon", it.iconCode)
                        // Lets clicks pass through the button to the list cell, so the list's
                        // selection still changes.
                        isMouseTransparent = true
                        prefHeight = 55.0
                        isMnemonicParsing = false
                        // Highlight the entry of the currently selected type
                        toggleClass("on", view.selectedType.booleanBinding { value -> (value == it) })
                    }
                    // The lock button appears only when the type's item class implements
                    // HasPassword, and it is visible only while passwordLock is true.
                    if (HasPassword::class.java.isAssignableFrom(it.itemClass.java)) {
                        button {
                            styleClass.addAll("lock")
                            toggleClass("selected", view.selectedType.booleanBinding { value -> (value == it) })
                            visibleWhen(view.setupController.passwordLock)
                            anchorpaneConstraints(9.0, null, 0.0, 9.0)
                        }
                    }
                }
            }
        }
    }
