/*
 * Edits a presence vision tool. On docking, it loads the tool's state from the Ervs client (a
 * still image, the region corners, the histogram range and the pixel counts) into
 * PresenceToolViewModel and draws an adjustable rectangle over the image. Moving the histogram's
 * range handles updates the model; releasing a handle pushes the range to the device and refreshes
 * the pixel count and histogram image. Any change to the rectangle is written back into the
 * model's crop points. Apply validates and commits the model, then sends the name, pixel-count
 * range and enabled state, while Cancel rolls the model back and redraws. onDockAction must run
 * before any handler, because it sets ervsToolReal and the histogram.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.common.Keyword
import dra.common.template
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.actionFx
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.vision.models.Histogram
import dra.smartcontroller.view.workcellmanager.vision.models.PresenceTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck
import java.util.function.Function
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.geometry.Point2D
import javafx.scene.Group
import javafx.scene.Node
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.BorderPane
import javafx.scene.layout.Pane
import javafx.scene.paint.Color
import tornadofx.bind
import tornadofx.onChange

class PresenceToolView : ToolView("/fxml/workcellmanager/WcmVisionEditJobPropertyPresenceEditView.fxml", false, ErvsType.ToolType.Presence) {
    public override val toolToleranceMinProperty = SimpleObjectProperty<Double>(0.0)
    public override val toolToleranceMaxProperty = SimpleObjectProperty<Double>(2100000.0)

    val contentsRoot: AnchorPane by fxid()
    internal val fieldPresenceName: TextField by fxid()
    private val btnHistogramInformation: Button by fxid()
    private val histogramLabel: Label by fxid()
    internal val fieldHistogramMin: TextField by fxid()
    internal val fieldHistogramMax: TextField by fxid()
    private val btnCalculate: Button by fxid()
    internal val anchorPaneHistogram: AnchorPane by fxid()
    internal val fieldArea: TextField by fxid()
    internal val fieldAreaTolerancePixelFrom: TextField by fxid()
    internal val fieldAreaTolerancePixelTo: TextField by fxid()

    /**
     * Stays null until initHistogram runs during docking; cancelProcess dereferences it with !!,
     * so it relies on docking having happened first.
     */
    private var histogram: Histogram? = null

    /**
     * Both are replaced on every presenceBuild call, so they always refer to the rectangle
     * currently on screen.
     */
    private var presenceGroup: Group? = null
    private var presence: GuideTool.RechteckViewModel? = null

    /**
     * Assigned in onDockAction; the calculate button, the histogram handles, apply and cancel all
     * read it, so using any of them before docking throws UninitializedPropertyAccessException.
     */
    private lateinit var ervsToolReal: ErvsTool

    internal val model: PresenceToolViewModel by inject(scope)

    /**
     * Follows the model's dirty state, so it turns false again after each commit or rollback.
     */
    override val isDirty: BooleanBinding = model.dirty

    init {
        // Bind the input fields to the view model
        fx {
            fieldPresenceName.bind(model.presenceName)
            fieldHistogramMin.bind(model.histogramMin)
            fieldHistogramMax.bind(model.histogramMax)
            fieldArea.bind(model.areaPixel, readonly = true)
            fieldAreaTolerancePixelFrom.bind(model.areaPixelFrom)
            fieldAreaTolerancePixelTo.bind(model.areaPixelTo)
            // Cancel and Apply follow the model (Apply only after a passed inspection), the read-only fields, the limits
            setUpControls()
        }
        // The tool box opens and closes the move and scale buttons (the guide's icons hide while it is open)
        mediaComponent.btnToolBox.actionFx {
            toggleToolBox()
        }

        val help = HelpRepository.wcm("Histogram")
        btnHistogramInformation.helpPopup(contentsRoot, histogramLabel.text, help)
        // Sends the region and the histogram range, shows the image and keeps the inspection's result
        btnCalculate.actionFx {
            inspectPresence(ervsToolReal.id)
        }
    }

    /**
     * Loading is flagged as incomplete until the very end, so anything watching isLoadCompleted
     * sees only the fully loaded state.
     */
    override suspend fun onDockAction() {
        model.isLoadCompleted.value = false

        // Prefers the entry with the same id from the controller's current tool list, and falls
        // back to the docked ervsTool when none matches.
        ervsToolReal = visionController.currentToolList.firstOrNull { it.id == ervsTool.id } ?: ervsTool

        model.item = PresenceTool(ervsToolReal.name)

        // A device answer of 1 marks the tool as already calculated; any other value leaves the
        // flag as it was.
        val isDisplay = Ervs.presenceGetInspection(ervsToolReal.id).right().get().toInt()

        if (isDisplay == 1) {
            this.ervsToolReal.isToolCalcSet = true
        }

        val infoImg = Ervs.getImageBaseWithInfo().right().get()

        // Streaming stops before the still image is shown, so the frame stays fixed while the
        // region is edited.
        mediaComponent.stopStreaming()

        mediaComponent.setImage(infoImg)
        // Rotation is hidden and given zero width, and move and scale split the width; a view
        // width of 640 gives each 640 / 2 - 10 = 310.
        mediaComponent.btnRotate.visibleProperty().set(false)
        mediaComponent.btnRotate.prefWidthProperty().set(0.0)
        mediaComponent.btnMove.prefWidthProperty().set(mediaComponent.viewArea.prefWidth / 2 - 10)
        mediaComponent.btnScale.prefWidthProperty().set(mediaComponent.viewArea.prefWidth / 2 - 10)

        val basePointSize = Ervs.getBaseObject(ervsToolReal.id).right().get()
        // Each value is rounded to four decimals and then scaled by 640 or 480; for example, ax =
        // 0.12345678 becomes 0.1235 and then 79.04.
        val ax = Math.round(basePointSize.ax * 10000f) / 10000f * 640
        val ay = Math.round(basePointSize.ay * 10000f) / 10000f * 480
        val w = Math.round(basePointSize.w * 10000f) / 10000f * 640
        val h = Math.round(basePointSize.h * 10000f) / 10000f * 480
        // When all four values are zero, the crop points keep whatever the model already holds.
        if (ax != 0f || ay != 0f || w != 0f || h != 0f) {
            model.cropPointA.value = Point2D(ax.toDouble(), ay.toDouble())
            // The corners run clockwise from the top-left: A (ax, ay), B (ax+w, ay), C (ax+w,
            // ay+h), D (ax, ay+h).
            model.cropPointB.value = Point2D(ax.toDouble() + w, ay.toDouble())
            model.cropPointC.value = Point2D(ax.toDouble() + w, ay.toDouble() + h)
            model.cropPointD.value = Point2D(ax.toDouble(), ay.toDouble() + h)
        }

        // The screen is cleared before the rectangle is added, so redocking does not stack a
        // second rectangle on the first.
        resetScreen()

        val presence = presenceBuild(mediaComponent.viewArea.prefWidth, mediaComponent.viewArea.prefHeight)
        addScreenItem(presence)

        // The histogram must exist before loadHistogramRange, which resets its range and calls
        // loadHistogram; loadHistogram draws nothing while the histogram is null.
        initHistogram()
        loadHistogramRange()
        loadHistogramPixelCount()
        loadHistogramPixelCountRange()

        // Committing after loading makes the loaded values the baseline, so the model starts clean
        // and a later rollback returns to them.
        model.commit()
        model.isLoadCompleted.value = true
    }
    override suspend fun cancelProcess() {
        super.cancelProcess()
        logger.info(Tag.UI.UserEvent, "btnCancel 버튼 처리 시작")

        // After the rollback, the rolled-back histogram range is sent back to the device and the
        // chart handles are reset to it.
        model.rollback()
        mediaComponent.resetToolBox()
        setHistogramRange()
        histogram!!.resetRange(model.histogramMin.value.toInt().toDouble(), model.histogramMax.value.toInt().toDouble())
        // The rectangle is rebuilt from the crop points as they stand after the rollback.
        resetScreen()
        val presence = presenceBuild(mediaComponent.viewArea.prefWidth, mediaComponent.viewArea.prefHeight)
        addScreenItem(presence)

        logger.info(Tag.UI.UserEvent, "btnCancel 버튼 처리 완료")
    }
    override suspend fun applyProcess() {
        super.applyProcess()
        // A blank name and a name rejected by Keyword.validate each stop apply with their own
        // message, before anything is committed.
        if (model.presenceName.value.isNullOrBlank()) {
            popupView.warningMessage(template.get("MSG_PROG_VAL_061"))
            return
        } else if (!Keyword.validate(model.presenceName.value)) {
            popupView.errorMessage(template.get("MSG_COM_VAL_056"))
            return
        }

        // The range and duplicate-name checks also return early, leaving the model uncommitted and
        // the device untouched.
        if (!validateRange(model.areaPixelFrom.value.toInt().toDouble(), model.areaPixelTo.value.toInt().toDouble())) {
            return
        }
        if(!validateDuplicateToolName(ervsToolReal.id, model.presenceName.value)) {
            return
        }

        // The commit happens before the device calls, so the new values become the rollback
        // baseline even if a later call fails.
        model.commit()
        Ervs.setToolName(ervsToolReal.id, model.presenceName.value)
        Ervs.setHistogramPixelCountRange(ervsToolReal.id, model.areaPixelFrom.value.toInt(), model.areaPixelTo.value.toInt())

        ervsToolReal.isToolCalcSet = true
        ervsToolReal.isToolSet = true
        Ervs.setToolState(ervsToolReal.id, true)

        reloadList()
    }

    private fun initHistogram() {
        // The chart starts from whatever min and max the model holds at that moment;
        // loadHistogramRange replaces them right afterwards.
        histogram = Histogram(anchorPaneHistogram, model.histogramMin.value.toInt().toDouble(), model.histogramMax.value.toInt().toDouble(), 400.0, 198.0, Color.web("bad5f4"), true, false)
            .apply {
                // Handle moves only update the model as integers; the device is not told until a
                // handle is released.
                minProperty().addListener(ChangeListener<Number> { _, _, newValue ->
                    model.histogramMin.value = newValue.toInt()
                })
                maxProperty().addListener(ChangeListener<Number> { _, _, newValue ->
                    model.histogramMax.value = newValue.toInt()
                })
                // Releasing a range handle sends the new range to the device
                leftCircle!!.setOnMouseReleased {
                    fx { setHistogramRange() }
                }
                rightCircle!!.setOnMouseReleased {
                    fx { setHistogramRange() }
                }
            }
    }

    /**
     * This does nothing until the first presenceBuild has created the rectangle's group.
     */
    public override fun showHideGuideTools(visible: Boolean?) {
        if(presenceGroup !=null){
            GuideTool.guideImageIconControl(presenceGroup,presence!!,visible!!)
        }
    }

    /**
     * The device is sent the range first, so the pixel count and histogram image read afterwards
     * reflect the new range.
     */
    internal suspend fun setHistogramRange() {
        Ervs.setHistogramRange(ervsToolReal.id, model.histogramMin.value.toInt(), model.histogramMax.value.toInt())
        loadHistogramPixelCount()
        loadHistogram()
    }

    private suspend fun loadHistogramRange() {
        val r = Ervs.getHistogramRange(ervsToolReal.id).right().get()

        var first = r.first.toInt().toDouble()
        var second = r.second.toInt().toDouble()

        // -1 from the device is replaced by 0 for the minimum, and -1 or anything above 255 by 255
        // for the maximum; for example, (-1, 300) becomes (0, 255).
        if (first == -1.0) {
            first = 0.0
        }
        if (second == -1.0 || second > 255) {
            second = 255.0
        }

        model.histogramMin.value = first.toInt()
        model.histogramMax.value = second.toInt()
        histogram!!.resetRange(first, second)
        loadHistogram()
    }

    private suspend fun loadHistogram() {
        // This is a no-op before initHistogram, so it is safe to call from setHistogramRange at
        // any time after docking.
        if (histogram != null) {
            val infoImg = Ervs.getHistogram(ervsToolReal.id, Color.web("#bad5f4")).right().get()
            histogram!!.showHistogram((infoImg))
        }
    }

    private suspend fun loadHistogramPixelCount() {
        val count = Ervs.getHistogramPixelCount(ervsToolReal.id).right().get()
        model.areaPixel.value = count.toInt()
    }

    private suspend fun loadHistogramPixelCountRange() {
        val r = Ervs.getHistogramPixelCountRange(ervsToolReal.id).right().get()
        logger.info(Tag.SVM.Status, "histogramPixelCountRange.r.first = ${r.first.toInt()}")
        // Both bounds are stored exactly as received; only the log lines convert them to Int.
        model.areaPixelFrom.value = r.first
        logger.info(Tag.SVM.Status, "histogramPixelCountRange.r.second = ${r.second.toInt()}")
        model.areaPixelTo.value = r.second
    }

    private fun initPoint() {
        //초기 위치 셋팅
        model.cropPointA.value = Point2D(50.0, 50.0)
        model.cropPointB.value = Point2D(550.0, 50.0)
        model.cropPointC.value = Point2D(550.0, 450.0)
        model.cropPointD.value = Point2D(50.0, 450.0)
    }

    private fun presenceBuild(screenWidth: Double, screenHeight: Double): Node {
        // Rectangle over the whole screen, inset by the given margin
        val rechteck = Function<Double, SimpleObjectProperty<Rechteck>> { margin ->
            SimpleObjectProperty(Rechteck(Point2D(margin, margin), Point2D(screenWidth - margin, margin),
                Point2D(screenWidth - margin, screenHeight - margin), Point2D(margin, screenHeight - margin)))
        }
        // With a margin of 0, the boundary spans from (0, 0) to (screenWidth, screenHeight).
        val boundary = rechteck.apply(0.0)
        // The editable rectangle starts at the model's crop points: either the loaded region or
        // the values the model already held.
        val presenceInit = SimpleObjectProperty(Rechteck(model.cropPointA.value, model.cropPointB.value, model.cropPointC.value, model.cropPointD.value))
        val vmBoundary = GuideTool.RechteckViewModel(boundary)
        presence = GuideTool.RechteckViewModel(presenceInit, true, false, true)
        // True while every corner of the rectangle stays inside the boundary (the guide keeps a change only then)
        val presenceFunction = Function<Rechteck, Boolean> { moved ->
            val bounds = boundary.value
            // Only corners A and C of the boundary are compared, since it is axis-aligned; with a
            // width of 640, any corner at x = 641 rejects the change.
            listOf(moved.a, moved.b, moved.c, moved.d).none {
                it.x < bounds.a.x || it.y < bounds.a.y || it.x > bounds.c.x || it.y > bounds.c.y
            }
        }
        val boundaryGroup = GuideTool.buildRechteck(vmBoundary, Color.BLANCHEDALMOND)
        val presenceNode = GuideTool.buildRechteck(presence!!, Color.LIGHTGREEN, presenceFunction)
        presenceGroup = presenceNode
        val centerPane = Pane(boundaryGroup, presenceNode)
        if(presence !=null){
            // The move, rotate and resize buttons all share the same boundary check as direct
            // changes to the rectangle.
            GuideTool.setRechteckMoveAny(presenceFunction,presence!!,mediaComponent.btnMoveToLeft,mediaComponent.btnMoveToRight,mediaComponent.btnMoveToUp,
                mediaComponent.btnMoveToDown)
            GuideTool.setRechTeckRotateAny(presenceFunction,presence!!,mediaComponent.btnRotateToUp,mediaComponent.btnRotateToDown)
            GuideTool.setRechteckResizeAny(presenceFunction,presence!!,mediaComponent.btnScaleToUp,mediaComponent.btnScaleToDown)
        }
        return BorderPane()
            .apply {
                center = centerPane
            }.also {
                // Each accepted change writes all four corners into the model, which marks it
                // dirty and is what apply later commits.
                presence!!.rechteckProperty().onChange { changed ->
                    if (changed != null) {
                        model.cropPointA.value = changed.a
                        model.cropPointB.value = changed.b
                        model.cropPointC.value = changed.c
                        model.cropPointD.value = changed.d
                    }
                }
            }
    }
}
