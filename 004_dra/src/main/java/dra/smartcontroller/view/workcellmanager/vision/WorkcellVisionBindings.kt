package dra.smartcontroller.view.workcellmanager.vision

import dra.common.textfield.applyIpAddressField
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.fx.actionFx
import dra.fx.toggleClass
import dra.fx.touchArm
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.onChange

// ── Widget bindings — references WorkcellVision state + controller ──────────
internal fun WorkcellVision.bindWidgets() {
    fieldIpAddress1.applyIpAddressField()
    fieldIpAddress2.applyIpAddressField()
    fieldIpAddress3.applyIpAddressField()
    fieldIpAddress4.applyIpAddressField()

    anchorManageJobStatus.visibleProperty().bind(visionController.manageJobComplete)
    anchorSetImageStatus.visibleProperty().bind(visionController.setImageComplete)
    anchorEditJobStatus.visibleProperty().bind(visionController.editJobComplete)
    // Steps unlock in order: Set Image needs Manage Job complete, Edit Job needs Set Image, and
    // Test needs Edit Job.
    anchorSetImage.disableProperty().bind(visionController.manageJobComplete.not())
    anchorEditJob.disableProperty().bind(visionController.setImageComplete.not())
    anchorTest.disableProperty().bind(visionController.editJobComplete.not())

    // The address fields and the Connect button stay locked while a connection is open.
    fieldIpAddress1.disableWhen(visionController.connected)
    fieldIpAddress2.disableWhen(visionController.connected)
    fieldIpAddress3.disableWhen(visionController.connected)
    fieldIpAddress4.disableWhen(visionController.connected)

    btnConnect.disableWhen(visionController.connected)
    btnConnect.touchArm()
    btnConnect.actionFx { connect() }

    // Exactly one of the two style classes is set at a time, following the streaming state.
    cameraMode.toggleClass("mode-pic", !visionController.streaming)
    cameraMode.toggleClass("mode-movie", visionController.streaming)

    // Live and Shoot both need a connection but opposite streaming states, so at most one is
    // enabled.
    btnLive.enableWhen(visionController.connected.and(!visionController.streaming))
    btnLive.touchArm()
    btnLive.actionFx { liveImage }

    btnShoot.enableWhen(visionController.connected.and(visionController.streaming))
    btnShoot.touchArm()
    btnShoot.actionFx { takePicture() }

    // This matches on the tab text, so renaming the Inspection tab breaks it. A null selection
    // leaves Save as it was.
    tabPane.selectionModel.selectedItemProperty().onChange { tab ->
        tab?.let {
            btnSave.isDisable = it.text == "Inspection"
        }
    }

    tabVisionJob.enableWhen(visionController.connected)

    anchorManageJob.setOnMouseClicked {
        currentVisionFunction = VisionFunction.MANAGE_JOB
        visionController.changeStepStatus(VisionFunction.MANAGE_JOB, "Start")
    }

    anchorSetImage.setOnMouseClicked {
        currentVisionFunction = VisionFunction.SET_IMAGE
        visionController.changeStepStatus(VisionFunction.SET_IMAGE, "Start")
    }

    anchorEditJob.setOnMouseClicked {
        currentVisionFunction = VisionFunction.EDIT_JOB
        visionController.changeStepStatus(VisionFunction.EDIT_JOB, "Start")
    }

    anchorTest.setOnMouseClicked {
        currentVisionFunction = VisionFunction.INSPECT
        visionController.changeStepStatus(VisionFunction.INSPECT, "Start")
        // fire() does nothing while Live is disabled, for example when already streaming.
        btnLive.fire()
    }

    // On connect, the pending step's values from visionProperty are copied into the camera
    // parameter. A null source field keeps the current value.
    visionController.connected.onChange { connected ->
        if (connected) {
            connectionView.connectionStatus.ipStatus.set(Connected(connectionView.ipAddress))
            if (currentVisionFunction != null) {
                (parameter.value as SmartVisionCamera).apply {
                    when (currentVisionFunction) {
                        VisionFunction.MANAGE_JOB -> {
                            manageJobInfo.apply {
                                programNumber = visionProperty.value?.programNumber ?: programNumber
                                initialStep = visionProperty.value?.initialStep ?: initialStep
                                timeOutValue = visionProperty.value?.timeOutValue ?: timeOutValue
                                all = visionProperty.value?.all ?: all
                                disk = visionProperty.value?.disk ?: disk
                            }
                        }
                        VisionFunction.SET_IMAGE -> {
                            setImageInfo.apply {
                                camera = visionProperty.value?.camera ?: camera
                                initialStep = visionProperty.value?.initialStep ?: initialStep
                                timeOutValue = visionProperty.value?.timeOutValue ?: timeOutValue
                                setImageValue = visionProperty.value?.setImageValue ?: setImageValue
                                zoom = visionProperty.value?.zoom ?: zoom
                                focus = visionProperty.value?.focus ?: focus
                                irisf = visionProperty.value?.irisf ?: irisf
                            }
                        }
                        VisionFunction.EDIT_JOB -> {
                            editJobInfo.apply {
                                adjustFlag = visionProperty.value?.adjustFlag ?: adjustFlag
                                detectScore = visionProperty.value?.detectScore ?: detectScore
                                operationNumber = visionProperty.value?.operationNumber ?: operationNumber
                                processingPatternNumber = visionProperty.value?.processingPatternNumber ?: processingPatternNumber
                                programNumber = visionProperty.value?.programNumber ?: programNumber
                                setImage = visionProperty.value?.setImage ?: setImage
                                targetNumber = visionProperty.value?.targetNumber ?: targetNumber
                                unitNumber = visionProperty.value?.unitNumber ?: unitNumber
                            }
                        }
                        else -> {}
                    }
                    // This is set for any pending function, INSPECT included, even though nothing
                    // is copied for it.
                    haveToChange.set(true)
                }
            }
            // This is cleared on every connect so a later reconnect does not reapply the same
            // values.
            currentVisionFunction = null
        } else {
            connectionView.connectionStatus.ipStatus.set(None)
            connectionView.connectionStatus.visionConnect.set(None)
        }
    }

    // The flag is reset to false after handling so that the next true fires again. That reset
    // re-enters this listener, but the check ignores it.
    visionController.goToConnectionView.onChange { needToGo ->
        if (needToGo == true) {
            goLeft()
            goHome()
            visionController.resetAllStepStatus()
            visionController.goToConnectionView.value = false
        }
    }
}
