/*
 * Edits a conveyor speed job by binding input fields to the injected SpeedAreaViewModel and
 * limiting what they accept. An auto-measure button asks the engine client for a speed using the
 * filter value, while a loading popup is shown. The init block wires all fields, symbols and the
 * language-specific info image once. onDock seeds the model and ConveyorController.speedCurrentJob
 * only when the controller holds no current job, so the view and controller share job state
 * through that property.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.twoDecimalPlace
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.LanguageType
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.image.ImageCache
import dra.fx.launchFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.view.loadingPopup
import dra.smartcontroller.view.workcellmanager.conveyor.controllers.ConveyorController
import dra.smartcontroller.view.workcellmanager.conveyor.models.SpeedAreaJob
import dra.smartcontroller.view.workcellmanager.conveyor.models.SpeedAreaViewModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.SpeedModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.ImageView

import kotlinx.coroutines.joinAll

import tornadofx.FX
import tornadofx.bind

/**
 * [BaseView] for editing the conveyor speed job
 */
class SpeedView : BaseView() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmConveyorTabSpeedJobEditView.fxml")
    private val popupView: PopupView by inject()
    private val loading: LoadingView by inject()
    private val engineController: IoController by inject()
    private val conveyorController: ConveyorController by inject()

    //region >편평 구간 Bindings
    private val filterSizeField: TextField by fxid()
    private val nominalSpeedField: UnitField<MillimeterPerSecond, TextField> by fxidUnitTextField(MillimeterPerSecond)
    private val nominalSpeedFieldSymbol: Label by fxid()
    private val btnSpeedAutoMeasure: Button by fxid()
    //endregion

    private val ivConveyorTeachingPointsInfo: ImageView by fxid()


    private val minDistanceField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val maxDistanceField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val watchWindowField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val outTrackingDistanceField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val minDistanceFieldSymbol: Label by fxid()
    private val maxDistanceFieldSymbol: Label by fxid()
    private val watchWindowFieldSymbol: Label by fxid()
    private val outTrackingDistanceFieldSymbol: Label by fxid()

    /**
     * ViewModel of [SpeedView]
     */
    val model: SpeedAreaViewModel by inject()

    init {
        // The filter field is bound to model.filter and then limited to positive integers, with 10
        // passed as the minimum and 1000 as the maximum.
        filterSizeField.bind(model.filter)
        filterSizeField.applyPositiveIntegerOnlyField(
            max = SimpleObjectProperty(1000.0),
            min = SimpleObjectProperty(10.0)
        )

        // Speed is entered in MillimeterPerSecond through the unit field, and
        // nominalSpeedFieldSymbol shows the matching symbol.
        nominalSpeedField.bind(model.speed)
        nominalSpeedField.applyDecimalPlaceField(SimpleObjectProperty(10.0))

        nominalSpeedFieldSymbol.text = MillimeterPerSecond.symbol
        btnSpeedAutoMeasure.touchArm()
        // Two coroutines start side by side: one shows the loading popup and one runs the
        // measurement. joinAll keeps the action running until both have finished.
        btnSpeedAutoMeasure.actionFx {
            // This flag is shared with the loading popup and is set true on both the success path
            // and the failure path of the measurement.
            val measuringResult = SimpleBooleanProperty(false)
            val loadingJob = launchFx {
                popupView.loadingPopup(measuringResult)
            }

            val measuringJob = launchFx {
                // The current filter value is sent as a Long, so a filter of 100 is sent as 100L.
                val response =
                    engineController.engine.client.sendConveyoDistance(model.filter.get().toLong())

                if (response != null) {
                    // The measured speed goes through twoDecimalPlace before it is written to
                    // model.speed, which the bound field then shows.
                    model.speed.value = response.speed.twoDecimalPlace()
                    measuringResult.set(true)
                } else {
                    // A null response means no reply arrived. The error is logged, the shared flag
                    // is still set so the popup gets its signal, and then the localized error text
                    // is shown.
                    logger.error(Tag.PACKET.Error, "no response for sendConveyoDistance(1153)")
                    measuringResult.set(true)
                    val s = template["MSG_WORKCELL_VAL_052"]
                    popupView.errorMessage(s)
                }

            }
            joinAll(loadingJob, measuringJob)
        }
        // firstOrNull gives null if the current locale's language matches no LanguageType entry,
        // so the else below applies.
        val currentLanguage =
            LanguageType.values().firstOrNull { it.language == FX.locale.language }

        // ENGLISH and the fallback branch use the same English image, so an unmatched locale shows
        // the English info picture.
        val path = when (currentLanguage) {
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_conveyor_section_en.png"
            LanguageType.KOREAN -> "/static/images/info/wcm/info_conveyor_section_ko.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_conveyor_section_nl.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_conveyor_section_it.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_conveyor_section_zh.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_conveyor_section_de.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_conveyor_section_fr.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_conveyor_section_es.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_conveyor_section_ja.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_conveyor_section_cs.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_conveyor_section_pl.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_conveyor_section_hu.png"
            else -> "/static/images/info/wcm/info_conveyor_section_en.png"
        }
        ivConveyorTeachingPointsInfo.image =
            ImageCache.loadImage(
                path
            )
        // The four distance fields follow one pattern: bind to the matching model property, then
        // apply the decimal-place limit with 0.0 passed.
        minDistanceField.bind(model.minDistance)
        minDistanceField.applyDecimalPlaceField(SimpleObjectProperty(0.0))

        maxDistanceField.bind(model.maxDistance)
        maxDistanceField.applyDecimalPlaceField(SimpleObjectProperty(0.0))

        watchWindowField.bind(model.watchWindow)
        watchWindowField.applyDecimalPlaceField(SimpleObjectProperty(0.0))

        outTrackingDistanceField.bind(model.outDistance)
        outTrackingDistanceField.applyDecimalPlaceField(SimpleObjectProperty(0.0))

        // Every distance field shows the Millimeter symbol because all four are Millimeter unit
        // fields.
        minDistanceFieldSymbol.text = Millimeter.symbol
        maxDistanceFieldSymbol.text = Millimeter.symbol
        watchWindowFieldSymbol.text = Millimeter.symbol
        outTrackingDistanceFieldSymbol.text = Millimeter.symbol
    }

    /**
     * The loading wrapper runs inside fx, and super.onDock() runs first inside it. Seeding happens
     * only while speedCurrentJob is null, so later docks keep the job already held by the
     * controller.
     */
    override fun onDock() {
        fx {
            loading {
                super.onDock()
                if (conveyorController.speedCurrentJob.value == null) {
                    // A fresh SpeedModel is set as the item before values are copied in from the
                    // controller's current job model. The cast throws if that model is null or is
                    // not a SpeedModel.
                    model.item = SpeedModel()
                    model.initializeModelDatas(conveyorController.speedCurrentJobModel.get() as SpeedModel)
                    // The job is built from the model values in a fixed argument order: filter,
                    // speed, minDistance, maxDistance, watchWindow, outDistance. Any reordering
                    // would put values in the wrong SpeedAreaJob fields.
                    conveyorController.speedCurrentJob.set(
                        SpeedAreaJob(
                            model.filter.get(),
                            model.speed.get(),
                            model.minDistance.get(),
                            model.maxDistance.get(),
                            model.watchWindow.get(),
                            model.outDistance.get()
                        )
                    )
                }
            }
        }
    }

    /**
     * Undocking only delegates to the base class, so the model and the controller's job stay as
     * they are.
     */
    override fun onUndock() {
        super.onUndock()
    }
}
