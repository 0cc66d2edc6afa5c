/*
 * Edits one external encoder peripheral in the workcell manager. The form is loaded from FXML and
 * holds combo boxes, radio-button pairs and a pulse-count field, each bound two ways to a property
 * of this view. init wires the controls and the enable rules once. onDock copies the opened item
 * into those properties, then binds newItem so it is rebuilt from them on every change, and
 * onUndock releases that binding. Before a save, onBeforeSave refuses the item when its encoder
 * channel clashes with another one in the workcell.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyLimitedMaxPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.common.view.SideView
import dra.common.view.fxml2
import dra.drcf.client.packet.ABPhaseMode
import dra.drcf.client.packet.APolarity
import dra.drcf.client.packet.BPolarity
import dra.drcf.client.packet.EncoderCh
import dra.drcf.client.packet.InverseMode
import dra.drcf.client.packet.SPhaseMode
import dra.drcf.client.packet.SPolarity
import dra.drcf.client.packet.ZPhaseMode
import dra.drcf.client.packet.ZPolarity
import dra.dsl.workcell.isDuplicateEncoderChannel
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.IoController
import dra.fx.setValue
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.Parent
import tornadofx.FX
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.get
import tornadofx.nonNullObjectBinding
import tornadofx.toObservable
import tornadofx.toProperty

class ExternalEncoderEditView : BaseWorkcellItemEditView<ExternalEncoder>() {
    override val root by fxml2<Parent>("/fxml/workcellmanager/PeripheralExternalEncoderEditView.fxml")
    val io : IoController by inject()
    private val encoderchBtn by fxid<ComboBox<EncoderCh>>()
    private val abPhaseBtn by fxid<ComboBox<ABPhaseMode>>()
    private val risingAphaseBtn by fxid<RadioButton>()
    private val fallingAphaseBtn by fxid<RadioButton>()
    private val risingBphaseBtn by fxid<RadioButton>()
    private val fallingBphaseBtn by fxid<RadioButton>()
    private val zPhaseBtn by fxid<ComboBox<ZPhaseMode>>()
    private val risingZphaseBtn by fxid<RadioButton>()
    private val fallingZphaseBtn by fxid<RadioButton>()
    private val aPulseCountBtn by fxid<TextField>()
    private val sPhaseBtn by fxid<ComboBox<SPhaseMode>>()
    private val fallingSphaseBtn by fxid<RadioButton>()
    private val risingSphaseBtn by fxid<RadioButton>()
    private val inverseModeBtn by fxid<ComboBox<InverseMode>>()

    private val aPolarityContainer by fxid<AnchorPane>()
    private val bPolarityContainer by fxid<AnchorPane>()
    private val zPhaseModeContainer by fxid<AnchorPane>()
    private val zPolarityContainer by fxid<AnchorPane>()
    private val aPulseCountContainer by fxid<AnchorPane>()
    private val sPhaseModeContainer by fxid<AnchorPane>()
    private val sPhasePolarityContainer by fxid<AnchorPane>()
    private val inverseModeContainer by fxid<AnchorPane>()

    /**
     * Only CH0 and CH1 are offered, so UNKNOWN, the default of oldEncoderChannel, can never be
     * picked from the list.
     */
    private val encoderChannelItems = FXCollections.observableArrayList(EncoderCh.CH0, EncoderCh.CH1)
    private val abPhaseModeItems = ABPhaseMode.values().toList().asObservable()
    private val zPhaseModeItems = ZPhaseMode.values().toList().asObservable()
    private val sPhaseModeItems = SPhaseMode.values().toList().asObservable()
    private val inverseModeItems = InverseMode.values().toList().asObservable()

    /**
     * There is one group per pulse polarity. A group keeps at most one of its two radio buttons
     * selected, and each group is what the matching polarity property binds to.
     */
    private val aPolarityToggleGroup = ToggleGroup()
    private val bPolarityToggleGroup = ToggleGroup()
    private val zPolarityToggleGroup = ToggleGroup()
    private val sPolarityToggleGroup = ToggleGroup()

    /**
     * These defaults hold only until onDock overwrites each one from the opened item.
     */
    val oldEncoderChannel = EncoderCh.UNKNOWN.toProperty()
    val encoderChannel = EncoderCh.CH0.toProperty()
    val abPhaseMode = ABPhaseMode.NOT_USED.toProperty()
    val aPolarity = APolarity.NORMAL.toProperty()
    val bPolarity = BPolarity.NORMAL.toProperty()
    val zPhaseMode = ZPhaseMode.NOT_USED.toProperty()
    val zPolarity = ZPolarity.NORMAL.toProperty()
    val sPhaseMode = SPhaseMode.NOT_USED.toProperty()
    val sPolarity = SPolarity.NORMAL.toProperty()
    val inverseMode = InverseMode.DEFAULT.toProperty()
    /**
     * Kept as text because the pulse-count text field binds to it directly. It starts at "0" until
     * onDock loads aPulseCnt.
     */
    val aPulseCount = SimpleStringProperty("0")

    init {

        abPhaseBtn.apply {
            items = abPhaseModeItems
            applySidePopup(FX.messages["W_TP_01688_01"])
            bind(abPhaseMode)
        }

        // Each radio button is tagged with the polarity it stands for and then joined to its
        // group. The group is bound only after both buttons are tagged, so a selection can write
        // that tag to the property and a property change can select the matching button.
        risingAphaseBtn.apply {
            setValue(APolarity.NORMAL)
            toggleGroup = aPolarityToggleGroup
        }

        fallingAphaseBtn.apply {
            setValue(APolarity.REVERSE)
            toggleGroup = aPolarityToggleGroup
        }

        aPolarityToggleGroup.bind(aPolarity)

        risingBphaseBtn.apply {
            setValue(BPolarity.NORMAL)
            toggleGroup = bPolarityToggleGroup
        }

        fallingBphaseBtn.apply {
            setValue(BPolarity.REVERSE)
            toggleGroup = bPolarityToggleGroup
        }

        bPolarityToggleGroup.bind(bPolarity)

        zPhaseBtn.apply {
            items = zPhaseModeItems
            applySidePopup(FX.messages["W_TP_01691_01"])
            bind(zPhaseMode)
        }

        risingZphaseBtn.apply {
            setValue(ZPolarity.NORMAL)
            toggleGroup = zPolarityToggleGroup
        }

        fallingZphaseBtn.apply {
            setValue(ZPolarity.REVERSE)
            toggleGroup = zPolarityToggleGroup
        }

        zPolarityToggleGroup.bind(zPolarity)

        aPulseCountBtn.apply {
            applyLimitedMaxPositiveIntegerOnlyField(max = SimpleObjectProperty(10000.0))
            bind(aPulseCount)
        }

        sPhaseBtn.apply {
            items = sPhaseModeItems
            applySidePopup(FX.messages["W_TP_01694_01"])
            bind(sPhaseMode)
        }

        risingSphaseBtn.apply {
            setValue(SPolarity.REVERSE)
            toggleGroup = sPolarityToggleGroup
        }

        fallingSphaseBtn.apply {
            setValue(SPolarity.NORMAL)
            toggleGroup = sPolarityToggleGroup
        }

        sPolarityToggleGroup.bind(sPolarity)

        inverseModeBtn.apply {
            items = inverseModeItems
            applySidePopup(FX.messages["W_TP_01696_01"])
            bind(inverseMode)
        }

        // Each booleanBinding recomputes when abPhaseMode changes, and its container stays
        // disabled while the binding is true. With abPhaseMode at NOT_USED, every container below
        // is disabled.
        aPolarityContainer.disableWhen(
            abPhaseMode.booleanBinding {
                abPhaseMode.value == ABPhaseMode.NOT_USED
            }
        )


        // B polarity also stays disabled in UP_COUNT_A_MODE and DOWN_COUNT_A_MODE. For example,
        // choosing UP_COUNT_A_MODE enables the A polarity pair but keeps the B pair greyed out.
        bPolarityContainer.disableWhen(
            abPhaseMode.booleanBinding {
                abPhaseMode.value == ABPhaseMode.NOT_USED || abPhaseMode.value == ABPhaseMode.UP_COUNT_A_MODE || abPhaseMode.value == ABPhaseMode.DOWN_COUNT_A_MODE
            }
        )

        zPhaseModeContainer.disableWhen(
            abPhaseMode.booleanBinding {
                abPhaseMode.value == ABPhaseMode.NOT_USED
            }
        )

        // zPhaseMode is passed as an extra dependency so the binding also reruns when only the Z
        // mode changes. Without it, the container would keep a stale state after a Z-mode pick.
        zPolarityContainer.disableWhen(
            abPhaseMode.booleanBinding(zPhaseMode) {
                abPhaseMode.value == ABPhaseMode.NOT_USED || zPhaseMode.value == ZPhaseMode.NOT_USED
            }
        )

        // The pulse count needs A/B in use and a Z mode other than NOT_USED or
        // ENCODER_COUNT_CLEAR. For example, A/B in use with Z at ENCODER_COUNT_CLEAR still leaves
        // the field disabled.
        aPulseCountContainer.disableWhen(
            abPhaseMode.booleanBinding(zPhaseMode) {
                abPhaseMode.value == ABPhaseMode.NOT_USED || zPhaseMode.value == ZPhaseMode.NOT_USED  || zPhaseMode.value == ZPhaseMode.ENCODER_COUNT_CLEAR
            }
        )

        sPhaseModeContainer.disableWhen(
            abPhaseMode.booleanBinding {
                abPhaseMode.value == ABPhaseMode.NOT_USED
            }
        )

        // Follows the same pattern as the Z polarity rule, with sPhaseMode as the extra
        // dependency.
        sPhasePolarityContainer.disableWhen(
            abPhaseMode.booleanBinding(sPhaseMode) {
                abPhaseMode.value == ABPhaseMode.NOT_USED || sPhaseMode.value == SPhaseMode.NOT_USED
            }
        )

        inverseModeContainer.disableWhen(
            abPhaseMode.booleanBinding {
                abPhaseMode.value == ABPhaseMode.NOT_USED
            }
        )
    }

    /**
     * Runs on each docking, so the channel combo is reset and every property is reloaded from
     * parameter.item each time the view is shown.
     */
    override fun onDock() {
        super.onDock()
        // Resolves to the ComboBox extension defined at the end of this class, not to a view
        // lifecycle call.
        encoderchBtn.onDock()
        workspaceController.isChange.set(false)

        parameter.item.let {
            // Each stored value is mapped to this view's enum by matching packetCode. first throws
            // NoSuchElementException when no constant matches, so every stored code must exist in
            // its enum.
            oldEncoderChannel.value = EncoderCh.values().first { v -> v.packetCode == it.channel.packetCode }
            encoderChannel.value = EncoderCh.values().first { v -> v.packetCode == it.channel.packetCode }

            abPhaseMode.value = ABPhaseMode.values().first { v -> v.packetCode == it.abPhaseMode.packetCode }

            aPolarity.value = APolarity.values().first { v -> v.packetCode == it.aPulsePolarity.packetCode }
            bPolarity.value = BPolarity.values().first { v -> v.packetCode == it.bPulsePolarity.packetCode }

            zPhaseMode.value = ZPhaseMode.values().first { v -> v.packetCode == it.zPhaseMode.packetCode }
            zPolarity.value = ZPolarity.values().first { v -> v.packetCode == it.zPulsePolarity.packetCode }

            // sPhaseMode is the only nullable field read here. A null on the item loads as
            // ENCODER_COUNT_CLEAR, not as the NOT_USED default set on the property.
            sPhaseMode.value = it.sPhaseMode?.let { sPhaseMode ->
                SPhaseMode.values().first { v -> v.packetCode == sPhaseMode.packetCode }
            } ?: SPhaseMode.ENCODER_COUNT_CLEAR
            sPolarity.value = SPolarity.values().first  { v -> v.packetCode == it.sPulsePolarity.packetCode }
            inverseMode.value = InverseMode.values().first { v -> v.packetCode == it.inverseMode.packetCode }

            // Loaded as its decimal text, so a count of 2048 becomes "2048".
            aPulseCount.value = it.aPulseCnt.toString()

            // newItem is rebuilt whenever any listed property changes. Id, name, comment and enable
            // are copied from the opened item, since this view has no fields for them.
            newItem.bind(
                nonNullObjectBinding(encoderChannel,
                    abPhaseMode,
                    aPolarity,
                    bPolarity,
                    zPhaseMode,
                    zPolarity,
                    sPhaseMode,
                    sPolarity,
                    inverseMode,
                    aPulseCount,
                    op = ExternalEncoderBinding(this@ExternalEncoderEditView)
                )
            )
        }
    }

    /**
     * Releases the binding made in onDock before the base teardown, so newItem stops following
     * this view's properties once the view is hidden. The next onDock binds it again.
     */
    override fun onUndock() {
        newItem.unbind()
        super.onUndock()
    }

    private val popupView by inject<PopupView>()

    override suspend fun onBeforeSave(isNew: Boolean, item: ExternalEncoder): Boolean {
        // The check runs on the item about to be saved, so the channel tested is the one chosen in
        // the combo at save time.
        val duplicateEncoderChannel = io.engine.workCellManager.isDuplicateEncoderChannel(item)

        // With no clash, the method returns true at once and shows no popup.
        if (!duplicateEncoderChannel) {
            return true
        }

        // On a clash, the warning popup is shown and false is returned instead of true.
        popupView.warningMessage(template["MSG_WORKCELL_VAL_144"])

        return false
    }

    /**
     * Refills the channel list and clears any old selection before binding. This makes the combo
     * show encoderChannel rather than a choice left over from an earlier docking.
     */
    fun ComboBox<EncoderCh>.onDock() {
        setItems(encoderChannelItems.toObservable())
        selectionModel.clearSelection()
        bind(encoderChannel)

        find<SideView>().bindComboBox(messages["W_TP_00716_01"], this)

    }
}
