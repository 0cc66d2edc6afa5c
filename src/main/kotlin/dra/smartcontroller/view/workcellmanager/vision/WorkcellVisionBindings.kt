/*
 * Wires the vision view's widgets to the vision controller's observable state. The address fields
 * get address formatting and lock while connected. The job-step anchors form a chain in which each
 * step's completion shows its status marker and unlocks the next step. The Connect, Live and Shoot
 * buttons enable from combinations of the connected and streaming flags. Clicks, tab changes and
 * connection events go to handler objects that reach the view through small wrapper classes. Each
 * call adds new listeners, so the function is meant to run once per view.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.textfield.applyIpAddressField
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.fx.actionFx
import dra.fx.toggleClass
import dra.fx.touchArm
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.onChange
import javafx.scene.input.MouseEvent

// ── Widget bindings — references WorkcellVision state + controller ──────────
internal fun WorkcellVision.bindWidgets() {
    // One wrapper instance is shared by every action and click handler below, so all of them act
    // on this same view.
    val owner = WorkcellVision1(this)
    fieldIpAddress1.applyIpAddressField()
    fieldIpAddress2.applyIpAddressField()
    fieldIpAddress3.applyIpAddressField()
    fieldIpAddress4.applyIpAddressField()

    // Each step's status marker is visible exactly while the controller flag for that step is
    // true.
    anchorManageJobStatus.visibleProperty().bind(visionController.manageJobComplete)
    anchorSetImageStatus.visibleProperty().bind(visionController.setImageComplete)
    anchorEditJobStatus.visibleProperty().bind(visionController.editJobComplete)
    // Steps unlock in sequence. For example, with only manageJobComplete true, set image is
    // enabled while edit job and test stay disabled.
    anchorSetImage.disableProperty().bind(visionController.manageJobComplete.not())
    anchorEditJob.disableProperty().bind(visionController.setImageComplete.not())
    anchorTest.disableProperty().bind(visionController.editJobComplete.not())

    // The address cannot be edited while connected, so the shown address stays the one in use.
    fieldIpAddress1.disableWhen(visionController.connected)
    fieldIpAddress2.disableWhen(visionController.connected)
    fieldIpAddress3.disableWhen(visionController.connected)
    fieldIpAddress4.disableWhen(visionController.connected)

    btnConnect.disableWhen(visionController.connected)
    btnConnect.touchArm()
    btnConnect.actionFx(WorkcellVision1InvokeSuspendInlinedWithLambda1(owner))

    // The style class follows streaming: mode-pic while it is off and mode-movie while it is on.
    cameraMode.toggleClass("mode-pic", !visionController.streaming)
    cameraMode.toggleClass("mode-movie", visionController.streaming)

    // Live and Shoot never enable together. When connected, Live needs streaming off and Shoot
    // needs it on. When disconnected, both are disabled.
    btnLive.enableWhen(visionController.connected.and(!visionController.streaming))
    btnLive.touchArm()
    btnLive.actionFx(WorkcellVision1InvokeSuspendInlinedWithLambda2(owner))

    btnShoot.enableWhen(visionController.connected.and(visionController.streaming))
    btnShoot.touchArm()
    btnShoot.actionFx(WorkcellVision1InvokeSuspendInlinedWithLambda3(owner))

    // Leaving for the camera tab stops streaming; the vision job tab reopens the manage-job page.
    tabPane.selectionModel.selectedItemProperty().onChange(WorkcellVision1InvokeSuspendInlinedWithLambda4(owner))

    // The vision job tab can only be used while a connection exists.
    tabVisionJob.enableWhen(visionController.connected)

    anchorManageJob.onMouseClicked = WorkcellVision1InvokeSuspendInlinedWithLambda5<MouseEvent>(owner)
    anchorSetImage.onMouseClicked = WorkcellVision1InvokeSuspendInlinedWithLambda6<MouseEvent>(owner)
    anchorEditJob.onMouseClicked = WorkcellVision1InvokeSuspendInlinedWithLambda7<MouseEvent>(owner)
    anchorTest.onMouseClicked = WorkcellVision1InvokeSuspendInlinedWithLambda8<MouseEvent>(owner)

    // A lost connection or a vision error (see DockUncaughtExceptionHandler) sends the view back
    // to the camera tab.
    val listener = WorkcellVisionListener(this)
    visionController.connected.onChange(CameraTabSelectorOnFalse(listener))
    visionController.goToConnectionView.onChange(CameraTabSelectorOnLong(listener))
}

// The view as the init handlers above reach it (owner.vision).
internal class WorkcellVision1(val vision: WorkcellVision)

// The view as the connection listeners above reach it (owner.owner).
internal class WorkcellVisionListener(val owner: WorkcellVision)
