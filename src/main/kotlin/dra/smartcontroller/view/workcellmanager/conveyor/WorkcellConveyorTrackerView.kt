/*
 * A TornadoFX view that shows one conveyor tracker's stored settings and sends that tracker's
 * configuration to the engine client when it is enabled. At construction, the FXML-injected fields
 * and labels are bound to the string and object properties declared below, decimal formatting is
 * applied, and unit symbols are written into the symbol labels. Each time the view is docked,
 * onDock reads the ConveyorTracker in parameter.item and copies its values into those properties,
 * so the bound fields update. onEnable builds a conveyor-enable packet from the tracker's own
 * stored values, not from the fields, or sends a disable by name.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.drcf.client.packet.ConveyorDigitalOutput
import dra.drcf.client.packet.ConveyorInfoAdd
import dra.drcf.client.packet.ConveyorTrigger
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.IoController
import dra.engine.unit.extensions.CountPerMeter
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Second
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.applyOneDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.conveyor.models.ConveyorTrackerViewBase
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text
import tornadofx.bind
import tornadofx.get

class WorkcellConveyorTrackerView : ConveyorTrackerViewBase(
    "/fxml/workcellmanager/WcmConveyorTrackerView.fxml",
    false
) {
    /**
     * The engine reached through this controller serves two purposes: onDock looks up workcell
     * items through it, and onEnable sends packets through it.
     */
    internal val io: IoController by inject()

    // 상단 영역 -------------------------------------
    // - I / O Information
    private val encoderWorkcellItemSelectField: TextField by fxid()
    /**
     * Only this field is formatted with one decimal place; the other unit fields use
     * applyDecimalPlaceField.
     */
    private val triggeringMuteTimeField: UnitField<Second, TextField> by fxidUnitTextField()

    // - Tracking Information
    private val coordinatesLb: Label by fxid()
    private val countDistanceField: UnitField<CountPerMeter, TextField> by fxidUnitTextField()
    private val coordinatesXField: UnitField<Millimeter, TextField> by fxidUnitTextField()
    private val coordinatesYField: UnitField<Millimeter, TextField> by fxidUnitTextField()
    private val coordinatesZField: UnitField<Millimeter, TextField> by fxidUnitTextField()
    private val coordinatesAField: UnitField<Degree, TextField> by fxidUnitTextField()
    private val coordinatesBField: UnitField<Degree, TextField> by fxidUnitTextField()
    private val coordinatesCField: UnitField<Degree, TextField> by fxidUnitTextField()

    /**
     * These labels receive the millimeter symbol in init for the X, Y and Z coordinate fields; the
     * A, B and C degree fields have no symbol label here.
     */
    private val xSymbol2: Text by fxid()
    private val ySymbol2: Text by fxid()
    private val zSymbol2: Text by fxid()
    private val countDistanceFieldSymbol: Label by fxid()

    // - Filtering Information
    private val filterSizeField: TextField by fxid()

    // - Reference speed
    private val nominalSpeedField: UnitField<MillimeterPerSecond, TextField> by fxidUnitTextField()
    private val nominalSpeedFieldSymbol: Label by fxid()

    // - Window for distance information
    private val distanceMinField: UnitField<Millimeter, TextField> by fxidUnitTextField()
    private val distanceMinFieldSymbol: Label by fxid()
    private val distanceMaxField: UnitField<Millimeter, TextField> by fxidUnitTextField()
    private val distanceMaxFieldSymbol: Label by fxid()
    private val windowWatchField: UnitField<Millimeter, TextField> by fxidUnitTextField()
    private val windowWatchFieldSymbol: Label by fxid()
    private val distanceOutTrackingField: UnitField<Millimeter, TextField> by fxidUnitTextField()
    private val distanceOutTrackingFieldSymbol: Label by fxid()

    // variables ---------------------------------------------------------------------------------
    // - I / O Information
    internal val conveyorTypeData = SimpleStringProperty("")
    /**
     * This holds the encoder's display name, or an error or empty text, rather than its id; see
     * onDock.
     */
    internal val encoderItemData = SimpleStringProperty("")
    internal val triggeringMuteTimeData = SimpleObjectProperty(0.0)

    // - Tracking Information
    internal val coordinateData = SimpleStringProperty("")
    internal val countDistanceData = SimpleStringProperty("")
    /**
     * Six string properties, in X, Y, Z, A, B, C order, back the six coordinate fields; onDock
     * fills them from the tracker's coordinates.
     */
    internal val countDistancePose = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )

    // - Filtering Information
    internal val filterSizeData = SimpleObjectProperty(0)

    // - Reference speed
    internal val nominalSpeedData = SimpleStringProperty("")

    // - Window for distance information
    internal val minDistanceData = SimpleObjectProperty(0.0)
    internal val maxDistanceData = SimpleObjectProperty(0.0)
    internal val watchDistanceData = SimpleObjectProperty(0.0)
    internal val outDistanceData = SimpleObjectProperty(0.0)

    // -------------------------------------------------------------------------------------------

    init {
        // 상단 영역 -------------------------------------
        // - I / O Information
        encoderWorkcellItemSelectField bind encoderItemData
        triggeringMuteTimeField bind triggeringMuteTimeData
        triggeringMuteTimeField.applyOneDecimalPlaceField()

        // - Tracking Information
        coordinatesLb bind coordinateData
        countDistanceField bind countDistanceData
        countDistanceField.applyDecimalPlaceField()
        // Symbol labels are set once at construction, because they depend only on the unit type
        // and not on the docked tracker.
        countDistanceFieldSymbol.text = CountPerMeter.symbol
        coordinatesXField bind countDistancePose.x
        coordinatesXField.applyDecimalPlaceField()
        coordinatesYField bind countDistancePose.y
        coordinatesYField.applyDecimalPlaceField()
        coordinatesZField bind countDistancePose.z
        coordinatesZField.applyDecimalPlaceField()

        coordinatesAField bind countDistancePose.a
        coordinatesAField.applyDecimalPlaceField()
        coordinatesBField bind countDistancePose.b
        coordinatesBField.applyDecimalPlaceField()
        coordinatesCField bind countDistancePose.c
        coordinatesCField.applyDecimalPlaceField()

        // - Filtering Information
        filterSizeField bind filterSizeData

        // - Reference speed
        nominalSpeedField bind nominalSpeedData
        nominalSpeedField.applyDecimalPlaceField()
        nominalSpeedFieldSymbol.text = MillimeterPerSecond.symbol

        // - Window for distance information

        distanceMinField bind minDistanceData
        distanceMinField.applyDecimalPlaceField()
        distanceMaxField bind maxDistanceData
        distanceMaxField.applyDecimalPlaceField()
        windowWatchField bind watchDistanceData
        windowWatchField.applyDecimalPlaceField()
        distanceOutTrackingField bind outDistanceData
        distanceOutTrackingField.applyDecimalPlaceField()

        distanceMinFieldSymbol.text = Millimeter.symbol
        distanceMaxFieldSymbol.text = Millimeter.symbol
        windowWatchFieldSymbol.text = Millimeter.symbol
        distanceOutTrackingFieldSymbol.text = Millimeter.symbol

        xSymbol2.text = Millimeter.symbol
        ySymbol2.text = Millimeter.symbol
        zSymbol2.text = Millimeter.symbol
    }

    /**
     * The parent's onDock runs first; the tracker's values are then copied into the bound
     * properties inside the loading block.
     */
    override fun onDock() {
        super.onDock()
        fx {
            loading {
                // The cast throws if the docked item is not a ConveyorTracker.
                val c = parameter.item as ConveyorTracker
                conveyorTypeData.value = c.conveyorType.objectName

                // Items are grouped by the main category of their map entry, and only the
                // Peripherals group is kept, filtered to enabled ExternalEncoder items; items
                // missing from the map fall under a null key and are dropped. If no peripherals
                // exist, the result is null.
                val encoderItemArray = io.engine.workCellManager.all().groupBy {
                    io.engine.workCellManager.map[it]?.category?.mainCategory
                }[WorkcellMainCategory.Peripherals]?.filter { it.enable && it is ExternalEncoder }

                // The fallback text is empty when no encoder is configured, and the W_TP_00498_01
                // message when one is configured. For example, if encoderItem holds the id of a
                // disabled encoder, the lookup below finds nothing and the message is shown
                // instead of a name.
                val encoderErrorTxt = if (c.encoderItem == null) "" else messages["W_TP_00498_01"]
                encoderItemData.value =
                    encoderItemArray?.firstOrNull { it.id == c.encoderItem }?.name ?: encoderErrorTxt

                triggeringMuteTimeData.value = c.triggeringMuteTime
                coordinateData.value = c.coordinatesItem.name
                // A null or empty count is shown as "0"; any other text is shown unchanged.
                countDistanceData.value = if (c.count.isNullOrEmpty()) "0" else c.count
                countDistancePose.x.value = c.coordinates.x
                countDistancePose.y.value = c.coordinates.y
                countDistancePose.z.value = c.coordinates.z
                countDistancePose.a.value = c.coordinates.a
                countDistancePose.b.value = c.coordinates.b
                countDistancePose.c.value = c.coordinates.c

                // filter goes into the integer property and speed into a string property, matching
                // how the bound fields were declared.
                filterSizeData.value = c.filter
                nominalSpeedData.value = c.speed
                minDistanceData.value = c.minDistance
                maxDistanceData.value = c.maxDistance
                watchDistanceData.value = c.watchWindow
                outDistanceData.value = c.outDistance
            }
        }
    }

    /**
     * Enabling sends the tracker's full configuration, and disabling sends only its name; both
     * sends are suspending calls on the engine client.
     */
    override suspend fun onEnable(item: ConveyorTracker, enable: Boolean, isPopup: Boolean): Boolean {
        if (enable) {
            io.engine.client.sendConveyorEnable(
                item.name, ConveyorInfoAdd.EnvInfo(
                    item.conveyorType.packetCode,
                    item.encoderChannel.packetCode,
                    ConveyorTrigger(item.encoderChannel.packetCode, 0, item.triggeringMuteTime.toFloat()),
                    listOf(ConveyorDigitalOutput(0, 0), ConveyorDigitalOutput(0, 0))
                ), ConveyorInfoAdd.Coordinate(
                    item.count.toDouble().toInt(),
                    listOf(
                        item.coordinates.x, item.coordinates.y, item.coordinates.z,
                        item.coordinates.a, item.coordinates.b, item.coordinates.c
                    ).map { it.toFloat() },
                    item.coordinatesItem.packetCode
                ), ConveyorInfoAdd.Distance(
                    item.speed.toFloat(),
                    item.filter.toLong(),
                    item.minDistance.toFloat(),
                    item.watchWindow.toFloat(),
                    item.maxDistance.toFloat(),
                    item.outDistance.toFloat()
                )
            )
        } else {
            // A disable packet needs only the tracker's name; no other settings are sent.
            io.engine.client.sendConveyorDisable(item.name)
        }

        // The result is false in both branches, whatever the send did.
        return false
    }
}
