/*
 * Extension functions on PopupView that open and close the welding and weaving popups. Each
 * suspend show function passes showPopup the fullContainerPusher and a factory lambda, which puts
 * the value showPopup hands it first in the popup constructor, followed by the caller's arguments.
 * The caller suspends until showPopup yields a nullable result whose type depends on the popup:
 * Boolean?, UUID?, or a Pair of PopupResult and an optional UUID. Each close function selects
 * entries of popups by type and calls forceClose on each match.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.task.AbstractTaskEditController
import dra.smartcontroller.view.task.DigitalWeldingControlPopup
import dra.smartcontroller.view.task.WeldingControlPopup
import dra.smartcontroller.view.workcellmanager.items.welding.AnalogWeldingConditionSettingPopup
import dra.smartcontroller.view.workcellmanager.items.welding.DigitalWeldingConditionSettingPopup
import dra.smartcontroller.view.workcellmanager.items.welding.DigitalWeldingMachineSettingPopup
import dra.smartcontroller.view.workcellmanager.items.welding.InterfaceSettingItemModel
import dra.smartcontroller.view.workcellmanager.items.welding.PopupResult
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingCircularSettingPopup
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingSelectTypePopup
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingTrapezoidalSettingPopup
import java.util.UUID
import javafx.collections.ObservableList

// Each show function opens its popup in the full container and each close
// function force-closes the open instances of that popup type.
fun PopupView.closeWeldingControlPopup() {
    // The matches are copied into a list before closing, so forceClose runs only after the
    // sequence over popups has been fully walked. filterIsInstance also matches subclasses of the
    // given type.
    popups.asSequence()
        .filterIsInstance<WeldingControlPopup>()
        .toList()
        .forEach {
            it.forceClose()
        }
}

/**
 * Either controller may be null and is forwarded unchanged; taskRunner is required. The Boolean?
 * result comes straight from showPopup.
 */
suspend fun PopupView.digitalWeldingControlPopup(
    editController: AbstractTaskEditController?, homeController: HomeController?,
    taskRunner: AbstractHomeTaskRunner
): Boolean? {
    return showPopup(
        fullContainerPusher
    ) {
        DigitalWeldingControlPopup(
            it, editController, homeController, taskRunner
        )
    }
}

fun PopupView.closeDigitalWeldingControlPopup() {
    // The same snapshot-then-close pattern as closeWeldingControlPopup, here matching
    // DigitalWeldingControlPopup.
    popups.asSequence()
        .filterIsInstance<DigitalWeldingControlPopup>()
        .toList()
        .forEach {
            it.forceClose()
        }
}

/**
 * The four function arguments are passed to the popup without being called here; the popup decides
 * when to run the duplicate check, address check, removal and set.
 */
suspend fun PopupView.digitalWeldingMachineSettingPopup(
    isEdit: Boolean, isR2M: Boolean, interfaceSettingItemModel: InterfaceSettingItemModel,
    originItemList: List<SettingValues>, checkDuplicate: (InterfaceSettingItemModel, List<String>, Boolean) -> Boolean,
    removeAddr: (InterfaceSettingItemModel, Boolean) -> Unit, checkAddr: (ObservableList<SettingValues>,
        ObservableList<SettingValues>, Boolean) -> Boolean,
    setAddr: (InterfaceSettingItemModel, Boolean) -> Unit
): Boolean? {
    return showPopup(
        fullContainerPusher
    ) {
        // toMutableList gives the popup its own new list, so adding or removing entries there
        // leaves the caller's originItemList unchanged, though the SettingValues elements are
        // shared.
        DigitalWeldingMachineSettingPopup(
            it, isEdit, isR2M, interfaceSettingItemModel, originItemList.toMutableList(), checkDuplicate, removeAddr, checkAddr, setAddr
        )
    }
}

fun PopupView.closeDigitalWeldingMachineSettingPopup() {
    popups.asSequence()
        .filterIsInstance<DigitalWeldingMachineSettingPopup>()
        .toList()
        .forEach {
            it.forceClose()
        }
}

/**
 * The machine and item UUIDs plus the isNew and hasError flags are forwarded as given. The result
 * pairs a PopupResult with an optional UUID.
 */
suspend fun PopupView.analogWeldingConditionPopup(
    machineId: UUID, itemId: UUID, isNew: Boolean, hasError: Boolean
): Pair<PopupResult, UUID?>? {
    return showPopup(
        fullContainerPusher
    ) {
        AnalogWeldingConditionSettingPopup(
            it, machineId, itemId, isNew, hasError
        )
    }
}

fun PopupView.closeAnalogWeldingConditionPopup() {
    popups.asSequence()
        .filterIsInstance<AnalogWeldingConditionSettingPopup>()
        .toList()
        .forEach {
            it.forceClose()
        }
}

/**
 * This has the same parameters and result type as analogWeldingConditionPopup, but builds the
 * digital condition popup.
 */
suspend fun PopupView.digitalWeldingConditionPopup(
    machineId: UUID, itemId: UUID, isNew: Boolean, hasError: Boolean
): Pair<PopupResult, UUID?>? {
    return showPopup(
        fullContainerPusher
    ) {
        DigitalWeldingConditionSettingPopup(
            it, machineId, itemId, isNew, hasError
        )
    }
}

fun PopupView.closeDigitalWeldingConditionPopup() {
    popups.asSequence()
        .filterIsInstance<DigitalWeldingConditionSettingPopup>()
        .toList()
        .forEach {
            it.forceClose()
        }
}

/**
 * This takes no input beyond the value showPopup supplies and returns the UUID? that the popup
 * produces.
 */
suspend fun PopupView.weavingSelectTypePopup(): UUID? {
    return showPopup(
        fullContainerPusher
    ) {
        WeavingSelectTypePopup(it)
    }
}

fun PopupView.closeWeavingSelectTypePopup() {
    popups.asSequence()
        .filterIsInstance<WeavingSelectTypePopup>()
        .toList()
        .forEach {
            it.forceClose()
        }
}

/**
 * The result pairs a PopupResult with an optional UUID for the item given by itemId.
 */
suspend fun PopupView.weavingTrapezoidalSettingPopup(
    itemId: UUID, isNew: Boolean
): Pair<PopupResult, UUID?>? {
    return showPopup(
        fullContainerPusher
    ) {
        WeavingTrapezoidalSettingPopup(
            it, itemId, isNew
        )
    }
}

fun PopupView.closeWeavingTrapezoidalSettingPopup() {
    popups.asSequence()
        .filterIsInstance<WeavingTrapezoidalSettingPopup>()
        .toList()
        .forEach {
            it.forceClose()
        }
}

/**
 * This mirrors weavingTrapezoidalSettingPopup in its parameters and result, but opens the circular
 * weaving settings.
 */
suspend fun PopupView.weavingCircularSettingPopup(
    itemId: UUID, isNew: Boolean
): Pair<PopupResult, UUID?>? {
    return showPopup(
        fullContainerPusher
    ) {
        WeavingCircularSettingPopup(
            it, itemId, isNew
        )
    }
}
