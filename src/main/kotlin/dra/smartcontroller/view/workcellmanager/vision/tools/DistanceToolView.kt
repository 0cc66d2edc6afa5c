/*
 * Edits one vision distance tool. The tool is two movable quadrilaterals, A and B, drawn over a
 * still camera info image, plus a direction, a computed distance and a millimetre tolerance range.
 * onDockAction finds the tool and takes its rectangles either from Ervs or from default positions.
 * It then builds the guide overlay, loads the stored distance and range, and commits that state as
 * the baseline. The overlay's listeners copy every corner change into the model. distanceCalculate
 * converts those corners to camera space and sends them to Ervs, or sends only the direction when
 * nothing moved. applyProcess and cancelProcess then push either the edited values or the
 * committed ones. Every Ervs call uses ervsToolReal, so onDockAction must run first.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.common.Keyword
import dra.common.template
import dra.common.textfield.applyTextLimitField
import dra.common.toDoubleValue
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.isDisable
import dra.engine.unit.extensions.textProperty
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsRectangleType
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.value
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.vision.models.DistanceTool
import dra.smartcontroller.view.workcellmanager.vision.models.DistanceType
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
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.image.WritableImage
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.BorderPane
import javafx.scene.layout.Pane
import javafx.scene.paint.Color
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.onChange

/**
 * Screen for a tool of type Distance, loaded from the given FXML layout.
 */
class DistanceToolView : ToolView("/fxml/workcellmanager/WcmVisionEditJobPropertyDistanceEditView.fxml", false, ErvsType.ToolType.Distance) {

    /**
     * Lower limit for both tolerance fields; init passes these two properties to
     * applyDecimalPlaceField.
     */
    override val toolToleranceMinProperty = SimpleObjectProperty(0.0)
    override val toolToleranceMaxProperty = SimpleObjectProperty(9999.0)

    val contentsRoot: AnchorPane by fxid()

    private val fieldDistanceName: TextField by fxid()
    /**
     * Shows the computed distance only. init disables it, and applyProcess parses its text back
     * into the value it sends.
     */
    private val fieldDistance: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fieldDistanceSymbol: Label by fxid()

    /**
     * Holds the AtoB and BtoA radios; init binds it to model.distanceType.
     */
    private val radioDistanceGroup = ToggleGroup()
    private val radioDistanceAtoB: RadioButton by fxid()
    private val radioDistanceBtoA: RadioButton by fxid()

    private val distanceLabel: Label by fxid()
    private val btnDistanceInformation: Button by fxid()
    private val btnCalculate: Button by fxid()

    private val fieldDistanceToleranceLabel: Label by fxid()
    /**
     * Both tolerance fields are bound in init to model.distanceToleranceFrom and
     * model.distanceToleranceTo.
     */
    internal val fieldDistanceToleranceFrom: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val fieldDistanceToleranceTo: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    private val advancedArea: Accordion by fxid()

    internal val model: DistanceToolViewModel by inject()

    /**
     * Overlay groups for A and B, set by distanceBuild and read by showHideGuideTools. They stay
     * null until the first build.
     */
    private var aGroup: Group? = null
    private var bGroup: Group? = null

    /**
     * View models over the A and B shapes. distanceBuild replaces them on every call, and selectA
     * and selectB do nothing while they are null.
     */
    private var vmRectA: GuideTool.RechteckViewModel? = null
    private var vmRectB: GuideTool.RechteckViewModel? = null

    /**
     * Boundary predicate shared by both guides and by the move, rotate and resize buttons.
     */
    private var rechteckOutFunction: Function<Rechteck, Boolean>? = null

    /**
     * Last camera-space coordinates sent to Ervs, 8 per rectangle, in the order x,y for corners a,
     * b, c, d.
     */
    private var cachedARect: List<Float> = mutableListOf()
    private var cachedBRect: List<Float> = mutableListOf()

    /**
     * Dirty state comes from the model, so each model.commit or rollback resets it.
     */
    override val isDirty: BooleanBinding = model.dirty

    /**
     * Set only in onDockAction. Any method that reaches it before the first dock throws.
     */
    private lateinit var ervsToolReal: ErvsTool

    override suspend fun onDockAction() {
        // Both flags start false, and only the final step of this method sets isLoadCompleted to
        // true.
        model.isLoadCompleted.value = false
        model.isCalculating.value = false
        // The rectangle caches hold what was sent for the tool docked before.
        cachedARect = mutableListOf()
        cachedBRect = mutableListOf()

        // Uses the controller's live entry with the same id when there is one, so the flags set
        // below land on that shared object.
        ervsToolReal = visionController.currentToolList.firstOrNull { it.id == ervsTool.id } ?: ervsTool
        // The zeros are placeholders: loadCurrentDistanceRange overwrites distance and range
        // below. The direction stays AtoB here.
        model.item = DistanceTool(
            ervsToolReal.name,
            0.0,
            DistanceType.AtoB,
            0.0,
            0.0,
        )

        // The cast assumes the call yields an Int. A value of 1 marks the tool as calculated,
        // which decides below whether saved rectangles are read back.
        val distanceGetInspection = Ervs.distanceGetInspection(ervsToolReal.id).right().get() as Int
        if (distanceGetInspection == 1) {
            ervsToolReal.isToolCalcSet = true
        }

        val infoImage = (Ervs.getImageBaseWithInfo().right().get() as WritableImage)
        // Streaming stops so the fixed info image stays on screen under the overlay.
        mediaComponent.stopStreaming()
        mediaComponent.setImage(infoImage)

        if (!ervsToolReal.isToolCalcSet) {
            initPoint()
        } else {
            // The second element of the Pair carries both shapes: index 0 of each x/y array is A
            // and index 1 is B.
            val twoRectangleObject = Ervs.getTwoRectangle(ervsToolReal.id).right().get() as Pair<*, *>
            val w = mediaComponent.viewArea.prefWidth
            val h = mediaComponent.viewArea.prefHeight
            // Ratios are rounded to 4 decimals and scaled to the view area
            with(twoRectangleObject.second as ErvsRectangleType) {
                // Example: x1[0] = 0.33335 rounds to 3334, giving 0.3334; times w = 800 that is
                // about 266.72 view pixels.
                model.aCropPointA.value = Point2D(Math.round(this.x1[0] * 10000.0f) / 10000.0f * w, Math.round(this.y1[0] * 10000.0f) / 10000.0f * h)
                model.aCropPointB.value = Point2D(Math.round(this.x2[0] * 10000.0f) / 10000.0f * w, Math.round(this.y2[0] * 10000.0f) / 10000.0f * h)
                model.aCropPointC.value = Point2D(Math.round(this.x3[0] * 10000.0f) / 10000.0f * w, Math.round(this.y3[0] * 10000.0f) / 10000.0f * h)
                model.aCropPointD.value = Point2D(Math.round(this.x4[0] * 10000.0f) / 10000.0f * w, Math.round(this.y4[0] * 10000.0f) / 10000.0f * h)
                model.bCropPointA.value = Point2D(Math.round(this.x1[1] * 10000.0f) / 10000.0f * w, Math.round(this.y1[1] * 10000.0f) / 10000.0f * h)
                model.bCropPointB.value = Point2D(Math.round(this.x2[1] * 10000.0f) / 10000.0f * w, Math.round(this.y2[1] * 10000.0f) / 10000.0f * h)
                model.bCropPointC.value = Point2D(Math.round(this.x3[1] * 10000.0f) / 10000.0f * w, Math.round(this.y3[1] * 10000.0f) / 10000.0f * h)
                model.bCropPointD.value = Point2D(Math.round(this.x4[1] * 10000.0f) / 10000.0f * w, Math.round(this.y4[1] * 10000.0f) / 10000.0f * h)
            }
        }

        // The overlay must be built after the points are set, because distanceBuild reads the
        // model's current corners.
        resetScreen()

        val distanceBuild = distanceBuild(mediaComponent.viewArea.prefWidth, mediaComponent.viewArea.prefHeight)
        addScreenItem(distanceBuild)

        logger.info(Tag.SVM.Status, "check point (1/2)")

        // Replaces the placeholder zeros with the distance and range stored in Ervs. The commit
        // then makes those values the baseline for dirty checks and rollback.
        this.loadCurrentDistanceRange()

        logger.info(Tag.SVM.Status, "check point (2/2)")
        model.commit()
        model.isLoadCompleted.value = true
        logger.info(Tag.UI.ScreenUpdate, "DistanceToolView onDock - done")
    }

    override suspend fun cancelProcess() {
        super.cancelProcess()
        // Rollback comes first so the committed tolerance, type and points are what get pushed
        // back to Ervs and redrawn. This replaces any range that distanceCalculate sent without
        // applying. Once a calculation has sent rectangles in this dock, the points go back through
        // distanceCalculate, which sends them when they differ from the last ones sent.
        model.rollback()
        // The overlay is rebuilt below from the rolled-back corners, so the drawn guides match the
        // restored model.
        mediaComponent.resetToolBox()

        val from = model.distanceToleranceFrom.value.toFloat()
        val to = model.distanceToleranceTo.value.toFloat()
        Ervs.setBaseDistanceRange(ervsToolReal.id, from, to)

        if (cachedARect.isEmpty()) typeChangeOnly() else distanceCalculate()
        resetScreen()

        val distanceBuild = distanceBuild(mediaComponent.viewArea.prefWidth, mediaComponent.viewArea.prefHeight)
        addScreenItem(distanceBuild)
        // Reads back what Ervs now holds, so the fields show the values it actually stores.
        this.loadCurrentDistanceRange()
    }

    /**
     * Each failed check returns before commit and before any value is sent to Ervs in this method,
     * so the edits stay pending.
     */
    override suspend fun applyProcess() {
        super.applyProcess()

        if (model.distanceName.value.isNullOrBlank()) {
            popupView.warningMessage(template["MSG_PROG_VAL_061"])
            return
        }

        if (!Keyword.validate(model.distanceName.value)) {
            popupView.errorMessage(template["MSG_COM_VAL_056"])
            return
        }

        val fromTolerance = model.distanceToleranceFrom.value.toDouble()
        val toTolerance = model.distanceToleranceTo.value.toDouble()
        // validateRange is also the gate in distanceCalculate, so both paths accept the same
        // ranges.
        if (!validateRange(fromTolerance, toTolerance)) {
            return
        }

        // The tool's own id is passed so that keeping its current name is not reported as a
        // duplicate.
        if (!validateDuplicateToolName(ervsToolReal.id, model.distanceName.value)) {
            return
        }

        // Commit comes before the pushes, so a later cancel restores exactly these applied values.
        model.commit()

        Ervs.setToolName(ervsToolReal.id, model.distanceName.value)
        // With isToolCalcSet true, the next dock reads the saved rectangles instead of calling
        // initPoint.
        ervsToolReal.isToolCalcSet = true
        ervsToolReal.isToolSet = true
        Ervs.setToolState(ervsToolReal.id, true)

        // The value is parsed from the field's displayed text through the unit converter, not
        // taken from the model.
        val value = fieldDistance.unitSystem.converter.fromString(fieldDistance.textProperty()?.value).toFloat()
        Ervs.setBaseDistance(ervsToolReal.id, value)

        val dFrom = model.distanceToleranceFrom.value.toFloat()
        val dTo = model.distanceToleranceTo.value.toFloat()
        Ervs.setBaseDistanceRange(ervsToolReal.id, dFrom, dTo)

        // Refreshes the tool list so the new name and state appear there.
        reloadList()
    }

    /**
     * Turns the model's view-space corners into camera space and sends them to Ervs, then reloads
     * distance and range and records the inspection result. isCalculating is true for the whole
     * run and is reset on the early return.
     */
    internal suspend fun distanceCalculate() {
        model.isCalculating.value = true

        // An invalid range stops the run before anything is sent to Ervs.
        val fromTolerance = model.distanceToleranceFrom.value.toDouble()
        val toTolerance = model.distanceToleranceTo.value.toDouble()
        if (!validateRange(fromTolerance, toTolerance)) {
            model.isCalculating.value = false
            return
        }

        val selType = model.distanceType.value

        // View coordinates are scaled by the camera rates, which must be non-null here. Example: x
        // = 266.72 with a rate of 2.4 gives 640.128.
        val imsiARect = listOf(
            (model.aCropPointA.value.x * cameraCoordXRate!!).toFloat(),
            (model.aCropPointA.value.y * cameraCoordYRate!!).toFloat(),
            (model.aCropPointB.value.x * cameraCoordXRate!!).toFloat(),
            (model.aCropPointB.value.y * cameraCoordYRate!!).toFloat(),
            (model.aCropPointC.value.x * cameraCoordXRate!!).toFloat(),
            (model.aCropPointC.value.y * cameraCoordYRate!!).toFloat(),
            (model.aCropPointD.value.x * cameraCoordXRate!!).toFloat(),
            (model.aCropPointD.value.y * cameraCoordYRate!!).toFloat(),
        )
        val imsiBRect = listOf(
            (model.bCropPointA.value.x * cameraCoordXRate!!).toFloat(),
            (model.bCropPointA.value.y * cameraCoordYRate!!).toFloat(),
            (model.bCropPointB.value.x * cameraCoordXRate!!).toFloat(),
            (model.bCropPointB.value.y * cameraCoordYRate!!).toFloat(),
            (model.bCropPointC.value.x * cameraCoordXRate!!).toFloat(),
            (model.bCropPointC.value.y * cameraCoordYRate!!).toFloat(),
            (model.bCropPointD.value.x * cameraCoordXRate!!).toFloat(),
            (model.bCropPointD.value.y * cameraCoordYRate!!).toFloat()
        )

        // The fast path needs both caches to hold all 8 coordinates and equal the current ones.
        // The caches start empty on each dock, so the first calculation after the view is docked
        // always sends both rectangles through setDistance.
        val checkMove = !(this.cachedARect.size == 8 && imsiARect == this.cachedARect &&
                this.cachedBRect.size == 8 && imsiBRect == this.cachedBRect)

        // The caches take the new values whether or not the send below succeeds.
        this.cachedARect = imsiARect
        this.cachedBRect = imsiBRect

        // Unmoved rectangles only need the distance type applied
        if (!checkMove) {
            typeChangeOnly()
        } else {
            // Sends the same 16 values as the two lists, A first then B, each corner as x then y.
            // The result is a Float distance.
            val distance = Ervs.setDistance(
                ervsToolReal.id,
                selType.ervsValue,
                (model.aCropPointA.value.x * cameraCoordXRate!!).toFloat(),
                (model.aCropPointA.value.y * cameraCoordYRate!!).toFloat(),
                (model.aCropPointB.value.x * cameraCoordXRate!!).toFloat(),
                (model.aCropPointB.value.y * cameraCoordYRate!!).toFloat(),
                (model.aCropPointC.value.x * cameraCoordXRate!!).toFloat(),
                (model.aCropPointC.value.y * cameraCoordYRate!!).toFloat(),
                (model.aCropPointD.value.x * cameraCoordXRate!!).toFloat(),
                (model.aCropPointD.value.y * cameraCoordYRate!!).toFloat(),
                (model.bCropPointA.value.x * cameraCoordXRate!!).toFloat(),
                (model.bCropPointA.value.y * cameraCoordYRate!!).toFloat(),
                (model.bCropPointB.value.x * cameraCoordXRate!!).toFloat(),
                (model.bCropPointB.value.y * cameraCoordYRate!!).toFloat(),
                (model.bCropPointC.value.x * cameraCoordXRate!!).toFloat(),
                (model.bCropPointC.value.y * cameraCoordYRate!!).toFloat(),
                (model.bCropPointD.value.x * cameraCoordXRate!!).toFloat(),
                (model.bCropPointD.value.y * cameraCoordYRate!!).toFloat()
            ).right().get() as Float
            logger.info(Tag.SVM.Status, "setDistance 완료")
            // This value is replaced moments later, when loadCurrentDistanceRange reads the base
            // distance from Ervs.
            model.setDistanceValue(distance)

            // Refreshes the info image so it shows the new measurement.
            val infoImage = (Ervs.getImageBaseWithInfo().right().get() as WritableImage)
            mediaComponent.setImage(infoImage)
        }

        // The range is sent on both paths, so Ervs holds the current tolerance even when the
        // rectangles are unchanged.
        val dFrom = model.distanceToleranceFrom.value.toFloat()
        val dTo = model.distanceToleranceTo.value.toFloat()
        Ervs.setBaseDistanceRange(ervsToolReal.id, dFrom, dTo)

        logger.info(Tag.SVM.Status, "check point")
        this.loadCurrentDistanceRange()

        // Starts the inspection with true, and the Boolean it returns becomes the model's
        // inspection result.
        val distanceSetInspection = (Ervs.distanceSetInspection(ervsToolReal.id, true).right().get() as Boolean)
        model.inspectionResult.value = distanceSetInspection

        model.isCalculating.value = false
    }

    /**
     * Sends only the selected direction, with no rectangle coordinates. Ervs returns the distance
     * for that direction, and the info image is redrawn. The radio buttons, the unmoved path of
     * distanceCalculate and cancelProcess all call it.
     */
    internal suspend fun typeChangeOnly() {
        val selType = model.distanceType.value
        model.setDistanceValue(
            Ervs.setDistanceTypeChangeOnly(ervsToolReal.id, selType.ervsValue).right()
                .get() as Float
        )
        val infoImage = (Ervs.getImageBaseWithInfo().right().get() as WritableImage)
        mediaComponent.setImage(infoImage)
        logger.info(Tag.SVM.Status, "typeChangeOnly() 처리완료")
    }

    /**
     * Points the media component's move, rotate and scale buttons at rectangle A, using the shared
     * boundary predicate. The fields are copied into locals so the null check holds for the calls.
     */
    internal fun selectA() {
        val rechteckOutFunction = this.rechteckOutFunction
        val vmRectA = this.vmRectA
        if (rechteckOutFunction !== null && vmRectA != null) {
            GuideTool.setRechteckMoveAny(
                rechteckOutFunction,
                vmRectA,
                mediaComponent.btnMoveToLeft,
                mediaComponent.btnMoveToRight,
                mediaComponent.btnMoveToUp,
                mediaComponent.btnMoveToDown
            )
            GuideTool.setRechTeckRotateAny(
                rechteckOutFunction,
                vmRectA,
                mediaComponent.btnRotateToUp,
                mediaComponent.btnRotateToDown
            )
            GuideTool.setRechteckResizeAny(
                rechteckOutFunction,
                vmRectA,
                mediaComponent.btnScaleToUp,
                mediaComponent.btnScaleToDown
            )
        }
    }

    /**
     * Same button wiring as selectA, but aimed at rectangle B.
     */
    internal fun selectB() {
        val rechteckOutFunction = this.rechteckOutFunction
        val vmRectB = this.vmRectB
        if (rechteckOutFunction !== null && vmRectB != null) {
            GuideTool.setRechteckMoveAny(
                rechteckOutFunction,
                vmRectB,
                mediaComponent.btnMoveToLeft,
                mediaComponent.btnMoveToRight,
                mediaComponent.btnMoveToUp,
                mediaComponent.btnMoveToDown
            )
            GuideTool.setRechTeckRotateAny(
                rechteckOutFunction,
                vmRectB,
                mediaComponent.btnRotateToUp,
                mediaComponent.btnRotateToDown
            )
            GuideTool.setRechteckResizeAny(
                rechteckOutFunction,
                vmRectB,
                mediaComponent.btnScaleToUp,
                mediaComponent.btnScaleToDown
            )
        }
    }

    /**
     * Reads the base distance and range from Ervs into the model without committing. Callers
     * decide whether the result becomes the baseline.
     */
    internal suspend fun loadCurrentDistanceRange() {
        logger.info(Tag.SVM.Status, "현재 distance range 값 불러오기 시작")
        model.setDistanceValue(Ervs.getBaseDistance(ervsToolReal.id).right().get() as Float)

        // The cast assumes a Pair of two Floats: first is the lower bound and second is the upper.
        val baseDistanceRange = (Ervs.getBaseDistanceRange(ervsToolReal.id).right().get() as Pair<*, *>)
        model.distanceToleranceFrom.value = (baseDistanceRange.first as Float).toDoubleValue()
        model.distanceToleranceTo.value = (baseDistanceRange.second as Float).toDoubleValue()
        logger.info(Tag.SVM.Status, "현재 distance range 값 불러오기 완료")
    }

    /**
     * Seeds two 60×100 shapes centred at one third and two thirds of the width, at mid-height.
     * Corners run top-left, top-right, bottom-right, bottom-left. Example: an area of 900×600
     * gives A from x 270 to 330 and y 250 to 350, and B from x 570 to 630.
     */
    private fun initPoint() {
        val aX = mediaComponent.viewArea.prefWidth * 1 / 3
        val bX = mediaComponent.viewArea.prefWidth * 2 / 3
        val centerY = mediaComponent.viewArea.prefHeight / 2

        model.aCropPointA.value = Point2D(aX - 30, centerY - 50)
        model.aCropPointB.value = Point2D(aX + 30, centerY - 50)
        model.aCropPointC.value = Point2D(aX + 30, centerY + 50)
        model.aCropPointD.value = Point2D(aX - 30, centerY + 50)

        model.bCropPointA.value = Point2D(bX - 30, centerY - 50)
        model.bCropPointB.value = Point2D(bX + 30, centerY - 50)
        model.bCropPointC.value = Point2D(bX + 30, centerY + 50)
        model.bCropPointD.value = Point2D(bX - 30, centerY + 50)
    }

    /**
     * visible must be non-null whenever a guide exists, because it is unwrapped only for a built
     * rectangle.
     */
    public override fun showHideGuideTools(visible: Boolean?) {
        vmRectA?.let { GuideTool.guideImageIconControl(aGroup, it, visible!!) }
        vmRectB?.let { GuideTool.guideImageIconControl(bGroup, it, visible!!) }
    }

    /**
     * Builds a fresh overlay from the model's corners: a boundary over the whole view area plus
     * guides A and B. It stores the new view models, groups and predicate in this view's fields
     * and wires each guide's changes back into the model. Every call creates new objects, so only
     * the latest overlay feeds those fields.
     */
    private fun distanceBuild(width: Double, height: Double): Node {
        // Boundary rectangle covering the whole view area
        val rechteck = Function<Double, SimpleObjectProperty<Rechteck>> { _ ->
            SimpleObjectProperty(
                Rechteck(
                    Point2D(0.0, 0.0),
                    Point2D(width, 0.0),
                    Point2D(width, height),
                    Point2D(0.0, height)
                )
            )
        }
        // The argument to apply is ignored; the boundary always spans 0..width by 0..height.
        val boundary = rechteck.apply(0.0)
        val rectA = SimpleObjectProperty(
            Rechteck(
                model.aCropPointA.value,
                model.aCropPointB.value,
                model.aCropPointC.value,
                model.aCropPointD.value
            )
        )
        val rectB = SimpleObjectProperty(
            Rechteck(
                model.bCropPointA.value,
                model.bCropPointB.value,
                model.bCropPointC.value,
                model.bCropPointD.value
            )
        )
        val vmBoundary = GuideTool.RechteckViewModel(boundary)
        vmRectA = GuideTool.RechteckViewModel(rectA)
        vmRectB = GuideTool.RechteckViewModel(rectB)
        // True while every corner of the rectangle stays inside the boundary (the guide keeps a change only then)
        rechteckOutFunction = Function { rect ->
            val bound = boundary.value
            // The bounds come from the min and max of the boundary corners. With width 900, a
            // corner at x 905 fails and a corner at exactly 900 passes.
            val minX = minOf(bound.a.x, bound.b.x, bound.c.x, bound.d.x)
            val maxX = maxOf(bound.a.x, bound.b.x, bound.c.x, bound.d.x)
            val minY = minOf(bound.a.y, bound.b.y, bound.c.y, bound.d.y)
            val maxY = maxOf(bound.a.y, bound.b.y, bound.c.y, bound.d.y)
            listOf(rect.a, rect.b, rect.c, rect.d)
                .none { it.x < minX || it.x > maxX || it.y < minY || it.y > maxY }
        }

        val boundaryGroup = GuideTool.buildRechteck(vmBoundary, Color.BLANCHEDALMOND)
        // Both guides use the same colour and boundary predicate, and differ only in their label
        // and view model.
        aGroup = GuideTool.buildAngleRechteck(vmRectA!!, Color.web("#41e3f9"), rechteckOutFunction!!, "A")
        bGroup = GuideTool.buildAngleRechteck(vmRectB!!, Color.web("#41e3f9"), rechteckOutFunction!!, "B")

        val centerPane = Pane(boundaryGroup, aGroup, bGroup)

        // Rectangle A becomes the default target of the move buttons, which needs vmRectA and the
        // predicate assigned above.
        this.selectA()

        val borderPane = BorderPane()
        borderPane.center = centerPane

        // Keeps the model's A corners in step with the guide. distanceCalculate and later rebuilds
        // read these points.
        vmRectA!!.rechteckProperty().onChange {
            model.aCropPointA.value = it!!.a
            model.aCropPointB.value = it.b
            model.aCropPointC.value = it.c
            model.aCropPointD.value = it.d
        }

        vmRectB!!.rechteckProperty().onChange {
            model.bCropPointA.value = it!!.a
            model.bCropPointB.value = it.b
            model.bCropPointC.value = it.c
            model.bCropPointD.value = it.d
        }

        return borderPane
    }

    init {
        fx {
            fieldDistanceName.bind(model.distanceName)
            // The tool name is limited to 25 characters.
            fieldDistanceName.applyTextLimitField(25)

            fieldDistance.bind(model.distanceValue)
            // Only Ervs results fill this field; users cannot type into it.
            fieldDistance.isDisable = true
            fieldDistance.applyDecimalPlaceField()
            fieldDistanceSymbol.text = Millimeter.symbol

            // Keeps the label text up to its last space and appends the unit symbol in
            // parentheses, so "Tolerance range" becomes "Tolerance (symbol)". A label without a
            // space is kept whole.
            fieldDistanceToleranceLabel.text = "${fieldDistanceToleranceLabel.text.substringBeforeLast(" ")} (${Millimeter.symbol})"
                .format()
            fieldDistanceToleranceFrom.bind(model.distanceToleranceFrom)
            // Both tolerance fields share the 0 to 9999 limits held in the tolerance properties
            // above.
            fieldDistanceToleranceFrom.applyDecimalPlaceField(toolToleranceMinProperty, toolToleranceMaxProperty, false, true)
            fieldDistanceToleranceTo.bind(model.distanceToleranceTo)
            fieldDistanceToleranceTo.applyDecimalPlaceField(toolToleranceMinProperty, toolToleranceMaxProperty, false, true)

            // The advanced section stays hidden on this screen.
            advancedArea.hide()
        }

        // The A and B toggles retarget the same move, rotate and scale buttons to the chosen
        // rectangle.
        mediaComponent.btnToggleA.actionFx { selectA() }
        mediaComponent.btnToggleB.actionFx { selectB() }
        // Rebuilds the overlay from the model's current corners, discarding the previous view
        // models.
        mediaComponent.btnToolBox.actionFx {
            resetScreen()
            addScreenItem(distanceBuild(mediaComponent.viewArea.prefWidth, mediaComponent.viewArea.prefHeight))
        }

        btnCancel.enableWhen(model.enableCancel)
        btnApply.enableWhen(model.enableApply)

        val helpData = HelpRepository.wcm("Distance")
        btnDistanceInformation.helpPopup(contentsRoot, distanceLabel.text, helpData)
        // Runs the full calculation; rectangles are resent only if they changed since the last
        // send.
        btnCalculate.actionFx { distanceCalculate() }

        val toggle = radioDistanceGroup
        // Each radio carries its DistanceType. Choosing one sends the direction at once through
        // typeChangeOnly, which reads model.distanceType.
        radioDistanceAtoB.value = DistanceType.AtoB
        radioDistanceAtoB.toggleGroup = toggle
        radioDistanceAtoB.actionFx { typeChangeOnly() }

        radioDistanceBtoA.value = DistanceType.BtoA
        radioDistanceBtoA.toggleGroup = toggle
        radioDistanceBtoA.actionFx { typeChangeOnly() }

        // This binding keeps model.distanceType in step with the selected radio.
        radioDistanceGroup.bind(model.distanceType)

        model.distanceType.onChange {
            logger.info(Tag.SVM.Status, "radioDistanceTypeValue = ${model.distanceType.value}")
        }
    }
}
