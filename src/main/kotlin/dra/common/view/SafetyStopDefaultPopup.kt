/*
 * Shows a safety-stop popup loaded from FXML, with a collapsible detail area that mirrors a log
 * queue and a safety-input section driven by a live list of ports. The init block wires the detail
 * toggle and keeps the text in step with the log; subclasses then call initSafetyInputs to bind
 * labels and buttons to the ports' low-signal state, and reset to reopen the detail area scrolled
 * to the top. hasLowSignalPorts is shared with subclasses once initSafetyInputs has bound it.
 */
package dra.common.view

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import javafx.scene.layout.Pane
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.booleanBinding
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.hide
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.show
import tornadofx.visibleWhen

open class SafetyStopDefaultPopup<T> (channel: SendChannel<T>, private val logQueue: LogQueue): Fragment(){
    override val root: Parent by fxml("/fxml/popup/SafetyStopPopupView.fxml")

    protected val fxLabelMsg: Label by fxid()

    protected val fxContainerSafetyInput: Pane by fxid()
    private val fxLabelSafetyInput: Label by fxid()
    private val fxLabelSafetyInputPrefix: Label by fxid()
    protected val fxBtnSafetyInputSetting: Button by fxid()

    protected val fxBtnLabelSafetyInputSettingLock: Label by fxid()
    protected val fxBtnLabelSafetyInputSettingUnlock: Label by fxid()

    protected val fxLabelNudgeMsg: Label by fxid()
    private val fxBtnDetail: Button by fxid()
    private val fxTextAreaDetail: TextArea by fxid()

    protected val fxBtnReset: Button by fxid()
    protected val fxBtnRecovery: Button by fxid()
    protected val fxBtnClose: Button by fxid()

    protected val popupView: PopupView by inject()

    protected val hasLowSignalPorts = SimpleBooleanProperty(false)

    open val channel : SendChannel<T> = channel

    init {
        fxBtnDetail.setOnAction {
            // The managed flag serves as the open/closed state, since hide clears it and show sets
            // it; the open and close style classes are swapped so the button reflects that state.
            if(fxTextAreaDetail.isManaged){
                fxTextAreaDetail.hide()

                fxBtnDetail.styleClass.remove("open")
                fxBtnDetail.styleClass.add("close")
            }
            else {
                fxTextAreaDetail.show()

                fxBtnDetail.styleClass.remove("close")
                fxBtnDetail.styleClass.add("open")
            }
        }

        fxTextAreaDetail.text = logQueue.getLogAsString()

        // The scroll offset is saved and restored so that replacing the whole text on each log
        // update does not move the reader's view.
        logQueue.setUpdateListener {
            val scrollTopPos = fxTextAreaDetail.scrollTop
            fxTextAreaDetail.text = logQueue.getLogAsString()
            fxTextAreaDetail.scrollTop = scrollTopPos
        }
    }

    protected fun reset(){
        // Only a collapsed area is reopened, so the button's style classes stay paired with the
        // area's state.
        if(!fxTextAreaDetail.isManaged){
            fxTextAreaDetail.show()

            fxBtnDetail.styleClass.remove("close")
            fxBtnDetail.styleClass.add("open")
        }

        fxTextAreaDetail.scrollTop = 0.0
    }

    protected fun initSafetyInputs(safetyInputPorts: ObservableList<SafetyInputPort>, showBtnInputSetting: Boolean = true){
        val lowSignalPortNames = SimpleStringProperty()

        // Joins the names of ports whose lowSignal is true, e.g. A low, B high, C low gives "A,
        // C"; with no low ports the text has zero length.
        fun updateLowSafetyInputPort(){
            lowSignalPortNames.value = safetyInputPorts
                .filter{it.lowSignal.value}
                .joinToString(", "){it.portName}
        }

        val lowSignalListener = ChangeListener<Boolean> { _, _, _ ->
            updateLowSafetyInputPort()
        }

        // Listeners follow list membership, so removed ports stop triggering updates; the names
        // are recomputed once after every sub-change in the batch.
        safetyInputPorts.onChange {
            while(it.next()) {
                if (it.wasAdded()) {
                    it.addedSubList.forEach { port ->
                        port.lowSignal.addListener(lowSignalListener)
                    }
                }
                if (it.wasRemoved()) {
                    it.removed.forEach { port ->
                        port.lowSignal.removeListener(lowSignalListener)
                    }
                }
            }
            updateLowSafetyInputPort()
        }

        // Ports already in the list get the listener here, because onChange only reports later
        // changes.
        safetyInputPorts.forEach { port ->
            port.lowSignal.addListener(lowSignalListener)
        }

        updateLowSafetyInputPort()

        // True exactly while at least one port is low.
        hasLowSignalPorts.bind(lowSignalPortNames.booleanBinding {lowSignalPortNames.value.length > 0})

        // The safety-input section is enabled only while some port is low.
        fxContainerSafetyInput.disableWhen(hasLowSignalPorts.not())
        fxLabelSafetyInput.bind(lowSignalPortNames)

        fxLabelSafetyInputPrefix.managedWhen(hasLowSignalPorts)
        fxLabelSafetyInputPrefix.visibleWhen(hasLowSignalPorts)


        // When shown, the setting button is enabled only while a port is low.
        if(!showBtnInputSetting){
            fxBtnSafetyInputSetting.hide()
        }
        else {
            fxBtnSafetyInputSetting.disableWhen(hasLowSignalPorts.not())
        }
    }
}
