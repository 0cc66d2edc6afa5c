/*
 * Edits the conveyor's interface-area job: an encoder picked from a combo box and a triggering
 * mute time in seconds, both bound to the injected InterfaceAreaViewModel. On dock, if the
 * controller has no current job, the model is seeded from the controller's current job model and a
 * new InterfaceAreaJob is built from it. The encoder list is then rebuilt. The combo offers a
 * placeholder entry shown with the "not used" text, followed by the external encoders found in the
 * workcell, and each pick updates the model's channel and selection flag.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.drcf.client.packet.EncoderCh
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.IoController
import dra.engine.unit.extensions.Second
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyOneDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.fx.view.BaseView
import dra.smartcontroller.view.workcellmanager.conveyor.controllers.ConveyorController
import dra.smartcontroller.view.workcellmanager.conveyor.models.InterfaceAreaJob
import dra.smartcontroller.view.workcellmanager.conveyor.models.InterfaceAreaViewModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.InterfaceModel
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.util.StringConverter
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange
import java.util.UUID

class InterfaceView : BaseView() {
    override val root: javafx.scene.Parent by fxml2("/fxml/workcellmanager/WcmConveyorTabInterfaceJobEditView.fxml")

    internal val loading: LoadingView by inject()
    internal val conveyorController: ConveyorController by inject()
    internal val io : IoController by inject()

    private val encoderWorkcellItemSelectBox: ComboBox<UUID> by fxid()
    private val triggeringMuteTimeField: UnitField<Second, TextField> by fxidUnitTextField(Second)

    private var encoderWorkcellItems: List<ExternalEncoder> = emptyList<ExternalEncoder>()
    private var encoderItems: ObservableList<UUID> = FXCollections.observableArrayList<UUID>()

    /**
     * Id-to-display-name pairs for the combo. After each rebuild the first pair is the placeholder
     * id with the "not used" text.
     */
    private var encoderNames: MutableList<Pair<UUID, String>> = mutableListOf()

    val select = messages["W_TP_00719_01"]
    val notUsed = messages["W_TP_00498_01"]

    private var thisInterfaceView : InterfaceView? = null

    internal val model : InterfaceAreaViewModel by inject()

    override fun onDock() {
        fx {
            loading {
                super.onDock()
                // A new job is created only when none exists, so an existing job is left as it is
                // on a later dock.
                if (conveyorController.interfaceCurrentJob.value == null) {
                    model.item = InterfaceModel()
                    model.initializeModelDatas(conveyorController.interfaceCurrentJobModel.get() as InterfaceModel)
                    // The job copies the model's current values: the mute time is taken as a
                    // Double and the channel is cast to EncoderCh.
                    conveyorController.interfaceCurrentJob.set(
                        InterfaceAreaJob(
                            item = model.encoderItem,
                            time = model.triggeringMuteTime.get().toDouble(),
                            channel = model.encoderChannel.get() as EncoderCh
                        )
                    )
                }
                getEncoderWorkcellItems()
            }
        }
    }

    fun getEncoderWorkcellItems() {
        fx {
            // A new random id stands for "not used" on every rebuild, so a placeholder id kept
            // from an earlier rebuild no longer matches encoderNames.
            val tempId = UUID.randomUUID()
            val tempList = ArrayList<UUID>()

            // Keeps only workcell items whose mapped category is Peripherals, that are
            // ExternalEncoder instances, and that are enabled.
            encoderWorkcellItems = io.engine.workCellManager.all()
                .asSequence()
                .filter { io.engine.workCellManager.map[it]?.category?.mainCategory == WorkcellMainCategory.Peripherals }
                .filter { it is ExternalEncoder }
                .filter { it.enable }
                .map { it as ExternalEncoder }
                .toList()

            encoderNames.clear()

            tempList.add(tempId)
            encoderNames.add(tempId to notUsed)

            encoderWorkcellItems.forEach {
                tempList.add(it.id)
                encoderNames.add(it.id to it.name)
            }
            // The combo clears its value when its items are replaced; the chosen encoder is kept.
            val chosen = model.encoderItem.value
            encoderItems.setAll(tempList)
            model.encoderItem.value = chosen
        }
    }

    init {
        // The list is built once here and built again on every dock.
        getEncoderWorkcellItems()

        encoderWorkcellItemSelectBox.items = encoderItems

        encoderWorkcellItemSelectBox.bind(model.encoderItem)
        encoderWorkcellItemSelectBox.converter = object : StringConverter<UUID>() {
            // A null value shows the "select" prompt. Any id with no entry in encoderNames, such
            // as an old placeholder id, falls back to the "not used" text.
            override fun toString(value: UUID?): String {
                val comboTxt =
                    if (value == null) select
                    else notUsed

                return encoderNames.firstOrNull { it.first == value }?.second
                    ?: comboTxt
            }

            override fun fromString(string: String?): UUID {
                // The converter only turns ids into text. Turning text back into an id always
                // throws.
                throw NotSupportedConverterException
            }
        }
        encoderWorkcellItemSelectBox.applySidePopup(title = messages["W_TP_01645_01"])
        encoderWorkcellItemSelectBox.promptText = select

        // For a listed encoder, the channel is that encoder's channel. For the placeholder id,
        // null or an unknown id, no encoder matches and the channel becomes EncoderCh.UNKNOWN.
        model.encoderItem.onChange {
            model.encoderChannel.value = encoderWorkcellItems
                .filter { it.id == model.encoderItem.value }
                .map { it.channel }
                .firstOrNull()
                ?: EncoderCh.UNKNOWN

            // True when the current placeholder or a listed encoder is chosen. False for null or
            // an id from neither list.
            model.selectionEncoderItemProperty.set(encoderNames.firstOrNull { it.first == model.encoderItem.value }?.second == notUsed ||
                    encoderWorkcellItems.filter { it.id == model.encoderItem.value }.any())
        }

        triggeringMuteTimeField.bind(model.triggeringMuteTime)
        // Input is limited to one decimal place between 0.0 and 9999999.0 seconds.
        triggeringMuteTimeField.applyOneDecimalPlaceField(minValue = SimpleObjectProperty(0.0), maxValue = SimpleObjectProperty(9999999.0))
    }
    
}
