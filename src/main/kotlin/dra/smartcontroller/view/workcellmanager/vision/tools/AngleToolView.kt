/*
 * Provides the edit screen for an angle vision tool: it loads the tool's two rectangles, base
 * angle and tolerance range from Ervs, draws them over a frozen camera image, and writes them back
 * when the user applies. onDockAction fills AngleToolViewModel and commits it, so that the model's
 * dirty state and rollback start from the loaded values. angleBuild makes the two rectangle view
 * models, which selectA, selectB and showHideGuideTools use, and copies every drag back into the
 * model's crop points. applyProcess checks the inputs in order and stops at the first failure;
 * only then does it commit and push the values through Ervs. cancelProcess rolls the model back
 * and redraws the overlay.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.common.Keyword
import dra.common.template
import dra.common.toDoubleValue
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.view.BaseUiComponent
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.vision.models.AngleTool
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
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.BorderPane
import javafx.scene.layout.Pane
import javafx.scene.paint.Color
import tornadofx.onChange

class AngleToolView :
    ToolView("/fxml/workcellmanager/WcmVisionEditJobPropertyAngleEditView.fxml", false, ErvsType.ToolType.Angle) {

    /**
     * These override the ToolView bounds with 0 and 360 as the starting values, which matches a
     * full turn in degrees.
     */
    public override val toolToleranceMinProperty: SimpleObjectProperty<Double> = SimpleObjectProperty<Double>(0.0)
    public override val toolToleranceMaxProperty: SimpleObjectProperty<Double> = SimpleObjectProperty<Double>(360.0)

    val contentsRoot: AnchorPane by fxid()

    val fieldAngleName: TextField by fxid()
    val fieldAngle: TextField by fxid()
    private val angleLabel: Label by fxid()
    private val btnAngleInfo: Button by fxid()
    val btnCalculate: Button by fxid()
    val fieldAngleToleranceFrom: TextField by fxid()
    val fieldAngleToleranceTo: TextField by fxid()
    val advancedArea: Accordion by fxid()

    /**
     * The two groups and view models stay null until angleBuild first runs. Each angleBuild call
     * replaces them, so they always belong to the overlay that was drawn last.
     */
    private var angleGroup1: Group? = null
    private var angleGroup2: Group? = null

    private var vmAngle1: GuideTool.RechteckViewModel? = null
    private var vmAngle2: GuideTool.RechteckViewModel? = null
    /**
     * This is the size check made in angleBuild. selectA and selectB pass it on to GuideTool so
     * the buttons can reject an out-of-bounds rectangle.
     */
    private var rechteckOutFunction: Function<Rechteck, Boolean>? = null
    /**
     * This is set at the start of onDockAction. Reading it in applyProcess before any dock has run
     * would throw, because it is lateinit.
     */
    internal lateinit var ervsToolReal: ErvsTool

    val model: AngleToolViewModel by inject(scope)

    /**
     * The view reports itself as dirty exactly when the model does, so the state after
     * model.commit() in onDockAction counts as clean.
     */
    override val isDirty: BooleanBinding = model.dirty

    override suspend fun onDockAction() {
        // Stays false until every Ervs read below has filled and committed the model.
        model.isLoadCompleted.value = false

        // 현재 툴 목록에서 같은 id 의 tool 을 찾고, 없으면 부모 ervsTool 을 사용한다.
        ervsToolReal =
            visionController.currentToolList.firstOrNull { it.id == ervsTool.id } ?: ervsTool

        model.item = AngleTool(ervsToolReal.name)

        // calc 세팅 후, 정지해놓았던 카메라 영상을 올린다.
        // imagebaseWithInfo 이미지를 띄워야함.
        val angleGetInspection = Ervs.angleGetInspection(ervsToolReal.id).right().get().toInt()
        // If the inspection result is 1, the flag is set even when the tool object had it false,
        // so the saved rectangles are loaded below instead of the defaults.
        if (angleGetInspection == 1) {
            ervsToolReal.isToolCalcSet = true
        }

        val infoImage = Ervs.getImageBaseWithInfo().right().get()
        // Streaming stops before the still image is set, so the rectangles are drawn over a fixed
        // frame that does not move.
        mediaComponent.stopStreaming()
        mediaComponent.setImage(infoImage)

        if (!ervsToolReal.isToolCalcSet) {
            // 30, 50
            initPoint()
        } else {
            // Only .second of the pair is used. In each coordinate array, index 0 holds rectangle
            // A and index 1 holds rectangle B.
            val twoRectangleObject = Ervs.getTwoRectangle(ervsToolReal.id).right().get()

            // The stored corners are fractions of the view size. Each one is rounded to four
            // decimals and then scaled, for example x1[0]=0.123456 with w=900 gives
            // round(1234.56)=1235, then 0.1235, then 111.15.
            val w = mediaComponent.viewArea.prefWidth
            val h = mediaComponent.viewArea.prefHeight

            val rectObjectValue = twoRectangleObject.second

            model.aCropPointA.value =
                Point2D(
                    Math.round(rectObjectValue.x1[0] * 10000) / 10000f * w,
                    Math.round(rectObjectValue.y1[0] * 10000) / 10000f * h
                )
            model.aCropPointB.value =
                Point2D(
                    Math.round(rectObjectValue.x2[0] * 10000) / 10000f * w,
                    Math.round(rectObjectValue.y2[0] * 10000) / 10000f * h
                )
            model.aCropPointC.value =
                Point2D(
                    Math.round(rectObjectValue.x3[0] * 10000) / 10000f * w,
                    Math.round(rectObjectValue.y3[0] * 10000) / 10000f * h
                )
            model.aCropPointD.value =
                Point2D(
                    Math.round(rectObjectValue.x4[0] * 10000) / 10000f * w,
                    Math.round(rectObjectValue.y4[0] * 10000) / 10000f * h
                )
            model.bCropPointA.value =
                Point2D(
                    Math.round(rectObjectValue.x1[1] * 10000) / 10000f * w,
                    Math.round(rectObjectValue.y1[1] * 10000) / 10000f * h,
                )
            model.bCropPointB.value =
                Point2D(
                    Math.round(rectObjectValue.x2[1] * 10000) / 10000f * w,
                    Math.round(rectObjectValue.y2[1] * 10000) / 10000f * h
                )
            model.bCropPointC.value =
                Point2D(
                    Math.round(rectObjectValue.x3[1] * 10000) / 10000f * w,
                    Math.round(rectObjectValue.y3[1] * 10000) / 10000f * h
                )
            model.bCropPointD.value =
                Point2D(
                    Math.round(rectObjectValue.x4[1] * 10000) / 10000f * w,
                    Math.round(rectObjectValue.y4[1] * 10000) / 10000f * h
                )
        }

        // rebuild imageview
        resetScreen()
        // The overlay is built only after the crop points are final, because angleBuild reads them
        // once to make its rectangles.
        val angleNode = angleBuild(mediaComponent.viewArea.prefWidth, mediaComponent.viewArea.prefHeight)
        addScreenItem(angleNode)

        // 이미지 위에 angle value 표시하는 부분을 설정해야함.
        logger.info(Tag.SVM.Call, "화면에 표시할 angle value 불러오기 시작(getBaseAngle)")
        val angleValueReal = Ervs.getBaseAngle(ervsToolReal.id).right().get()
        logger.info(Tag.SVM.Status, "화면에 표시할 angle value 불러오기 완료")

        // 불러온 basedata 를 미리 객체에 저장한다.
        logger.info(Tag.SVM.Status, "불러온 angle value 모델에 저장 시작")
        // The base angle is stored after the overlay is on screen. Together with the range below,
        // it forms part of the committed state that cancelProcess goes back to.
        model.angleValue.value = angleValueReal.toDouble()
        logger.info(Tag.SVM.Status, "불러온 angle value 모델에 저장 완료")

        val angleRangeReal = Ervs.getBaseAngleRange(ervsToolReal.id).right().get()

        model.angleToleranceFrom.value =
            angleRangeReal.first.toDoubleValue()
        model.angleToleranceTo.value = angleRangeReal.second.toDoubleValue()

        model.commit()
        model.isLoadCompleted.value = true
        logger.info(Tag.SVM.Status, "onDock 완료")
    }

    override suspend fun cancelProcess() {
        super.cancelProcess()
        logger.info(Tag.SVM.Status, "angle - cancelProcess - start")

        // After the rollback, the crop points hold their last committed values. The redraw below
        // rebuilds both rectangles from them, which undoes any unapplied drags.
        model.rollback()
        // btn 색상 initialize
        mediaComponent.resetToolBox()

        resetScreen()
        val angleNode = angleBuild(mediaComponent.viewArea.prefWidth, mediaComponent.viewArea.prefHeight)
        addScreenItem(angleNode)

        logger.info(Tag.SVM.Status, "angle - cancelProcess - end")
    }

    override suspend fun applyProcess() {
        super.applyProcess()
        // The checks run in this order: blank name, keyword rule, tolerance range, then a
        // duplicate name among tools other than this id. Each failure returns before anything is
        // committed or sent.
        if (model.angleName.value.isNullOrBlank()) {
            popupView.warningMessage(template.get("MSG_PROG_VAL_061"))
            return
        }

        if (!Keyword.validate(model.angleName.value)) {
            popupView.errorMessage(template.get("MSG_COM_VAL_056"))
            return
        }
        if (!validateRange(model.angleToleranceFrom.value, model.angleToleranceTo.value)) {
            return
        }
        if (!validateDuplicateToolName(ervsToolReal.id, model.angleName.value)) {
            return
        }
        // The base angle is taken from the text field, not from the model. If the text is not a
        // float, the method returns quietly with nothing saved.
        val baseAngle = fieldAngle.text?.toFloatOrNull() ?: return

        // The commit comes first, so the values sent below also become the new point that dirty
        // checks and rollback compare against.
        model.commit()

        // core function 사용
        Ervs.setToolName(ervsToolReal.id, model.angleName.value)
        // Setting isToolCalcSet makes the next onDockAction load the saved rectangles instead of
        // placing the defaults.
        ervsToolReal.isToolCalcSet = true
        ervsToolReal.isToolSet = true
        Ervs.setToolState(ervsToolReal.id, true)
        Ervs.setBaseAngle(ervsToolReal.id, baseAngle)

        Ervs.setBaseAngleRange(
            ervsToolReal.id,
            model.angleToleranceFrom.value.toFloat(),
            model.angleToleranceTo.value.toFloat()
        )

        // tool insert 후, 리스트 리로드
        reloadList()
    }

    fun selectA() {
        // 선택된 A 사각형에 이동/회전/크기 버튼을 연결한다.
        val rechteckOutFunction = this.rechteckOutFunction
        val vmAngle1 = this.vmAngle1
        if (rechteckOutFunction != null && vmAngle1 != null) {
            GuideTool.setRechteckMoveAny(
                rechteckOutFunction,
                vmAngle1,
                mediaComponent.btnMoveToLeft,
                mediaComponent.btnMoveToRight,
                mediaComponent.btnMoveToUp,
                mediaComponent.btnMoveToDown
            )
            GuideTool.setRechTeckRotateAny(
                rechteckOutFunction,
                vmAngle1,
                mediaComponent.btnRotateToUp,
                mediaComponent.btnRotateToDown
            )
            GuideTool.setRechteckResizeAny(
                rechteckOutFunction,
                vmAngle1,
                mediaComponent.btnScaleToUp,
                mediaComponent.btnScaleToDown
            )
        }
    }

    fun selectB() {
        // 선택된 B 사각형에 이동/회전/크기 버튼을 연결한다.
        val rechteckOutFunction = this.rechteckOutFunction
        val vmAngle2 = this.vmAngle2
        if (rechteckOutFunction != null && vmAngle2 != null) {
            GuideTool.setRechteckMoveAny(
                rechteckOutFunction,
                vmAngle2,
                mediaComponent.btnMoveToLeft,
                mediaComponent.btnMoveToRight,
                mediaComponent.btnMoveToUp,
                mediaComponent.btnMoveToDown
            )
            GuideTool.setRechTeckRotateAny(
                rechteckOutFunction,
                vmAngle2,
                mediaComponent.btnRotateToUp,
                mediaComponent.btnRotateToDown
            )
            GuideTool.setRechteckResizeAny(
                rechteckOutFunction,
                vmAngle2,
                mediaComponent.btnScaleToUp,
                mediaComponent.btnScaleToDown
            )
        }
    }

    private fun initPoint() {
        // These defaults place two 60 by 100 rectangles at one third and two thirds of the width,
        // centred on the height. For example, a 900 by 600 view gives A from (270,250) to
        // (330,350) and B from (570,250) to (630,350).
        val ax = (mediaComponent.viewArea.prefWidth) * 1 / 3
        val bx = mediaComponent.viewArea.prefWidth * 2 / 3
        val h = mediaComponent.viewArea.prefHeight / 2
        model.aCropPointA.value = Point2D(ax - 30, h - 50)
        model.aCropPointB.value = Point2D(ax + 30, h - 50)
        model.aCropPointC.value = Point2D(ax + 30, h + 50)
        model.aCropPointD.value = Point2D(ax - 30, h + 50)
        model.bCropPointA.value = Point2D(bx - 30, h - 50)
        model.bCropPointB.value = Point2D(bx + 30, h - 50)
        model.bCropPointC.value = Point2D(bx + 30, h + 50)
        model.bCropPointD.value = Point2D(bx - 30, h + 50)
    }

    public override fun showHideGuideTools(visible: Boolean?) {
        vmAngle1?.let { GuideTool.guideImageIconControl(angleGroup1, it, visible!!) }
        vmAngle2?.let { GuideTool.guideImageIconControl(angleGroup2, it, visible!!) }
    }

    /**
     * Leaving the view is never blocked, whatever state the model is in.
     */
    override suspend fun willUndock(nextUiComponent: BaseUiComponent?) = true

    private fun angleBuild(w: Double, h: Double): Node {
        // 화면 전체 크기의 경계 사각형을 만든다.
        val rechteck = Function<Double, SimpleObjectProperty<Rechteck>> { margin ->
            SimpleObjectProperty<Rechteck>(
                Rechteck(
                    Point2D(margin, margin),
                    Point2D(w - margin, margin),
                    Point2D(w - margin, h - margin),
                    Point2D(margin, h - margin)
                )
            )
        }
        // A margin of 0.0 makes the boundary cover the whole view area, which gives the out check
        // its width and height limits.
        val boundary = rechteck.apply(0.0)
        val angleProperty1 =
            SimpleObjectProperty<Rechteck>(Rechteck(model.aCropPointA.value, model.aCropPointB.value, model.aCropPointC.value, model.aCropPointD.value))
        val angleProperty2 =
            SimpleObjectProperty<Rechteck>(Rechteck(model.bCropPointA.value, model.bCropPointB.value, model.bCropPointC.value, model.bCropPointD.value))

        val vmBoundary = GuideTool.RechteckViewModel(boundary)
        val vmAngle1 = GuideTool.RechteckViewModel(angleProperty1)
        val vmAngle2 = GuideTool.RechteckViewModel(angleProperty2)
        // These are stored in fields so that selectA, selectB and showHideGuideTools act on the
        // rectangles of this build.
        this.vmAngle1 = vmAngle1
        this.vmAngle2 = vmAngle2

        // 사각형이 경계 사각형을 벗어나는지 확인한다.
        val rechteckOutFunction = Function<Rechteck, Boolean> { target ->
            val bounds = boundary.value
            // Only width and height are compared, so a rectangle of the same size in any position
            // is never out. Example: with a 900 x 600 view, a 901-wide rectangle is out. True (kept) unless out.
            !(target.a.distance(target.b) > bounds.a.distance(bounds.b) || target.b.distance(target.c) > bounds.b.distance(bounds.c))
        }
        this.rechteckOutFunction = rechteckOutFunction

        val boundaryGroup = GuideTool.buildRechteck(vmBoundary, Color.BLANCHEDALMOND)
        val angleGroup1 =
            GuideTool.buildAngleRechteck(vmAngle1, Color.web("#41e3f9"), rechteckOutFunction, "A")
        angleGroup1.also { this.angleGroup1 = it }
        val angleGroup2 =
            GuideTool.buildAngleRechteck(vmAngle2, Color.web("#41e3f9"), rechteckOutFunction, "B")
        angleGroup2.also { this.angleGroup2 = it }
        // Rectangle A is bound to the move, rotate and scale buttons by default each time the
        // overlay is rebuilt.
        selectA()
        val centerPane = Pane(boundaryGroup, angleGroup1, angleGroup2)

        val pane = BorderPane()
        pane.center = centerPane

        // Each change to rectangle A writes its corners a, b, c and d into aCropPointA to
        // aCropPointD. This keeps the model, and through it isDirty and commit, in step with what
        // the user drags.
        vmAngle1.rechteckProperty().onChange {
            val value = it?.let { r -> listOf(r.a, r.b, r.c, r.d) }
            if (value != null) {
                model.aCropPointA.value = value[0]
            }
            if (value != null) {
                model.aCropPointB.value = value[1]
            }
            if (value != null) {
                model.aCropPointC.value = value[2]
            }
            if (value != null) {
                model.aCropPointD.value = value[3]
            }
        }

        // This mirrors the listener above for rectangle B and its bCropPoint values.
        vmAngle2.rechteckProperty().onChange {
            val value = it?.let { r -> listOf(r.a, r.b, r.c, r.d) }
            if (value != null) {
                model.bCropPointA.value = value[0]
            }
            if (value != null) {
                model.bCropPointB.value = value[1]
            }
            if (value != null) {
                model.bCropPointC.value = value[2]
            }
            if (value != null) {
                model.bCropPointD.value = value[3]
            }
        }

        return pane
    }

    init {
        fx {
            // setUpFields runs through fx rather than directly inside init.
            setUpFields()
        }

        // actionFx handlers return Unit, which the explicit Unit satisfies. The A and B toggles
        // and the tool box button all pass their event to the matching click handler.
        this.mediaComponent.btnToggleA.actionFx {
            selectAClick(it)
            Unit
        }
        this.mediaComponent.btnToggleB.actionFx {
            selectBClick(it)
            Unit
        }
        this.mediaComponent.btnToolBox.actionFx {
            toggleToolBoxClick(it)
            Unit
        }

        val value = "Angle"
        // The help popup is anchored to contentsRoot, titled with the label text, and takes its
        // content from the "Angle" help entry.
        btnAngleInfo.helpPopup(contentsRoot, angleLabel.text, HelpRepository.wcm(value))
    }
}
