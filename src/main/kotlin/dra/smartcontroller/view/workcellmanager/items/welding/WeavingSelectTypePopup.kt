/*
 * Lets the user pick one of four weaving patterns, then opens the settings popup for that pattern
 * and reports the outcome through the channel. Clicking a type button sets the weavingType
 * property, which highlights that button and enables Select. Select hides this popup and waits for
 * the settings popup's result. Cancel sends null, Save sends the settings id, and Back shows this
 * popup again.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.WeavingType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.weavingCircularSettingPopup
import dra.smartcontroller.view.weavingSinusoidalSettingPopup
import dra.smartcontroller.view.weavingTrapezoidalSettingPopup
import dra.smartcontroller.view.weavingZigzagSettingPopup
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import java.util.UUID
import kotlinx.coroutines.channels.SendChannel
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

class WeavingSelectTypePopup(val channel: SendChannel<UUID?>) : BaseFragment() {

    override val root: Parent by fxml2("/fxml/popup/SelectWeavingTypePopupView.fxml")

    private val popupView: PopupView by inject()

    private val btnTrapezoidal: Button by fxid()
    private val btnCircular: Button by fxid()
    private val btnZigzag: Button by fxid()
    private val btnSinusoidal: Button by fxid()
    private val btnCancel: Button by fxid()
    private val btnSelect: Button by fxid()

    /**
     * Stays null until the first type button is pressed, so Select starts disabled.
     */
    private val weavingType = SimpleObjectProperty<WeavingType>()

    init {
        // The null check is needed because changeClass reads the enum's ordinal.
        weavingType.onChange { if (it != null) changeClass() }

        btnTrapezoidal.actionFx { weavingType.value = WeavingType.TRAPEZOIDAL }
        btnCircular.actionFx { weavingType.value = WeavingType.CIRCULAR }
        btnZigzag.actionFx { weavingType.value = WeavingType.ZIGZAG }
        btnSinusoidal.actionFx { weavingType.value = WeavingType.SINUSOIDAL }

        btnCancel.touchArm()
        btnCancel.actionFx { closePopup() }
        btnSelect.enableWhen(weavingType.isNotNull)
        btnSelect.touchArm()
        btnSelect.actionFx {
            // Hidden while the settings popup is open; BACK shows it again
            root.hide()
            // A fresh id is made on each Select press. On Save, that same id is sent, so the
            // receiver can find the saved settings.
            val id = UUID.randomUUID()
            val result = when (weavingType.value) {
                WeavingType.TRAPEZOIDAL -> popupView.weavingTrapezoidalSettingPopup(id, true)
                WeavingType.CIRCULAR -> popupView.weavingCircularSettingPopup(id, true)
                WeavingType.ZIGZAG -> popupView.weavingZigzagSettingPopup(id, true)
                WeavingType.SINUSOIDAL -> popupView.weavingSinusoidalSettingPopup(id, true)
            }
            // A null result, or any other result, does nothing and leaves this popup hidden.
            when (result?.first) {
                PopupResult.CANCEL -> channel.send(null)
                PopupResult.SAVE -> channel.send(id)
                PopupResult.BACK -> root.show()
                else -> {}
            }
        }
    }

    private fun closePopup() {
        // send is a suspending call, so it runs inside fx rather than directly.
        fx { channel.send(null) }
    }

    /**
     * Lets outside code close the popup the same way Cancel does, which sends null.
     */
    fun forceClose() = closePopup()

    private fun changeClass() {
        with(listOf(btnTrapezoidal, btnCircular, btnZigzag, btnSinusoidal)) {
            // Relies on the list order matching the enum's declaration order. Choosing the type
            // with ordinal 2 marks the third button, btnZigzag.
            val selectedType = weavingType.value.ordinal
            forEachIndexed { index, btn ->
                if (index == selectedType) btn.styleClass.add("on")
                else btn.styleClass.remove("on")
            }
        }
    }
}
