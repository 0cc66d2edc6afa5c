package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.node.SkillComponentNodeView
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController

import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty

import org.funktionale.either.Disjunction

import tornadofx.get

abstract class BaseWorkcellItemEditView<T : WorkcellItem> : BaseView(), Parameterized<BaseWorkcellItemEditView.Param<T>> {

    data class Param<T : WorkcellItem>(
        val type: WorkcellType<T>,
        val isNew: Boolean,
        val item: T,
        var uiComponents: List<SkillComponentNodeView> = listOf()
    )

    override val parameter: Param<T> by param()

    val workspaceController: WorkspaceController by inject(scope)


    /**
     * Starts as Left with a localized message, so no item is present until a view sets Right.
     */
    val newItem: ObjectProperty<Disjunction<String, T>> = SimpleObjectProperty(Disjunction.left(messages["Not Initialize"]))

    val disableConfirm = SimpleBooleanProperty(false)

    /**
     * Set by a view while a value its page keeps beside the item (one the item has no field for) differs from the one
     * it opened with: such a change counts as a change of the item.
     */
    val isChangeBesideItem = SimpleBooleanProperty(false)

    open fun onBeforeDock(isNew: Boolean, item: T): T = item

    /**
     * These suspend hooks all default to true, so a subclass overrides only the steps it needs to
     * check.
     */
    suspend open fun onBeforeValidate(isNew: Boolean, item: T): Boolean = true

    suspend open fun onBeforeSave(isNew: Boolean, item: T): Boolean = true

    suspend open fun onBeforeDelete(item: T): Boolean = true

    suspend open fun onBeforeConfirm(): Boolean = true

    suspend open fun onSendCheckSafetyPacket(): Boolean = true

    override fun onDock() {
        super.onDock()
        // Registers this view as the controller's current one on every dock, not only the first.
        workspaceController.currentView = this
    }
}
