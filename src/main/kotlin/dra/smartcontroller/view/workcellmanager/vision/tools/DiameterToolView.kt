/*
 * Edits a diameter inspection tool: it shows the vision engine's info image with two adjustable
 * guide circles, A (outer) and B (inner), sends circle A to the engine to measure a diameter, and
 * saves the tool's name, diameter and tolerance range. onDockAction loads the tool's stored state
 * into DiameterToolViewModel and calls diameterBuild to draw the guides. Dragging circle A writes
 * back into the model's aCenter and aRad. calculate and applyProcess then read those values and
 * the tolerance fields. The model's commit marks the clean state, rollback restores it on cancel,
 * and its dirty flag drives isDirty.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.common.Keyword
import dra.common.template
import dra.common.textfield.applyTextLimitField
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.setDisable
import dra.engine.unit.extensions.textProperty
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsDiameterType
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.actionFx
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.vision.models.DiameterTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Circleteck
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck

import java.util.function.Function

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.geometry.Point2D
import javafx.scene.Group
import javafx.scene.Node
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.WritableImage
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.BorderPane
import javafx.scene.layout.Pane
import javafx.scene.paint.Color

import kotlin.text.substringBeforeLast

import tornadofx.bind
import tornadofx.onChange
import tornadofx.enableWhen
import tornadofx.hide

/**
 * Loads the given FXML layout and registers as the Diameter tool type; mediaComponent, btnApply,
 * btnCancel, visionController and the popup helpers come from ToolView.
 */
class DiameterToolView : ToolView(
    "/fxml/workcellmanager/WcmVisionEditJobPropertyDiameterEditView.fxml",
    false,
    ErvsType.ToolType.Diameter
) {

    /**
     * Lower limit handed to both tolerance fields' decimal formatting in init; the upper limit on
     * the next line is 9999.
     */
    override val toolToleranceMinProperty: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0)
    override val toolToleranceMaxProperty: SimpleObjectProperty<Double> = SimpleObjectProperty(9999.0)

    val contentsRoot: AnchorPane by fxid()

    /**
     * The fxid fields are bound to the model in init, so the model rather than the controls holds
     * the values that are read and sent.
     */
    private val fieldDiameterName: TextField by fxid()
    private val fieldDiameter: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fieldDiameterSymbol: Label by fxid()
    private val diameterLabel: Label by fxid()
    private val btnDiameterInfo: Button by fxid()
    private val btnCalculate: Button by fxid()

    private val fieldDiameterToleranceLabel: Label by fxid()
    private val fieldDiameterToleranceFrom: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fieldDiameterToleranceTo: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    private val advancedArea: Accordion by fxid()

    /**
     * outGroup and inGroup stay null until diameterBuild runs, so the null checks in
     * showHideGuideTools and the toggle handlers skip them before the first build.
     */
    private var outGroup: Group? = null
    private var inGroup: Group? = null

    /**
     * Both view models are replaced on every diameterBuild, and the Out one is read by selectA and
     * the toggle handlers.
     */
    internal var vmCircleOut: GuideTool.CircleteckViewModel? = null
    internal var vmCircleIn: GuideTool.CircleteckViewModel? = null

    /**
     * These checks are passed to GuideTool with circle B and circle A; they capture the property
     * objects of the latest build, so they judge moves against the current circles.
     */
    private var rechteckInFunction: Function<Circleteck, Boolean>? = null
    private var rechteckOutFunction: Function<Circleteck, Boolean>? = null

    /**
     * Set at the start of onDockAction; calculate, applyProcess and loadDiameterCalculate all read
     * its id, so they need a dock to have run first.
     */
    private lateinit var ervsToolReal: ErvsTool

    internal val model: DiameterToolViewModel by inject()

    override val isDirty: BooleanBinding = model.dirty

    override suspend fun onDockAction() {

        // Held false while the load runs and set true only after the commit at the end, so other
        // code can tell load-time changes apart from user edits.
        model.isLoadCompleted.value = false

        // Prefers the entry with the same id from the controller's current list, and falls back to
        // ervsTool when no entry matches.
        ervsToolReal = visionController.currentToolList.firstOrNull { it.id == ervsTool.id } ?: ervsTool
        model.item = DiameterTool(ervsToolReal.name)

        val id = ervsToolReal.id
        // An inspection value of exactly 1 marks the tool as already calculated, which picks the
        // branch below that restores the stored circles.
        val diameterGetInspection = (Ervs.diameterGetInspection(id).right().get() as Number).toInt()
        if (diameterGetInspection == 1) {
            ervsToolReal.isToolCalcSet = true
        }

        val infoImage = Ervs.getImageBaseWithInfo().right().get() as WritableImage
        mediaComponent.stopStreaming()
        mediaComponent.setImage(infoImage)
        // Hides the rotate button and splits the width between move and scale; with a prefWidth of
        // 640 each gets 640 / 2 - 10 = 310. init sets the same layout.
        mediaComponent.btnRotate.visibleProperty().set(false)
        mediaComponent.btnRotate.prefWidthProperty().set(0.0)
        mediaComponent.btnMove.prefWidthProperty().set(mediaComponent.viewArea.prefWidth / 2 - 10)
        mediaComponent.btnScale.prefWidthProperty().set(mediaComponent.viewArea.prefWidth / 2 - 10)

        // init point set
        if (ervsToolReal.isToolCalcSet) {
            // The centers and radii must be in the model before diameterBuild on the next lines,
            // because the guide circles are built from them.
            loadDiameterCalculate()
        } else {
            initPoint()
        }

        resetScreen()
        val diameterBuild = diameterBuild(mediaComponent.viewArea.prefWidth, mediaComponent.viewArea.prefHeight)
        addScreenItem(diameterBuild)

        // Get settings
        val baseDiameter = (Ervs.getBaseDiameter(ervsToolReal.id).right().get() as Number).toFloat()
        model.setDiameterValue(baseDiameter)

        val baseDiameterRange = Ervs.getBaseDiameterRange(ervsToolReal.id).right().get() as Pair<*, *>

        fieldDiameterToleranceFrom.apply {
            // Each range bound is turned into a Float and then into a string, and the string goes
            // through the field's unit converter before it is shown.
            textProperty()?.value = (unitSystem).converter.toString((baseDiameterRange.first as Number).toFloat().toString())
        }
        fieldDiameterToleranceTo.apply {
            textProperty()?.value = (unitSystem).converter.toString((baseDiameterRange.second as Number).toFloat().toString())
        }

        // onDock 때에 dirty를 초기화 해야 이후의 dirty 계산이 맞습니다!!!
        model.commit()

        model.isLoadCompleted.value = true

        logger.info(Tag.UI.ScreenUpdate, "DiameterToolView onDock - done")
    }

    /**
     * Rolls the model back to the last commit and then rebuilds the guides, so the circles go back
     * to the committed aCenter, aRad, bCenter and bRad.
     */
    override suspend fun cancelProcess() {
        super.cancelProcess()
        model.rollback()

        mediaComponent.resetToolBox()
        resetScreen()
        val diameterBuild = diameterBuild(mediaComponent.viewArea.prefWidth, mediaComponent.viewArea.prefHeight)
        addScreenItem(diameterBuild)
    }

    /**
     * Checks run in this order and the first to fail returns at once: blank name warning, keyword
     * check error, range check, duplicate name. Nothing is committed or sent unless all pass.
     */
    override suspend fun applyProcess() {
        super.applyProcess()
        logger.info(Tag.UI.Common, "Apply - start")

        if (model.diameterName.value.isNullOrBlank()) {
            popupView.warningMessage(template["MSG_PROG_VAL_061"])
            return
        }

        if (!Keyword.validate(model.diameterName.value)) {
            popupView.errorMessage(template["MSG_COM_VAL_056"])
            return
        }

        if (!validateRange(model.diameterToleranceFrom.value.toDouble(), model.diameterToleranceTo.value.toDouble())) {
            return
        }

        if (!validateDuplicateToolName(ervsToolReal.id, model.diameterName.value)) {
            return
        }

        // Committing before the engine calls makes the current values the new clean state, even if
        // a later call goes wrong.
        model.commit()

        Ervs.setToolName(ervsToolReal.id, model.diameterName.value)

        ervsToolReal.isToolCalcSet = true
        ervsToolReal.isToolSet = true

        Ervs.setToolState(ervsToolReal.id, true)

        // The diameter is parsed from the field's text through its unit converter, not read from
        // model.diameterValue.
        Ervs.setBaseDiameter(
                ervsToolReal.id,
                (fieldDiameter.unitSystem).converter.fromString(fieldDiameter.textProperty()?.value).toFloat()
            )

        Ervs.setBaseDiameterRange(
                ervsToolReal.id,
                model.diameterToleranceFrom.value.toFloat(),
                model.diameterToleranceTo.value.toFloat()
            )

        reloadList()

        logger.info(Tag.UI.Common, "Apply - end")
    }

    /**
     * Sends the tolerance range and then circle A to the engine, stores the returned diameter as
     * the base diameter, then refreshes the image and the inspection result. An invalid range
     * stops it before any call.
     */
    internal suspend fun calculate() {
        if (!validateRange(model.diameterToleranceFrom.value.toDouble(), model.diameterToleranceTo.value.toDouble())) {
            return
        }

        Ervs.setBaseDiameterRange(
                ervsToolReal.id,
                model.diameterToleranceFrom.value.toFloat(),
                model.diameterToleranceTo.value.toFloat()
            )

        // Circle position and size are sent relative to a 640 x 480 image
        val diameterSet = (Ervs.setDiameter(
                ervsToolReal.id,
                model.aCenter.value.x.toFloat() / 640,
                model.aCenter.value.y.toFloat() / 480,
                (model.aRad.value.toDouble() - 15).toFloat() / 640,
                (model.aRad.value.toDouble() - 15).toFloat() / 480
            ).right().get() as Number).toFloat()

        model.setDiameterValue(diameterSet)

        Ervs.setBaseDiameter(ervsToolReal.id, diameterSet)

        // Image update
        val infoImage = Ervs.getImageBaseWithInfo().right().get()
        mediaComponent.setImage(infoImage as WritableImage)

        val diameterSetInspection = Ervs.diameterSetInspection(ervsToolReal.id, true).right().get()
        // The cast requires the engine to reply with a Boolean, and the result is stored in the
        // model.
        model.inspectionResult.value = diameterSetInspection as Boolean
    }

    /**
     * Rounds each stored ratio to four decimals and scales it to 640 x 480 pixels. Example: ox
     * 0.50004 gives round(5000.4) = 5000, so 0.5 * 640 = 320. Both circles get the same center,
     * aRad is scaled by 640 and bRad by 480.
     */
    private suspend fun loadDiameterCalculate() {
        val diameterObject = Ervs.getDiameterObject(ervsToolReal.id).right().get() as ErvsDiameterType
        val centerX = Math.round(diameterObject.ox * 10000f) / 10000f * 640
        val centerY = Math.round(diameterObject.oy * 10000f) / 10000f * 480
        model.aCenter.value = Point2D(centerX.toDouble(), centerY.toDouble())
        model.aRad.value = Math.round(diameterObject.omar1 * 10000.0) / 10000.0 * 640
        model.bCenter.value = Point2D(centerX.toDouble(), centerY.toDouble())
        model.bRad.value = Math.round(diameterObject.omir1 * 10000.0) / 10000.0 * 480

    }

    /**
     * Hooks the move and scale buttons to circle A with its check. It does nothing until
     * diameterBuild has set both the function and the view model.
     */
    internal fun selectA() {
        if (rechteckOutFunction != null && vmCircleOut != null) {
            GuideTool.setCircletechMoveAny(
                    rechteckOutFunction!!,
                    vmCircleOut!!,
                    mediaComponent.btnMoveToLeft,
                    mediaComponent.btnMoveToRight,
                    mediaComponent.btnMoveToUp,
                    mediaComponent.btnMoveToDown
                )

            GuideTool.setCircletechResizeAny(
                    rechteckOutFunction!!,
                    vmCircleOut!!,
                    mediaComponent.btnScaleToUp,
                    mediaComponent.btnScaleToDown
                )

            mediaComponent.btnMove.disableProperty().set(false)

        }
    }

    /**
     * Used when the tool is not yet calculated: both circles are centered in the view area, which
     * is (320, 240) for a 640 x 480 area, with radius values 100 for A and 70 for B.
     */
    private fun initPoint() {
        model.aCenter.value = Point2D(
                (mediaComponent.viewArea.prefWidth / 2),
                (mediaComponent.viewArea.prefHeight / 2)
            )
        model.aRad.value = 100.0
        model.bCenter.value = Point2D(
                (mediaComponent.viewArea.prefWidth / 2),
                (mediaComponent.viewArea.prefHeight / 2)
            )
        model.bRad.value = 70.0
    }

    /**
     * visible is unwrapped with !!, so a null argument throws once either group exists.
     */
    public override fun showHideGuideTools(visible: Boolean?) {

        if (outGroup != null && vmCircleOut != null) {
            GuideTool.guideCircleTechImageIconControl(outGroup!!, vmCircleOut!!, visible!!)
        }
        if (inGroup != null && vmCircleIn != null) {
            GuideTool.guideCircleTechImageIconControl(inGroup!!, vmCircleIn!!, visible!!)
        }

    }

    init {
        // Control setup runs inside fx, while the button handlers below are registered directly in
        // init.
        fx {
            advancedArea.hide()
            fieldDiameterName.bind(model.diameterName)
            fieldDiameterName.applyTextLimitField(25)
            fieldDiameter.bind(model.diameterValue)
            // The diameter field only displays values; its model value is set by onDockAction and
            // calculate.
            fieldDiameter.setDisable(true)
            fieldDiameter.applyDecimalPlaceField()
            fieldDiameterSymbol.text = Millimeter.symbol
            // Replace the last word of the label text with the millimeter symbol
            val fieldDiameterToleranceFromSymbol = fieldDiameterToleranceLabel.text.substringBeforeLast(" ")
            fieldDiameterToleranceLabel.text = String.format(
                    "$fieldDiameterToleranceFromSymbol (${Millimeter.symbol})"
                )
            fieldDiameterToleranceFrom.bind(model.diameterToleranceFrom)
            // Both tolerance fields get the same limits from the properties declared at the top of
            // the class.
            fieldDiameterToleranceFrom.applyDecimalPlaceField(
                toolToleranceMinProperty,
                toolToleranceMaxProperty,
                false,
                true
            )
            fieldDiameterToleranceTo.bind(model.diameterToleranceTo)
            fieldDiameterToleranceTo.applyDecimalPlaceField(
                toolToleranceMinProperty,
                toolToleranceMaxProperty,
                false,
                true
            )

            mediaComponent.btnRotate.visibleProperty().set(false)
            mediaComponent.btnRotate.prefWidthProperty().set(0.0)
            mediaComponent.btnMove.prefWidthProperty().set(mediaComponent.viewArea.prefWidth / 2 - 10)
            mediaComponent.btnScale.prefWidthProperty().set(mediaComponent.viewArea.prefWidth / 2 - 10)
        }

        // Selecting A shows its icons, hides B's, and lets only B be selected next. The !! on
        // vmCircleOut holds because diameterBuild sets it together with outGroup.
        mediaComponent.btnToggleA.actionFx {

            outGroup?.apply {
                GuideTool.guideCircleTechImageIconControl(this, vmCircleOut!!, true)
            }
            inGroup?.apply {
                GuideTool.guideCircleTechImageIconControl(this, vmCircleIn!!, false)
            }

            mediaComponent.btnToggleA.disableProperty().set(true)
            mediaComponent.btnToggleB.disableProperty().set(false)
            mediaComponent.btnMove.disableProperty().set(false)
            mediaComponent.btnScale.disableProperty().set(false)

            selectA()
        }

        // Unlike selectA, this handler unwraps rechteckInFunction and vmCircleIn with !!, so it
        // needs diameterBuild to have run.
        mediaComponent.btnToggleB.actionFx {
            outGroup?.apply {
                GuideTool.guideCircleTechImageIconControl(this, vmCircleOut!!, false)
            }
            inGroup?.apply {
                GuideTool.guideCircleTechImageIconControl(this, vmCircleIn!!, true)
            }

            mediaComponent.btnToggleA.disableProperty().set(false)
            mediaComponent.btnToggleB.disableProperty().set(true)
            mediaComponent.btnMove.disableProperty().set(false)
            mediaComponent.btnScale.disableProperty().set(false)

            GuideTool.setCircletechMoveAny(
                    rechteckInFunction!!,
                    vmCircleIn!!,
                    mediaComponent.btnMoveToLeft,
                    mediaComponent.btnMoveToRight,
                    mediaComponent.btnMoveToUp,
                    mediaComponent.btnMoveToDown
                )
            GuideTool.setCircletechResizeAny(
                    rechteckInFunction!!,
                    vmCircleIn!!,
                    mediaComponent.btnScaleToUp,
                    mediaComponent.btnScaleToDown
                )

        }

        mediaComponent.btnToolBox.actionFx {
            mediaComponent.resetToolBox()
        }

        // Apply and Cancel follow the model's enable bindings, which are computed in
        // DiameterToolViewModel.
        btnCancel.enableWhen(model.enableCancel)

        btnApply.enableWhen(model.enableApply)

        val help = HelpRepository.wcm("Diameter")
        btnDiameterInfo.helpPopup(contentsRoot, diameterLabel.text, help)

        // calculate works on the circle A values last written to the model by the listener in
        // diameterBuild.
        btnCalculate.actionFx {
            calculate()
        }

    }

    /**
     * Builds a fresh guide scene on every call and replaces both circle view models, both check
     * functions and both groups, so older guide nodes no longer get updates. Circle A is selected
     * for move and scale by default.
     */
    private fun diameterBuild(width: Double, height: Double): Node {
        // Boundary rectangle inset from the view area by the given margin
        val rechteck = Function<Double, SimpleObjectProperty<Rechteck>> { margin ->
            SimpleObjectProperty(Rechteck(margin, margin, width - margin, margin, width - margin, height - margin, margin, height - margin))
        }
        // A margin of 2 on a 640 x 480 area gives corners (2, 2) to (638, 478).
        val boundary = rechteck.apply(2.0)

        // Both circles are built from the model's current values, so the model must be filled
        // first by initPoint, loadDiameterCalculate or rollback.
        val circleOut = SimpleObjectProperty(
                Circleteck(model.aCenter.value.x, model.aCenter.value.y, model.aRad.value.toDouble())
            )
        val circleIn = SimpleObjectProperty(
                Circleteck(model.bCenter.value.x, model.bCenter.value.y, model.bRad.value.toDouble())
            )

        val vmBoundary = GuideTool.RechteckViewModel(boundary)
        vmCircleOut = GuideTool.CircleteckViewModel(circleOut)
        // Circle B's view model gets two extra false flags that circle A's does not.
        vmCircleIn = GuideTool.CircleteckViewModel(circleIn, false, false)

        // Outer circle must stay inside the boundary and larger than the inner circle
        rechteckOutFunction = Function { circle ->
            val rect = boundary.value
            // The check uses the diameter value as the offset: center.x minus and plus diameter
            // must lie within a.x to c.x, and likewise for y. Example: with the boundary from 2 to
            // 638 and center x 320, diameter 100 passes because 220 >= 2 and 420 <= 638.
            circle.center.x - circle.diameter!! >= rect.a.x && circle.center.x + circle.diameter!! <= rect.c.x &&
                circle.center.y - circle.diameter!! >= rect.a.y && circle.center.y + circle.diameter!! <= rect.c.y &&
                circle.diameter!! > circleIn.value.diameter!!
        }
        // Inner circle must stay smaller than the outer circle
        rechteckInFunction = Function { circle ->
            circle.diameter!! < circleOut.value.diameter!!
        }

        val boundaryGroup = GuideTool.buildRechteck(vmBoundary, Color.BLANCHEDALMOND)

        if (rechteckOutFunction != null && vmCircleOut != null && rechteckInFunction != null && vmCircleIn != null) {
            outGroup = GuideTool.buildCircleteck(vmCircleOut!!, Color.LIGHTGREEN, rechteckOutFunction!!, "A")
            inGroup = GuideTool.buildCircleteck(vmCircleIn!!, Color.LIGHTGREEN, rechteckInFunction!!, "B")
        }

        // The pane adds its children in the order rectangle, circle A, circle B.
        val centerPane = Pane(boundaryGroup, outGroup, inGroup)
        selectA()

        val pane = BorderPane()
        pane.center = centerPane

        // Only circle A's changes are copied back into the model; circle B's moves stay in its
        // view model. The model's aRad takes the Circleteck's diameter value.
        vmCircleOut!!.circleteckProperty().onChange {
            if (it != null) {
                model.aCenter.value = it.center
                model.aRad.value = it.diameter
            }
        }

        return pane
    }

}
