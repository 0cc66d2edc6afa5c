/*
 * Opens a popup to create or edit a workcell item and suspends until the popup sends a result. The
 * popup class embeds the category view's edit view and hides that view's own confirm, draft and
 * delete controls, driving them with its own buttons instead. Confirm sends the stored item and
 * cancel sends null; the launcher may then switch the enable status of the returned item.
 */
package dra.smartcontroller.wizard.machinetending

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.smartcontroller.view.closeAllPopups
import dra.smartcontroller.view.jog.JogPopup
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.WorkcellItemEditContainerView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.channels.SendChannel
import tornadofx.FX
import tornadofx.addChildIfPossible
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.visibleWhen

suspend fun PopupView.createWorkcellPopup(
    workcellType: WorkcellType<out WorkcellItem>,
    item: WorkcellItem? = null,
    autoEnable: Boolean = false,
    otherClose: Boolean = false
): WorkcellItem? {
    if (otherClose)
        closeAllPopups()
    // Suspends until the fragment sends on the channel. A cancel yields null.
    val workcellItem = showPopup(floatingContainerPusher) { channel ->
        CreateWorkcellPopup(channel, workcellType, item)
    }

    // Null results and calls without autoEnable are returned untouched.
    if (!autoEnable || workcellItem == null) {
        return workcellItem
    }

    val categoryView = find<WorkCellManagerCategoryView>(scope)
    // The page lookup may yield null, in which case the enable status is left as it is.
    categoryView.getViewPage(false, workcellItem)?.apply {
        updateEnableStatus(false, true)
    }

    return workcellItem
}

class CreateWorkcellPopup(
    val channel: SendChannel<WorkcellItem?>,
    val type: WorkcellType<*>,
    val item: WorkcellItem?,
) : BaseFragment() {
    override val root: Parent by fxml2("/fxml/wizard/WorkcellItemPopupView.fxml")
    private val fxContent: AnchorPane by fxid()
    private val fxCancel: Button by fxid()
    private val fxConfirm: Button by fxid()
    private val fxDraftCheck: CheckBox by fxid()

    private val popupView: PopupView by inject()
    private val io: IoController by inject()

    var editView: WorkcellItemEditContainerView<*>? = null

    val jogView: JogPopup = find(JogPopup::class)


    init {
        fx {
            // The item is passed as selectedWorkCellItem before the edit view is requested.
            // editView must be set here, before the buttons below bind to its properties.
            editView = find<WorkCellManagerCategoryView>(
                (WorkCellManagerCategoryView::selectedWorkCellItem).set(item),
            ).let { category ->
                category.getWorkcellEditView(type, item)
            }

            fxCancel.apply {
                touchArm()
                actionFx {
                    // Null is sent only when the edit view agrees to undock; otherwise the popup
                    // stays open.
                    if (editView?.willUndock() == true)
                        channel.send(null)
                }
            }
            editView?.apply {
                hideConfirm()
                hideDraftCheck()
                hideDelete()
            }

            fxConfirm.apply {
                editView?.apply {
                    // Safety items use a different label and their own enable condition.
                    if (isSafetyItem.value) {
                        fxConfirm.text = FX.messages["W_TP_01957_01"]
                        enableWhen(canSafetyConfirm)
                    } else {
                        enableWhen(canConfirm)
                    }
                }
                touchArm()
                actionFx {
                    editView ?: return@actionFx

                    // The result of onConfirmAction is logged, and only a true result sends
                    // anything. The item is reread from the workcell manager by id, so the caller
                    // gets the stored version.
                    editView?.onConfirmAction().also { it ->
                        logger.info(Tag.UI.ScreenUpdate, "confirm success = $it")
                    }?.takeIf { it }?.let {
                        channel.send(io.engine.workCellManager.one(editView!!.parameter.item.id))
                    }

                }
            }
            fxDraftCheck.apply {
                editView!!.apply {
                    visibleWhen(isSafetyItem)

                    // The draft checkbox is usable only while the safety item is in its confirmed
                    // state, has nothing to save and is not measuring.
                    enableWhen(
                        booleanBinding(
                            isSafetyItemConfirm,
                            canSave,
                            isNotSafetyMeasuringMode
                        ) {
                            isSafetyItemConfirm.value && !canSave.value && isNotSafetyMeasuringMode.value
                        }
                    )
                }
            }
            editView?.apply {
                // The edit view's root is placed into the popup's content pane last, after its
                // controls have been hidden and wired.
                fxContent.addChildIfPossible(root)
            }

        }
    }
}
