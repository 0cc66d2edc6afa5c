package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.common.Keyword
import dra.common.template
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.actionFx
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.vision.models.PositionTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool
import dra.smartcontroller.view.workcellmanager.vision.tools.guide.Rechteck
import java.util.function.Function
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.geometry.Point2D
import javafx.scene.Group
import javafx.scene.control.CheckBox
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.layout.BorderPane
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import javafx.scene.paint.Color

/**
 * Edits the position tool of a vision job: its name, the pattern search values sent to Ervs and the
 * pattern rectangle (inner crop points) set on the image, with an optional inspection area (outer
 * crop points) around it for the job's own tool.
 */
class PositionToolView : ToolView("/fxml/workcellmanager/WcmVisionEditJobPropertyPositionEditView.fxml", false, ErvsType.ToolType.Position) {

    public override val toolToleranceMinProperty = SimpleObjectProperty(0.0)
    public override val toolToleranceMaxProperty = SimpleObjectProperty(180.0)

    internal val fieldPositionName: TextField by fxid()
    internal val cropInspectionAreaHBox: HBox by fxid()
    internal val chkCropInspectionArea: CheckBox by fxid()
    internal val sliderAngleToleranceDeg: Slider by fxid()
    internal val fieldAngleToleranceDeg: TextField by fxid()
    internal val sliderSimilarityThreshold: Slider by fxid()
    internal val fieldSimilarityThreshold: TextField by fxid()
    internal val sliderEdgeIntensity: Slider by fxid()
    internal val sliderSimplify: Slider by fxid()
    internal val sliderAccuracyLevel: Slider by fxid()

    internal val model: PositionToolViewModel by PositionToolViewModelProperty(scope, emptyMap())

    /** True while the edited tool is the job's own tool; only that one may crop the inspection area. */
    internal val jobTool = SimpleBooleanProperty(false)

    internal val vm = PositionToolViewActions(this)

    private lateinit var ervsToolReal: ErvsTool

    // A is the inspection area when cropping, else the pattern; B is the pattern when cropping.
    private var groupA: Group? = null
    private var groupB: Group? = null
    private var vmA: GuideTool.RechteckViewModel? = null
    private var vmB: GuideTool.RechteckViewModel? = null
    private var functionA: Function<Rechteck, Boolean>? = null
    private var functionB: Function<Rechteck, Boolean>? = null

    override val isDirty: BooleanBinding = model.dirty

    init {
        fx { PositionToolViewInit(this@PositionToolView).initialize() }
        mediaComponent.btnToggleA.actionFx { PositionToolViewFirstButtonHandler(::selectA)(it) }
        mediaComponent.btnToggleB.actionFx { PositionToolViewSecondButtonHandler(::selectB)(it) }
        mediaComponent.btnToolBox.actionFx { PositionToolViewToggleHandler(this@PositionToolView)(it) }
    }

    override suspend fun onDockAction() {
        model.isLoadCompleted.value = false
        ervsToolReal = visionController.currentToolList.firstOrNull { it.id == ervsTool.id } ?: ervsTool
        jobTool.value = visionController.currentJobId.value == ervsToolReal.id

        model.item = PositionTool(ervsToolReal.name,
            edgeIntensity = Ervs.getEdgeIntensity().right().get(),
            simplify = Ervs.getSimplify().right().get(),
            accuracyLevel = Ervs.getAccuracyLevel().right().get())
        onDockAction5()

        mediaComponent.stopStreaming()
        mediaComponent.setImage(Ervs.getImageBaseWithInfo().right().get())

        // Ervs keeps regions as fractions of the image; they are shown on a 640 x 480 frame.
        val base = Ervs.getBaseObject(ervsToolReal.id).right().get()
        if (base.ax != 0f || base.ay != 0f || base.w != 0f || base.h != 0f) {
            setCorners(base.ax * 640.0, base.ay * 480.0, base.w * 640.0, base.h * 480.0, false)
        }
        if (jobTool.value) {
            val mask = Ervs.getMaskObject(visionController.currentJobId.value).right().get()
            if (mask.count > 0) {
                setCorners(mask.x * 640.0, mask.y * 480.0, mask.w * 640.0, mask.h * 480.0, true)
                model.cropInspectionArea.value = true
            }
        }

        resetScreen()
        if (model.cropInspectionArea.value) addCropPosition() else addPosition()
        PositionToolViewOnDockAction6(this)(null)
    }

    override suspend fun cancelProcess() {
        super.cancelProcess()
        model.rollback()
        // The device gets back the committed search values before the image is remade.
        Ervs.setAngleTolerance(model.rotationTolerance.value.toInt().toFloat())
        Ervs.setSimilarityThreshold(model.similarityThreshold.value.toInt().toFloat())
        Ervs.setEdgeIntensity(model.edgeIntensity.value)
        Ervs.setSimplify(model.simplify.value)
        Ervs.setAccuracyLevel(model.accuracyLevel.value)
        remakeImage()
        resetScreen()
        if (model.cropInspectionArea.value) addCropPosition() else addPosition()
    }

    override suspend fun applyProcess() {
        super.applyProcess()
        if (model.positionName.value.isNullOrBlank()) {
            popupView.warningMessage(template.get("MSG_PROG_VAL_061"))
            return
        }
        if (!Keyword.validate(model.positionName.value)) {
            popupView.errorMessage(template.get("MSG_COM_VAL_056"))
            return
        }
        if (!validateDuplicateToolName(ervsToolReal.id, model.positionName.value)) {
            return
        }
        model.commit()
        Ervs.setToolName(ervsToolReal.id, model.positionName.value)
        remakeImage()
        if (model.cropInspectionArea.value) {
            Ervs.setMaskObject(
                (model.outerCropPointA.value.x * cameraCoordXRate!!).toFloat(),
                (model.outerCropPointA.value.y * cameraCoordYRate!!).toFloat(),
                ((model.outerCropPointC.value.x - model.outerCropPointA.value.x) * cameraCoordXRate!!).toFloat(),
                ((model.outerCropPointC.value.y - model.outerCropPointA.value.y) * cameraCoordYRate!!).toFloat())
        } else if (jobTool.value) {
            Ervs.unSetMaskObject()
        }
        ervsToolReal.isToolCalcSet = true
        ervsToolReal.isToolSet = true
        Ervs.setToolState(ervsToolReal.id, true)
        // the job's own tool sets the job's position and tool name, which its row and the job's completeness read
        if (jobTool.value) visionController.currentJob.value.apply { isPositionSet = true; toolName = model.positionName.value }
        reloadList()
    }

    /**
     * Sends the pattern rectangle (A to C of the inner crop points, in camera pixels) and shows the
     * image Ervs makes from it with the current search values.
     */
    suspend fun remakeImage() {
        Ervs.setBaseObject(
            (model.innerCropPointA.value.x * cameraCoordXRate!!).toFloat(),
            (model.innerCropPointA.value.y * cameraCoordYRate!!).toFloat(),
            ((model.innerCropPointC.value.x - model.innerCropPointA.value.x) * cameraCoordXRate!!).toFloat(),
            ((model.innerCropPointC.value.y - model.innerCropPointA.value.y) * cameraCoordYRate!!).toFloat())
        mediaComponent.setImage(Ervs.getImageBaseWithInfo().right().get())
    }

    private fun setCorners(x: Double, y: Double, w: Double, h: Double, outer: Boolean) {
        val a = Point2D(x, y); val b = Point2D(x + w, y); val c = Point2D(x + w, y + h); val d = Point2D(x, y + h)
        if (outer) {
            model.outerCropPointA.value = a; model.outerCropPointB.value = b
            model.outerCropPointC.value = c; model.outerCropPointD.value = d
        } else {
            model.innerCropPointA.value = a; model.innerCropPointB.value = b
            model.innerCropPointC.value = c; model.innerCropPointD.value = d
        }
    }

    private fun innerRechteck() = SimpleObjectProperty(Rechteck(model.innerCropPointA.value, model.innerCropPointB.value,
        model.innerCropPointC.value, model.innerCropPointD.value))

    /** Shows the pattern rectangle alone; it may move anywhere inside the image. */
    internal fun addPosition() {
        val boundary = PositionToolViewPositionCropBuildRechteck1(mediaComponent.viewArea.prefWidth, mediaComponent.viewArea.prefHeight).apply(2.0)
        val inner = innerRechteck()
        inner.addListener(ChangeListener { o, old, new -> PositionToolViewPositionCropBuildUpdatePoint1(this)(o, old, new) })
        vmA = GuideTool.RechteckViewModel(inner)
        functionA = PositionToolViewPositionCropBuild2(boundary)
        groupA = GuideTool.buildRechteck(vmA!!, Color.LIGHTGREEN, functionA!!)
        vmB = null; functionB = null; groupB = null
        show(boundary, groupA!!)
        mediaComponent.btnToggleB.isVisible = false
    }

    /** Shows the inspection area (outer) around the pattern (inner); the area must hold the pattern. */
    internal fun addCropPosition() {
        val boundary = PositionToolViewPositionCropBuildRechteck1(mediaComponent.viewArea.prefWidth, mediaComponent.viewArea.prefHeight).apply(2.0)
        val outer = SimpleObjectProperty(Rechteck(model.outerCropPointA.value, model.outerCropPointB.value,
            model.outerCropPointC.value, model.outerCropPointD.value))
        val inner = innerRechteck()
        outer.addListener(ChangeListener { o, old, new -> PositionToolViewPositionCropBuildUpdatePointOuter1(this)(o, old, new) })
        inner.addListener(ChangeListener { o, old, new -> PositionToolViewPositionCropBuildUpdatePoint1(this)(o, old, new) })
        vmA = GuideTool.RechteckViewModel(outer)
        vmB = GuideTool.RechteckViewModel(inner)
        functionA = PositionToolViewPositionCropBuild1(boundary, inner)
        functionB = PositionToolViewPositionCropBuild2(outer)
        groupA = GuideTool.buildRechteck(vmA!!, Color.LIGHTCORAL, functionA!!, true)
        groupB = GuideTool.buildRechteck(vmB!!, Color.LIGHTGREEN, functionB!!, false)
        show(boundary, groupA!!, groupB!!)
        mediaComponent.btnToggleB.isVisible = true
    }

    private fun show(boundary: SimpleObjectProperty<Rechteck>, vararg groups: Group) {
        val boundaryGroup = GuideTool.buildRechteck(GuideTool.RechteckViewModel(boundary), Color.BLANCHEDALMOND)
        addScreenItem(BorderPane(Pane(boundaryGroup, *groups)))
        selectA()
    }

    /** The move, rotate and scale buttons act on rectangle A. */
    fun selectA() = select(vmA, functionA)

    /** The move, rotate and scale buttons act on rectangle B (only while cropping). */
    fun selectB() = select(vmB, functionB)

    private fun select(vm: GuideTool.RechteckViewModel?, function: Function<Rechteck, Boolean>?) {
        if (vm == null || function == null) return
        GuideTool.setRechteckMoveAny(function, vm, mediaComponent.btnMoveToLeft, mediaComponent.btnMoveToRight,
            mediaComponent.btnMoveToUp, mediaComponent.btnMoveToDown)
        GuideTool.setRechTeckRotateAny(function, vm, mediaComponent.btnRotateToUp, mediaComponent.btnRotateToDown)
        GuideTool.setRechteckResizeAny(function, vm, mediaComponent.btnScaleToUp, mediaComponent.btnScaleToDown)
    }

    public override fun showHideGuideTools(visible: Boolean?) {
        vmA?.let { GuideTool.guideImageIconControl(groupA, it, visible!!) }
        vmB?.let { GuideTool.guideImageIconControl(groupB, it, visible!!) }
    }
}

/**
 * The search-value actions of the position tool view (view.vm): each sends one value to Ervs and
 * remakes the image.
 */
internal class PositionToolViewActions(val outer: PositionToolView) {
    private val reloadBlock = PositionToolViewReloadBlock(PositionToolViewReload(outer))
    private val listener = PositionToolViewListener(this)

    fun setAngleToleranceAction() = PositionToolViewAngleToleranceAction(reloadBlock)()
    fun setSimilarityThresholdAction() = PositionToolViewSimilarityThresholdAction(reloadBlock)()
    fun setEdgeIntensity(edgeIntensity: Int) = PositionToolViewEdgeIntensityHandler(listener)(edgeIntensity)
    fun setSimplify(simplify: Int) = PositionToolViewSimplifyHandler(listener)(simplify)
    fun setAccuracyLevel(accuracyLevel: Int) = PositionToolViewAccuracyHandler(listener)(accuracyLevel)
}

/** Holder through which the slider handlers reach the view (outer.outer). */
internal class PositionToolViewListener(val outer: PositionToolViewActions)

/** Reloads the search values from Ervs into the model and remakes the image. */
internal class PositionToolViewReloadBlock(val owner: PositionToolViewReload) : suspend () -> Unit {
    override suspend fun invoke() {
        val view = owner.view
        view.onDockAction5()
        view.model.edgeIntensity.value = Ervs.getEdgeIntensity().right().get()
        view.model.simplify.value = Ervs.getSimplify().right().get()
        view.model.accuracyLevel.value = Ervs.getAccuracyLevel().right().get()
        view.remakeImage()
    }
}
