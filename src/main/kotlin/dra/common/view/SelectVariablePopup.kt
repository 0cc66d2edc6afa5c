/*
 * Shows a popup listing every variable from a category map, lets the user edit a shared selection,
 * and reports the outcome through a send channel. The init block flattens the map into rows and
 * renders each row as a SelectVariableFragment bound to the same observable selection. A
 * fragment's error callback shows its message in an overlay stack. A list listener keeps a dirty
 * flag that enables OK. OK sends the current selection, while Cancel and forceClose send null, and
 * each of the three detaches the listener first.
 */
package dra.common.view

import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleListProperty
import javafx.collections.FXCollections
import javafx.collections.ListChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

import tornadofx.addChildIfPossible
import tornadofx.asObservable
import tornadofx.getChildList
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.show

class SelectVariablePopup(channel: SendChannel<List<Triple<String, String, String>>?>,
                          val showCategory: Boolean,
                          allVariables: Map<String, List<Triple<String, String, String>>>,
                          selectedVariable: List<Triple<String, String, String>>,)
    : BaseFragment(), ForceCloseable {

    override val root: Parent by fxml("/fxml/popup/VariableSelectPopupView.fxml", false)

    private val popupView: PopupView by inject(scope)

    private val variableList: ListView<VariableInfo> by fxid()
    private val cancel: Button by fxid()
    private val ok: Button by fxid()

    @Suppress("PropertyName")
    internal val stack: StackPane by fxid()

    @Suppress("PropertyName")
    internal val messageContainer: VBox by fxid()

    private val variables: MutableList<VariableInfo> = mutableListOf()
    private val oldSelectedVariables: List<Triple<String, String, String>> = selectedVariable
    internal val selectedVariables: ObservableList<Triple<String, String, String>> =
            FXCollections.observableArrayList(selectedVariable)
    internal val listProperty = SimpleListProperty(selectedVariables)
    private val isDirty = SimpleBooleanProperty(false)

    internal lateinit var listChangeListener: ListChangeListener<Triple<String, String, String>>

    init {
        // Dirty unless the selection still holds the same values as the initial one
        listChangeListener = ListChangeListener {
            // Only the third element of each triple is compared, and order is ignored. For
            // example, original [a, b] edited to [b, a] stays clean. Edited to [a, c], it is dirty
            // because c is not among the originals. Edited to [a], it is dirty because the sizes
            // differ.
            isDirty.value = oldSelectedVariables.size != selectedVariables.size ||
                    !(oldSelectedVariables.map { e -> e.third }
                            .containsAll(selectedVariables.map { e -> e.third }))
        }
        listProperty.addListener(listChangeListener)

        // Every variable becomes one row that carries its category key, in the map's iteration
        // order.
        allVariables.forEach { variableCategory ->
            variableCategory.value.forEach { variable ->
                variables.add(VariableInfo(
                        variableCategory.key,
                        variable.first,
                        variable.second,
                        variable.third
                ))
            }
        }

        variableList.items = variables.asObservable()
        variableList.cellFormat {
            graphic = SelectVariableFragment(showCategory,
                    item.category,
                    item.type,
                    item.name,
                    item.value,
                    selectedVariables,
            ) {
                // Runs the error display on the FX side: it reveals the stack, puts the error
                // popup first in the container, waits, then clears the container and hides the
                // stack.
                fx {
                    val errorChannel = Channel<Unit>()
                    val fragment = ErrorMessagePopup(errorChannel, it)
                    stack.show()
                    messageContainer.addChildIfPossible(fragment.root, 0)
                    // Suspends until the error popup sends on errorChannel, so the overlay stays
                    // up until then.
                    errorChannel.receive()
                    messageContainer.getChildList()?.clear()
                    stack.hide()
                }
            }.root
        }

        cancel.touchArm()
        cancel.actionFx {
            // The listener is detached before sending, so the dirty check no longer runs once the
            // popup has resolved.
            listProperty.removeListener(listChangeListener)
            channel.send(null)
        }


        // isDirty starts false, so an unchanged selection cannot be confirmed.
        ok.enableWhen(isDirty)
        ok.touchArm()
        ok.actionFx {
            listProperty.removeListener(listChangeListener)
            // Sends the live observable list itself rather than a snapshot.
            channel.send(selectedVariables)
        }
    }

    data class VariableInfo(val category: String,
                            val type: String,
                            val name: String,
                            val value: String,)

    val channel = channel

    /**
     * Gives the same result as Cancel: the listener is removed and the receiver gets null.
     */
    override suspend fun forceClose() {
        listProperty.removeListener(listChangeListener)
        channel.send(null)
    }
}
