/*
 * Builds JavaFX overlay editors that draw guide quadrilaterals (Rechteck) and circles (Circleteck)
 * over a view and let the user move, rotate and resize them by dragging handles or pressing
 * buttons. Each build method gets ObjectProperty shapes from an initializer, wraps each in a view
 * model whose DoubleBindings recompute coordinates whenever the property changes, and binds Line
 * and Circle nodes to those bindings. Edits are handed to handler and consumer classes together
 * with a Function checker that decides whether a candidate shape may be accepted. The object keeps
 * state shared by every editor it builds: isCrop, directionType and one Timer with a nullable task
 * slot.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable
import java.util.function.BiConsumer
import java.util.function.Function
import javafx.beans.binding.Bindings
import javafx.beans.binding.DoubleBinding
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableDoubleValue
import javafx.collections.FXCollections
import javafx.event.Event
import javafx.geometry.Insets
import javafx.geometry.Point2D
import javafx.geometry.Pos
import javafx.scene.Group
import javafx.scene.Node
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ChoiceBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.BorderPane
import javafx.scene.layout.GridPane
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.paint.Color
import javafx.scene.paint.ImagePattern
import javafx.scene.shape.Circle
import javafx.scene.shape.Line
import javafx.scene.shape.Polygon
import javafx.scene.input.MouseEvent

object GuideTool {

    private val screenWidth = 653
    private val screenHeight = 491

    // 사각형 최소 사이즈
    private val minSize = 14.729999999999999
    private val maxWidthSize = 522.4
    private val maxHeightSize = 392.8

    /**
     * One field shared by every editor; each four-argument buildRechteck call overwrites it, so it
     * always holds the flag from the most recent call, not one per group.
     */
    private var isCrop = false
    /**
     * Quadrant code written by setDirectionType: 0 before classification, then 1 to 4 relative to
     * corner a.
     */
    private var directionType = 0
    private val degreeOne = 1 * Math.PI / 180

    /**
     * Created once when the object initializes. As a java.util.Timer it runs its tasks on a single
     * background thread, so any task scheduled on it runs off the JavaFX application thread.
     */
    internal val timer = Timer()
    /**
     * Slot for the current task on the shared timer; null when no task has been stored.
     */
    internal var timerTask : TimerTask? = null


    /**
     * Classifies a point against corner a of the current shape, with screen y growing downward: 1
     * when right of or level with a and at or below it, 2 right and above, 3 left and at or below,
     * 4 left and above. Ties on x count as right and ties on y count as below. Example with
     * a=(100,100): (150,120) gives 1, (150,80) gives 2, (50,120) gives 3, (50,80) gives 4. The
     * result is stored in the shared directionType, so only the latest call is remembered.
     */
    internal fun setDirectionType(vm: RechteckViewModel, point2D: Point2D) {

        directionType = 0

        directionType = when {
            point2D.x >= vm.rechteck.get().a.x &&
                    point2D.y >= vm.rechteck.get().a.y -> 1
            point2D.x >= vm.rechteck.get().a.x &&
                    point2D.y < vm.rechteck.get().a.y -> 2
            point2D.x < vm.rechteck.get().a.x &&
                    point2D.y >= vm.rechteck.get().a.y -> 3
            else -> 4
        }
    }

    /**
     * Rejects a shape whose edge a-b or edge a-d is shorter than minSize; corner c is not
     * examined. Example with a=(0,0): b=(10,10) has length about 14.14, which is below 14.73, so
     * the shape is rejected; b=(15,0) has length 15 and passes.
     */
    internal fun checkResizeValid(resize: Rechteck): Boolean {

        var firstDist = Math.sqrt(Math.pow(Math.abs(resize.a.x - resize.b.x), 2.0) +
                Math.pow(Math.abs(resize.a.y - resize.b.y), 2.0))
        if (firstDist < minSize) return false

        var secondDist = Math.sqrt(Math.pow(Math.abs(resize.a.x - resize.d.x), 2.0) +
                Math.pow(Math.abs(resize.a.y - resize.d.y), 2.0))
        if (secondDist < minSize) return false

        return true
    }

    /**
     * Builds the full outer/inner editor: a boundary outline, an outer and an inner shape with
     * drag handles, and a control bar beneath them for moving, rotating and resizing whichever
     * shape is selected. The outer checker receives the boundary and inner properties and the
     * inner checker receives the outer property, so each one is tied to the other shapes it is
     * checked against.
     */
    fun build(width: Double, height: Double): Node {

        // The same initializer is called three times with different arguments; each call yields an
        // ObjectProperty<Rechteck>, which is what RechteckViewModel requires.
        val rechteckFunction = BuildRechteckFunction<Any, Any>(width, height)
        val boundary = rechteckFunction.apply(2.0)
        val outer = rechteckFunction.apply(100.0)
        val inner = rechteckFunction.apply(200.0)

        val vmBoundary = RechteckViewModel(boundary)
        val vmOut = RechteckViewModel(outer)
        val vmIn = RechteckViewModel(inner)

        // The checkers receive the live property objects, not snapshots of the values they hold at
        // this point.
        val outFunction = RechteckOutFunction<Any, Any>(boundary, inner)
        val inFunction = RechteckInFunction<Any, Any>(outer)

        // Boundary Rechteck
        val boundaryColor = Color.BLANCHEDALMOND
        val boundaryGroup = buildRechteck(vmBoundary, boundaryColor)

        // Out Rechteck
        val outColor = Color.LIGHTGREEN
        // The outer shape is built with the crop flag true and the inner one with false; because
        // isCrop is shared, it is false once build returns.
        val outGroup = buildRechteck(vmOut, outColor, outFunction, true)

        // In Rechteck
        val inColor = Color.LIGHTCORAL
        val inGroup = buildRechteck(vmIn, inColor, inFunction, false)

        // Later children paint over earlier ones, so the inner shape's handles lie on top of the
        // outer shape's where they overlap and get mouse events first.
        val centerPane = Pane(boundaryGroup, outGroup, inGroup)

        // The control bar is given the same view models, checkers and groups, so button edits and
        // drag edits act on the same properties.
        val bottomPane = buildControl(vmOut, vmIn, outFunction, inFunction,
                outGroup, inGroup)

        return BorderPane().apply {
            center = centerPane
            bottom = bottomPane
        }

    }

    // 위치 계산
    fun positionBuild(width: Double, height: Double): Node {

        // Position variant: only a boundary and one shape, with no control bar.
        val rechteckFunction = PositionBuildRechteck(width, height)
        val boundary = rechteckFunction.apply(2.0)
        val outer = rechteckFunction.apply(100.0)


        val vmBoundary = RechteckViewModel(boundary)
        val vmOut = RechteckViewModel(outer)

        // This checker receives only the boundary property.
        val outFunction = PositionBuildRechteckOutFunction(boundary)


        // Boundary Rechteck
        val boundaryColor = Color.BLANCHEDALMOND
        val boundaryGroup = buildRechteck(vmBoundary, boundaryColor)

        // Out Rechteck
        val outColor = Color.LIGHTGREEN
        // The three-argument overload passes false on to the four-argument one, which also resets
        // the shared isCrop.
        val outGroup = buildRechteck(vmOut, outColor, outFunction)

        val centerPane = Pane(boundaryGroup, outGroup)

        return BorderPane().apply {
            center = centerPane
        }
    }

    // Crop 위치 계산 시
    fun positionCropBuild(width: Double, height: Double): Node {

        // Crop variant: the same structure as build without the control bar, and with the colours
        // swapped so the outer shape is coral and the inner shape is green.
        val rechteckFunction = PositionCropBuildRechteck(width, height)
        val boundary = rechteckFunction.apply(2.0)
        val outer = rechteckFunction.apply(100.0)
        val inner = rechteckFunction.apply(200.0)


        val vmBoundary = RechteckViewModel(boundary)
        val vmOut = RechteckViewModel(outer)
        val vmIn = RechteckViewModel(inner)

        // Same cross-wiring as in build: the outer checker receives the boundary and inner
        // properties, and the inner checker receives the outer property.
        val outFunction = PositionCropBuildRechteckOutFunction(boundary, inner)
        val inFunction = PositionCropBuildRechteckInFunction(outer)


        // Boundary Rechteck
        val boundaryColor = Color.BLANCHEDALMOND
        val boundaryGroup = buildRechteck(vmBoundary, boundaryColor)

        // Out Rechteck
        val outColor = Color.LIGHTCORAL
        val outGroup = buildRechteck(vmOut, outColor, outFunction, true)

        // In Rechteck
        val inColor = Color.LIGHTGREEN
        val inGroup = buildRechteck(vmIn, inColor, inFunction, false)

        val centerPane = Pane(boundaryGroup, outGroup, inGroup)

        return BorderPane().apply {
            center = centerPane
        }
    }

    // Distance 계산 시
    fun distanceBuild(width: Double, height: Double, left: Button, up: Button,
                      down: Button, right: Button): Node {

        // Distance variant: two small shapes placed side by side inside the boundary, both checked
        // by the same checker.
        val rechteckFunction = DistanceRechteckInitializer<Any, Any>(width, height)
        // Referenced without a constructor call, so this is a single shared instance used for both
        // small shapes.
        val rechteckSmallFunction = DistanceBuildRechteckSmall

        val boundary = rechteckFunction.apply(2.0)
        // Centres sit at one third and two thirds of the width, on the vertical middle. Example:
        // width 600 and height 400 give (200,200) and (400,200).
        val recka = rechteckSmallFunction.apply(Point2D(width * 1 / 3, height / 2))
        val reckb = rechteckSmallFunction.apply(Point2D(width * 2 / 3, height / 2))

        val vmBoundary = RechteckViewModel(boundary)
        val vmA = RechteckViewModel(recka)
        val vmB = RechteckViewModel(reckb)

        val outFunction = DistanceRechteckOutFunction<Any, Any>(boundary)

        // Boundary Rechteck
        val boundaryColor = Color.BLANCHEDALMOND
        val boundaryGroup = buildRechteck(vmBoundary, boundaryColor)


        // A Rechteck
        val aColor = Color.LIGHTGREEN
        val aGroup = buildRechteck(vmA, aColor, outFunction)

        // B Rechteck
        val bColor = Color.LIGHTGREEN
        val bGroup = buildRechteck(vmB, bColor, outFunction)

        val centerPane = Pane(boundaryGroup, aGroup, bGroup)

        // Only shape A is wired to the caller's buttons; shape B changes only by dragging its
        // handles.
        val moveConsumer = DistanceMoveConsumer<Any, Any>(vmA, outFunction)

        // controlButtonEvent assigns the press, release and click handlers, replacing any handlers
        // the caller's buttons already had.
        controlButtonEvent(up, moveConsumer, Direction.UP)
        controlButtonEvent(right, moveConsumer, Direction.RIGHT)
        controlButtonEvent(down, moveConsumer, Direction.DOWN)
        controlButtonEvent(left, moveConsumer, Direction.LEFT)

        return BorderPane().apply {
            center = centerPane
        }
    }

    // Diameter 계산시
    fun diameterBuild(width: Double, height: Double): Node {

        // Diameter variant: a rectangular boundary with two circles, each with move and resize
        // handles and a lettered badge.
        val rechteckFunction = DiameterRechteckInitializer<Any, Any>(width, height)
        val circleteckInitFunction = CircleteckInitializer<Any, Any>(width, height)

        val boundary = rechteckFunction.apply(2.0)

        // Initializer arguments 100.0 and 50.0 yield the outer and inner circle properties.
        val circleout = circleteckInitFunction.apply(100.0)
        val circlein = circleteckInitFunction.apply(50.0)


        val vmBoundary = RechteckViewModel(boundary)
        val vmOut = CircleteckViewModel(circleout)
        val vmIn = CircleteckViewModel(circlein)

        // The outer checker receives the boundary and the inner circle property; the inner checker
        // receives the outer circle property.
        val outFunction = DiameterRechteckOutFunction<Any, Any>(boundary, circlein)
        val inFunction = DiameterRechteckInFunction<Any, Any>(circleout)

        // Boundary Rechteck
        val boundaryColor = Color.BLANCHEDALMOND
        val boundaryGroup = buildRechteck(vmBoundary, boundaryColor)

        // Out Circleteck
        val outColor = Color.LIGHTGREEN
        // The type string only chooses the badge image: "A" gives the A icon, and any other value
        // gives the B icon.
        val outGroup = buildCircleteck(vmOut, outColor, outFunction, "A")

        // In Circleteck
        val inColor = Color.LIGHTGREEN
        val inGroup = buildCircleteck(vmIn, inColor, inFunction, "B")

        val centerPane = Pane(boundaryGroup, outGroup, inGroup)

        return BorderPane().apply {
            center = centerPane
        }
    }

    /**
     * Hides or shows handle icons in a group by changing the fill of every Circle child. When
     * showing, the icon is picked by matching the circle centre against the view model's corners:
     * corner b gets the rotate icon, corner c the resize icon, and any other circle the move icon.
     * Exact double comparison works here because handle centres are bound to the same bindings.
     * Unlike guideImageIconControl, it does not filter on id, so any Circle in the group is
     * changed.
     */
    internal fun imageIconControl(group: Group, vm: RechteckViewModel, isHide: Boolean) {
        if (isHide) {
            group.children.forEach {
                if (it is Circle) it.fill = null
            }
        } else {
            group.children.forEach {
                if (it is Circle) {
                    var icon = "/static/images/icon/icon_move.png"
                    if (it.centerX == vm.bx.get() && it.centerY == vm.by.get()) {
                        icon = "/static/images/icon/wcm/wcn-icn-rotate.png"
                    } else if (it.centerX == vm.cx.get() && it.centerY == vm.cy.get()) {
                        icon = "/static/images/icon/wcm/wcn-icn-resize.png"
                    }
                    // The image is reloaded from the classpath on every call, and the stream is
                    // closed by use once the Image has read it.
                    it.fill = ImagePattern(GuideTool::class.java.getResourceAsStream(icon).use { s -> Image(s) })
                }
            }
        }
    }

    /**
     * Builds the control bar for build(). The left column has an Image Hide checkbox and a
     * ChoiceBox that selects the Out or In shape. The centre grid has Move, Rotate and Size rows,
     * and each row's consumer reads the selected shape through modelInfoProperty and its step from
     * a text field. All three rows therefore act on whichever shape is selected at the moment a
     * button is pressed.
     */
    private fun buildControl(vmOut: RechteckViewModel, vmIn: RechteckViewModel,
                             outFunc: Function<Rechteck, Boolean>, inFunc: Function<Rechteck, Boolean>,
                             outGroup: Group, inGroup: Group): Pane{

        val pane = BorderPane().apply {
            padding = Insets(0.0, 20.0, 5.0, 20.0)
        }

        // Controller Property
        val textFieldSize = 50.0

        // Left (ImageHide, ItemCombo)

        val left = VBox().apply {
            spacing = 10.0
            alignment = Pos.CENTER
        }

        // Image Hide
        val imageHide = CheckBox()
        val imageHideLabel = Label("Image Hide")

        // One checkbox handler covers both groups, so hiding or showing icons affects the outer
        // and inner shape together.
        imageHide.onAction = ControlImageHide<Event>(outGroup, vmOut, imageHide, inGroup, vmIn)
        // The label gets its own handler built around the checkbox, so clicks on the text are
        // routed through the checkbox.
        imageHideLabel.onMouseClicked = ImageHideClick<Event>(imageHide)


        // Left Top HBox
        val topHBox = HBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
            children.addAll(imageHide, imageHideLabel)
        }

        // ItemCombo
        val itemCombo = ChoiceBox(FXCollections.observableArrayList(
                ModelInfo("Out", vmOut, outFunc),
                ModelInfo("In", vmIn, inFunc)
        )).apply {
            prefWidth = 90.0
            // Selecting the first item makes Out the initial target, so modelInfoProperty holds a
            // value from the start.
            selectionModel.selectFirst()
            // The converter supplies the text shown for each ModelInfo item in the box.
            converter = ModelInfoStringConverter()
        }
        // One-way bound to the selection, so it always follows the ChoiceBox. Calling set on a
        // bound JavaFX property throws, so change the selection instead of the property.
        val modelInfoProperty = SimpleObjectProperty<ModelInfo>().apply {
            bind(itemCombo.selectionModel.selectedItemProperty())
        }

        // Left HBox
        val hBox = HBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
            children.addAll(itemCombo)
        }

        // Left VBox
        left.children.addAll(topHBox, hBox)

        pane.left = left


        // Center GridPane
        val gridPane = GridPane().apply {
            padding = Insets(0.0, 0.0, 0.0, 20.0)
        }

        // Move
        val leftBtn = Button("<")
        val upBtn = Button("Up")
        val rightBtn = Button(">")
        val downBtn = Button("Dn")

        // Starts at "1". Each consumer gets the field object itself rather than its text, so what
        // it can read is whatever the user has typed by the time the event arrives.
        val firstField = TextField("1").apply {
            prefWidth = textFieldSize
        }

        val moveConsumer = MoveConsumer<Any, Any>(modelInfoProperty, firstField)

        // The Direction value is the second argument passed to the consumer for each event on that
        // button.
        controlButtonEvent(upBtn, moveConsumer, Direction.UP)
        controlButtonEvent(rightBtn, moveConsumer, Direction.RIGHT)
        controlButtonEvent(downBtn, moveConsumer, Direction.DOWN)
        controlButtonEvent(leftBtn, moveConsumer, Direction.LEFT)
        // Left HBox
        val leftHBox = HBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
            children.addAll(Label("Move : "))
        }

        // Center VBox
        val centerVBox = VBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
        }
        // Center HBox
        val centerHBox = HBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
            children.addAll(leftBtn, rightBtn)
        }
        centerVBox.children.addAll(upBtn, centerHBox, downBtn)

        // Right HBox
        val rightHBox = HBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
            children.addAll(firstField, Label("pixel"))
        }

        // First Move BorderPane
        val first = BorderPane().apply {
            padding = Insets(0.0, 20.0, 0.0, 10.0)
            this.left = leftHBox
            center = centerVBox
            right = rightHBox
        }
        // The rows go in grid row 1 at columns 0, 1 and 2, which puts Move, Rotate and Size side
        // by side.
        gridPane.add(first, 0, 1)


        // Rotate
        val rotateLabelBtn = Button("Rotate : ")
        val counterclockwiseBtn = Button("<")
        val clockwiseBtn = Button(">")

        val secondField = TextField("1").apply {
            prefWidth = textFieldSize
        }

        // The Rotate label is a Button with its own click handler, which also reads the selected
        // shape.
        rotateLabelBtn.onMouseClicked = RotateButtonHandler<Event>(modelInfoProperty)

        val rotateConsumer = RotateConsumer<Any, Any>(modelInfoProperty, secondField)

        // The consumer receives -1 for the counterclockwise button and 1 for the clockwise button.
        controlButtonEvent(counterclockwiseBtn, rotateConsumer, -1)
        controlButtonEvent(clockwiseBtn, rotateConsumer, 1)

        // Second Rotate BorderPane
        val second = BorderPane().apply {
            padding = Insets(0.0, 20.0, 0.0, 0.0)
        }

        // Left HBox
        val secondLeftHBox = HBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
            children.addAll(rotateLabelBtn)
        }
        second.left = secondLeftHBox
        // Center HBox
        val secondCenterHBox = HBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
            children.addAll(counterclockwiseBtn, clockwiseBtn)
        }
        second.center = secondCenterHBox

        // Right HBox
        val secondRightHBox = HBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
            children.addAll(secondField, Label("degree"))
        }
        second.right = secondRightHBox
        gridPane.add(second, 1, 1)


        // Resize
        val increaseBtn = Button("Up")
        val decreaseBtn = Button("Dn")

        val thirdField = TextField("1").apply {
            prefWidth = textFieldSize
        }
        val resizeConsumer = ResizeConsumer<Any, Any>(modelInfoProperty, thirdField)
        // The consumer receives 1 to enlarge and -1 to shrink.
        controlButtonEvent(increaseBtn, resizeConsumer, 1)
        controlButtonEvent(decreaseBtn, resizeConsumer, -1)

        // Third Resize BorderPane
        val third = BorderPane().apply {
            padding = Insets(0.0, 20.0, 0.0, 0.0)
        }

        // Left HBox
        val thirdLeftHBox = HBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
            children.addAll(Label("Size : "))
        }
        third.left = thirdLeftHBox
        // Center VBox
        val thirdCenterVBox = VBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
            children.addAll(increaseBtn, decreaseBtn)
        }
        third.center = thirdCenterVBox

        // Right HBox
        val thirdRightHBox = HBox().apply {
            spacing = 3.0
            alignment = Pos.CENTER
            children.addAll(thirdField, Label("pixel"))
        }
        third.right = thirdRightHBox

        gridPane.add(third, 2, 1)


        pane.center = gridPane
        return pane
    }

    /**
     * Wires one consumer to a button for press-and-hold and for click. Press installs a
     * timer-based handler, release installs the shared stop handler, and click installs a
     * single-shot handler, each with the same second value. The casts to BiConsumer<MouseEvent,
     * Any?> are unchecked; generic types are erased at runtime, so a consumer whose declared types
     * differ is not stopped here.
     */
    private fun <T> controlButtonEvent(button: Button, consumer: BiConsumer<Event, T>, secondValue: T) {
        button.onMousePressed = ControlButtonTimerHandler<Event>(consumer as BiConsumer<MouseEvent, Any?>, secondValue)
        // Referenced without a constructor call, so one handler instance is shared by every button
        // wired through this method.
        button.onMouseReleased = ControlButtonStopHandler
        button.onMouseClicked = ControlButtonHandler<Event>(consumer as BiConsumer<MouseEvent, Any?>, secondValue)
    }



    /**
     * Outline only: four lines a-b, b-c, c-d and d-a, each bound to the view model. The outline
     * follows the shape whenever its property changes, with no further code.
     */
    fun buildRechteck(vm: RechteckViewModel, color : Color): Group {

        return Group(
                buildLine(vm.ax, vm.ay, vm.bx, vm.by, color),
                buildLine(vm.bx, vm.by, vm.cx, vm.cy, color),
                buildLine(vm.cx, vm.cy, vm.dx, vm.dy, color),
                buildLine(vm.dx, vm.dy, vm.ax, vm.ay, color)
        )
    }

    /**
     * Delegates with isCropRechteck false, which also writes false into the shared isCrop.
     */
    fun buildRechteck(vm: RechteckViewModel, color: Color, boundaryChecker: Function<Rechteck, Boolean>): Group {
        return buildRechteck(vm, color, boundaryChecker, false)
    }


    /**
     * Adds three handles on top of the outline: move on corner a, rotate on corner b, resize on
     * corner c. Each is shown or hidden by the view model's flags. The resize handle gets a press
     * handler built from the view model as well as its drag handler, and dragging each handle
     * passes the checker to its handler.
     */
    fun buildRechteck(vm: RechteckViewModel, color: Color, boundaryChecker: Function<Rechteck, Boolean>, isCropRechteck: Boolean): Group {

        // Crop Data 존재시
        isCrop = isCropRechteck

        val group = buildRechteck(vm, color)

        val move = buildControlHandle("/static/images/icon/icon_move.png", vm.ax, vm.ay)
        move.isVisible = vm.isVisibleMove
        move.onMouseDragged = RechteckMoveHandler<Event>(vm, boundaryChecker)
        move.onMousePressed = RechteckLogHandler

        val rotate = buildControlHandle("/static/images/icon/icon_rotate.png", vm.bx, vm.by)
        rotate.isVisible = vm.isVisibleRotate
        rotate.onMouseDragged = RechteckRotateHandler<Event>(vm, boundaryChecker)

        val resize = buildControlHandle("/static/images/icon/vision_scaling_btn.png", vm.cx, vm.cy)
        resize.isVisible = vm.isVisibleResize
        resize.onMousePressed = RechteckDirectionHandler<Event>(vm)
        resize.onMouseDragged = RechteckResizeHandler<Event>(vm, boundaryChecker)



        // Handles are added after the four lines so they paint above the outline and take mouse
        // events first.
        group.children.addAll(move, rotate, resize)
        return group

    }

    /**
     * Builds a circle editor: an outline whose radius is bound to vm.dia, a move handle above the
     * centre, a resize handle below it, a small centre dot and a lettered badge. Example with
     * centre (300,200) and diameter 50: the move handle sits at (300,150), the resize handle at
     * (300,250) and the badge at (240,140).
     */
    fun buildCircleteck(vm: CircleteckViewModel, color: Color, boundaryChecker: Function<Circleteck, Boolean>, type: String): Group {

        val retGrp = Group()

        val circle = Circle().apply {
            // The id marks this circle as not being a handle; guideCircleTechImageIconControl only
            // changes circles whose id is null, so this outline keeps its transparent fill.
            id = "innerCircle"
            stroke = color
            strokeWidth = 3.0
            fill = Color.TRANSPARENT
        }
        circle.centerXProperty().bind(vm.centerx)
        circle.centerYProperty().bind(vm.centery)
        circle.radiusProperty().bind(vm.dia)
        retGrp.children.add(circle)

        val move = buildControlHandle("/static/images/icon/icon_move.png", vm.movex, vm.movey)
        move.isVisible = vm.isVisibleMove
        move.onMouseDragged = CircleteckMove<Event>(vm, boundaryChecker)

        val resize = buildControlHandle("/static/images/icon/vision_scaling_btn.png", vm.resizex, vm.resizey)
        resize.isVisible = vm.isVisibleResize
        resize.onMouseDragged = CircleteckResize<Event>(vm, boundaryChecker)

        // buildAngleCircle also sets an id, so this radius-2 centre dot is skipped by the
        // icon-hiding functions as well.
        val center = buildAngleCircle(vm.centerx, vm.centery, color, color, 2.0)

        val circleType = if ("A" == type) {
            buildCircleType("/static/images/icon/edit-diameter-a.png", vm.imgx, vm.imgy)
        } else {
            buildCircleType("/static/images/icon/edit-diameter-b.png", vm.imgx, vm.imgy)
        }

        retGrp.children.addAll(move, resize, center, circleType)

        return retGrp
    }

    /**
     * 20x20 pane holding the badge image at its natural size; its top-left corner is bound to x
     * and y, so it follows the circle.
     */
    private fun buildCircleType(icon: String, x:DoubleBinding, y:DoubleBinding) : AnchorPane {

        val anchorPane = AnchorPane()
        anchorPane.setPrefSize(20.0, 20.0)
        val imgView = ImageView(GuideTool::class.java.getResourceAsStream(icon).use { s -> Image(s) })
        anchorPane.layoutXProperty().bind(x)
        anchorPane.layoutYProperty().bind(y)
        anchorPane.children.add(imgView)

        return anchorPane

    }

    /**
     * Round handle of radius 31 filled with the icon as an ImagePattern and centred on the given
     * bindings. Its id is left null, which is what the guide icon functions use to tell handles
     * apart from other circles.
     */
    private fun buildControlHandle(icon: String, x: DoubleBinding, y: DoubleBinding): Circle {

        val iconSize = 62.0
        val circle = Circle(iconSize / 2).apply {
            fill = ImagePattern(GuideTool::class.java.getResourceAsStream(icon).use { s -> Image(s) })
        }
        circle.centerXProperty().bind(x)
        circle.centerYProperty().bind(y)

        return circle

    }

    /**
     * Line of width 3 whose ends are bound to the four values, so it redraws whenever any of them
     * changes.
     */
    private fun buildLine(sx: ObservableDoubleValue, sy: ObservableDoubleValue, ex: ObservableDoubleValue,
                          ey: ObservableDoubleValue, color: Color): Line {
        val line = Line().apply {
            stroke = color
            strokeWidth = 3.0
        }
        line.startXProperty().bind(sx)
        line.startYProperty().bind(sy)
        line.endXProperty().bind(ex)
        line.endYProperty().bind(ey)
        return line
    }

    /**
     * Builds a polygon from the boundary corners in order a, b, c, d and requires all four corners
     * of the shape to lie inside it. Only corners are tested, so a boundary whose edges bend
     * inward between those corners could still cut through the shape. The polygon is never added
     * to a scene and is used only for its contains test.
     */
    fun containsAll(boundary: Rechteck, rechteck: Rechteck): Boolean {

        var polygon = Polygon(boundary.a.x, boundary.a.y,
                boundary.b.x, boundary.b.y,
                boundary.c.x, boundary.c.y,
                boundary.d.x, boundary.d.y
        )
        return (polygon.contains(rechteck.a)
                && polygon.contains(rechteck.b)
                && polygon.contains(rechteck.c)
                && polygon.contains(rechteck.d))
    }

    /**
     * Tests four points at ±diameter from the centre along the x and y axes against the boundary
     * polygon. Example with centre (300,200) and diameter 50: (250,200), (350,200), (300,150) and
     * (300,250) must all be inside. A null diameter throws at the first !!.
     */
    fun containsAll(boundary: Rechteck, circleteck: Circleteck): Boolean {

        var polygon = Polygon(boundary.a.x, boundary.a.y,
                boundary.b.x, boundary.b.y,
                boundary.c.x, boundary.c.y,
                boundary.d.x, boundary.d.y
        )

        val upX = circleteck.center.x - circleteck.diameter!!
        val downX = circleteck.center.x + circleteck.diameter!!
        val leftY = circleteck.center.y - circleteck.diameter!!
        val rightY = circleteck.center.y + circleteck.diameter!!
        return (polygon.contains(upX, circleteck.center.y)
                && polygon.contains(downX, circleteck.center.y)
                && polygon.contains(circleteck.center.x, leftY)
                && polygon.contains(circleteck.center.x, rightY))

    }

    /**
     * Treats one circle as inside the other when the distance between centres plus the inner
     * diameter does not exceed the boundary diameter. Example: boundary centre (300,200) with
     * diameter 100 and inner centre (330,240) with diameter 50 give a distance of 50, and 50+50 ≤
     * 100, so the inner circle counts as contained; equality is accepted.
     */
    fun containsAll(boundary: Circleteck, circleteck: Circleteck): Boolean {
        val dx = boundary.center.x - circleteck.center.x
        val dy = boundary.center.y - circleteck.center.y
        val r = Math.sqrt(dx * dx + dy * dy)
        return boundary.diameter!! >= r + circleteck.diameter!!
    }

    /**
     * Null or blank input gives 0.0. Otherwise the untrimmed string is parsed, and
     * Double.parseDouble ignores surrounding whitespace, so " 2.5 " gives 2.5. Any parse failure
     * is replaced by a NumberFormatException with a fixed message and no cause attached.
     */
    internal fun toDouble(str: String?): Double {

        if (str != null) {
            if (str.trim().isEmpty()) return 0.0
            try {
                return java.lang.Double.parseDouble(str)
            } catch (ex: Exception) {
                throw NumberFormatException("Need Number!")
            }

        }
        return 0.0
    }


    /**
     * Exposes one Rechteck property as DoubleBindings for drawing. Every binding depends only on
     * the rechteck property, so all of them are invalidated together when the property changes
     * value and are recomputed lazily on their next read.
     */
    class RechteckViewModel {

        internal val ax: DoubleBinding
        internal val ay: DoubleBinding
        internal val bx: DoubleBinding
        internal val by: DoubleBinding
        internal val cx: DoubleBinding
        internal val cy: DoubleBinding
        internal val dx: DoubleBinding
        internal val dy: DoubleBinding

        /**
         * Midpoint of edge a-b; the bottom pair is the midpoint of edge c-d. Together they give
         * the axis line drawn by buildAngleGroup and buildDistanceGroup.
         */
        internal val topCenterX: DoubleBinding
        internal val topCenterY: DoubleBinding
        internal val bottomCenterX: DoubleBinding
        internal val bottomCenterY: DoubleBinding

        /**
         * Midpoint of diagonal a-c. Example: a=(100,100) and c=(200,160) give (150,130).
         */
        internal val centerX: DoubleBinding
        internal val centerY: DoubleBinding

        /**
         * Corner a shifted by -12 on both axes; buildABLabel places its label pane here.
         */
        internal val abX: DoubleBinding
        internal val abY: DoubleBinding

        private val toX: DoubleBinding
        private val toY: DoubleBinding

        internal val isVisibleMove: Boolean
        internal val isVisibleRotate: Boolean
        internal val isVisibleResize: Boolean

        /**
         * The same property object the caller passed in is kept, so changes made through the view
         * model and changes made by the caller are seen by both.
         */
        internal val rechteck: ObjectProperty<Rechteck>

        internal val rechteckValue: Rechteck
            get() = rechteck.get()

        fun rechteckProperty(): ObjectProperty<Rechteck> {
            return rechteck
        }

        /**
         * All three handles are visible with this constructor.
         */
        constructor(rechteck: ObjectProperty<Rechteck>) {

            this.rechteck = rechteck



            ax = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().a.x },
                    rechteck)
            ay = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().a.y },
                    rechteck)
            bx = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().b.x },
                    rechteck)
            by = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().b.y },
                    rechteck)
            cx = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().c.x },
                    rechteck)
            cy = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().c.y },
                    rechteck)
            dx = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().d.x },
                    rechteck)
            dy = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().d.y },
                    rechteck)

            isVisibleMove = true
            isVisibleRotate = true
            isVisibleResize = true


            topCenterX = Bindings.createDoubleBinding(Callable<Double> { (rechteck.get().b.x - rechteck.get().a.x) / 2 + rechteck.get().a.x },
                    rechteck)
            topCenterY = Bindings.createDoubleBinding(Callable<Double> { (rechteck.get().b.y - rechteck.get().a.y) / 2 + rechteck.get().a.y },
                    rechteck)
            bottomCenterX = Bindings.createDoubleBinding(Callable<Double> { (rechteck.get().d.x - rechteck.get().c.x) / 2 + rechteck.get().c.x },
                    rechteck)
            bottomCenterY = Bindings.createDoubleBinding(Callable<Double> { (rechteck.get().d.y - rechteck.get().c.y) / 2 + rechteck.get().c.y },
                    rechteck)
            centerX = Bindings.createDoubleBinding(Callable<Double> { 0.5 * (rechteck.get().c.x + rechteck.get().a.x) },
                    rechteck)
            centerY = Bindings.createDoubleBinding(Callable<Double> { 0.5 * (rechteck.get().c.y + rechteck.get().a.y) },
                    rechteck)
            abX = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().a.x - 12 },
                    rechteck)
            abY = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().a.y - 12 },
                    rechteck)
            toX = Bindings.createDoubleBinding(Callable<Double> { 0.5 * (rechteck.get().c.x + rechteck.get().a.x) + 100 },
                    rechteck)
            toY = Bindings.createDoubleBinding(Callable<Double> { 0.5 * (rechteck.get().c.y + rechteck.get().a.y) },
                    rechteck)


        }

        /**
         * Same bindings as the other constructor, with handle visibility taken from the arguments.
         * The binding formulas are written out in both constructors, so a change to one formula
         * must be made in both.
         */
        constructor(rechteck: ObjectProperty<Rechteck>, isMove: Boolean, isRotate: Boolean, isResize: Boolean) {

            this.rechteck = rechteck

            ax = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().a.x },
                    rechteck)
            ay = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().a.y },
                    rechteck)
            bx = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().b.x },
                    rechteck)
            by = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().b.y },
                    rechteck)
            cx = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().c.x },
                    rechteck)
            cy = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().c.y },
                    rechteck)
            dx = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().d.x },
                    rechteck)
            dy = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().d.y },
                    rechteck)

            isVisibleMove = isMove
            isVisibleRotate = isRotate
            isVisibleResize = isResize

            topCenterX = Bindings.createDoubleBinding(Callable<Double> { (rechteck.get().b.x - rechteck.get().a.x) / 2 + rechteck.get().a.x },
                    rechteck)
            topCenterY = Bindings.createDoubleBinding(Callable<Double> { (rechteck.get().b.y - rechteck.get().a.y) / 2 + rechteck.get().a.y },
                    rechteck)
            bottomCenterX = Bindings.createDoubleBinding(Callable<Double> { (rechteck.get().d.x - rechteck.get().c.x) / 2 + rechteck.get().c.x },
                    rechteck)
            bottomCenterY = Bindings.createDoubleBinding(Callable<Double> { (rechteck.get().d.y - rechteck.get().c.y) / 2 + rechteck.get().c.y },
                    rechteck)
            centerX = Bindings.createDoubleBinding(Callable<Double> { 0.5 * (rechteck.get().c.x + rechteck.get().a.x) },
                    rechteck)
            centerY = Bindings.createDoubleBinding(Callable<Double> { 0.5 * (rechteck.get().c.y + rechteck.get().a.y) },
                    rechteck)
            abX = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().a.x - 12 },
                    rechteck)
            abY = Bindings.createDoubleBinding(Callable<Double> { rechteck.get().a.y - 12 },
                    rechteck)
            toX = Bindings.createDoubleBinding(Callable<Double> { 0.5 * (rechteck.get().c.x + rechteck.get().a.x) + 100 },
                    rechteck)
            toY = Bindings.createDoubleBinding(Callable<Double> { 0.5 * (rechteck.get().c.y + rechteck.get().a.y) },
                    rechteck)


        }
    }

    /**
     * Exposes one Circleteck property as DoubleBindings: centre, move handle at centre.y -
     * diameter, resize handle at centre.y + diameter, and badge at centre minus (diameter + 10) on
     * both axes. Example with centre (300,200) and diameter 50: movey is 150, resizey is 250, imgx
     * is 240 and imgy is 140.
     */
    class CircleteckViewModel {

        internal val centerx: DoubleBinding
        internal val centery: DoubleBinding
        internal val movex: DoubleBinding
        internal val movey: DoubleBinding
        internal val resizex: DoubleBinding
        internal val resizey: DoubleBinding

        internal val imgx: DoubleBinding
        internal val imgy: DoubleBinding

        internal val dia: DoubleBinding

        internal val isVisibleMove: Boolean
        internal val isVisibleResize: Boolean

        internal val circleteck: ObjectProperty<Circleteck>

        internal val circleteckValue: Circleteck
            get() = circleteck.get()

        fun circleteckProperty(): ObjectProperty<Circleteck> {
            return circleteck
        }

        /**
         * Both handles are visible with this constructor.
         */
        constructor(circleteck: ObjectProperty<Circleteck>) {

            this.circleteck = circleteck

            isVisibleMove = true
            isVisibleResize = true

            centerx = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.x },
                    circleteck)
            centery = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.y },
                    circleteck)
            movex = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.x },
                    circleteck)
            movey = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.y - circleteck.get().diameter!! },
                    circleteck)
            resizex = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.x },
                    circleteck)
            resizey = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.y + circleteck.get().diameter!! },
                    circleteck)
            imgx = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.x - (circleteck.get().diameter!! + 10) },
                    circleteck)
            imgy = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.y - (circleteck.get().diameter!! + 10) },
                    circleteck)
            dia = Bindings.createDoubleBinding(Callable<Double?> { circleteck.get().diameter },
                    circleteck)
        }

        /**
         * Same bindings as the other constructor, with handle visibility taken from the arguments;
         * any formula change must be made in both constructors.
         */
        constructor(circleteck: ObjectProperty<Circleteck>, isMove: Boolean, isResize: Boolean) {

            this.circleteck = circleteck

            isVisibleMove = isMove
            isVisibleResize = isResize

            centerx = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.x },
                    circleteck)
            centery = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.y },
                    circleteck)
            movex = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.x },
                    circleteck)
            movey = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.y - circleteck.get().diameter!! },
                    circleteck)
            resizex = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.x },
                    circleteck)
            resizey = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.y + circleteck.get().diameter!! },
                    circleteck)
            imgx = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.x - (circleteck.get().diameter!! + 10) },
                    circleteck)
            imgy = Bindings.createDoubleBinding(Callable<Double> { circleteck.get().center.y - (circleteck.get().diameter!! + 10) },
                    circleteck)
            dia = Bindings.createDoubleBinding(Callable<Double?> { circleteck.get().diameter },
                    circleteck)
        }
    }

    /**
     * ChoiceBox item for the control bar: the label is what the converter can show, and the view
     * model and checker are what the move, rotate and resize consumers act on for the selected
     * shape.
     */
    internal class ModelInfo(internal val label: String, internal val vm: RechteckViewModel, internal val boundaryChecker: Function<Rechteck, Boolean>)

    /**
     * Angle variant: a boundary plus two shapes with fixed starting corners, the second one
     * already rotated, each with its own checker. It uses the three-argument buildRechteck, so
     * these groups get the plain outline and generic handles rather than the buildAngleRechteck
     * set.
     */
    fun angleBuild(padding: Double, width: Double, height: Double): Node {

        val rechteckFunction = AngleBuildRechteckFunction<Any, Any>(width, height)

        /**
         * Initializer argument 0.0 yields the boundary property.
         */
        val boundary = rechteckFunction.apply(0.0)
        val angleProperty1 = SimpleObjectProperty(Rechteck(115.0, 95.0, 156.0,
        95.0, 156.0, 206.0, 115.0, 206.0))
        val angleProperty2 = SimpleObjectProperty(Rechteck(431.0, 183.0, 470.0,
                208.0, 415.0, 290.0, 377.0, 265.0))

        val vmBoundary = RechteckViewModel(boundary)
        val angle1 = RechteckViewModel(angleProperty1)
        val angle2 = RechteckViewModel(angleProperty2)

        val angleOutFunction1 = AngleBuildRechteckOutFunction1<Any, Any>(boundary)
        val angleOutFunction2 = AngleBuildRechteckOutFunction2<Any, Any>(boundary)


        // Boundary Rechteck
        val boundaryColor = Color.BLANCHEDALMOND
        val boundaryGroup = buildRechteck(vmBoundary, boundaryColor)

        // First Angle Rechteck
        val angleColor1 = Color.LIGHTGREEN
        val angleGroup1 = buildRechteck(angle1, angleColor1, angleOutFunction1)

        // Second Angle Rechteck
        val angleColor2 = Color.LIGHTGREEN
        val angleGroup2 = buildRechteck(angle2, angleColor2, angleOutFunction2)

        val centerPane = Pane(boundaryGroup, angleGroup1, angleGroup2)

        return BorderPane().apply {
            center = centerPane
        }

    }

    /**
     * Presence variant: a boundary and one shape from the same initializer, which is called with
     * 0.0 for the boundary and 50.0 for the shape.
     */
    fun presenceBuild(width: Double, height: Double): Node {

        val rechteckFunction = PresenceBuildRechteck(width, height)
        val boundary = rechteckFunction.apply(0.0)
        val presenceProperty = rechteckFunction.apply(50.0)

        val vmBoundary = RechteckViewModel(boundary)
        val presence = RechteckViewModel(presenceProperty)

        val presenceOutFunction = PresenceBuildRechteckOutFunction1(boundary)

        // Boundary Rechteck
        val boundaryColor = Color.BLANCHEDALMOND
        val boundaryGroup = buildRechteck(vmBoundary, boundaryColor)

        // Presence Rechteck
        val presenceColor = Color.LIGHTGREEN
        val presenceGroup = buildRechteck(presence, presenceColor, presenceOutFunction)

        val centerPane = Pane(boundaryGroup, presenceGroup)

        return BorderPane().apply {
            center = centerPane
        }
    }

    /**
     * Outline plus an orange axis from the top-edge midpoint to the bottom-edge midpoint, a
     * white-filled centre circle of radius 10, and the type label placed 12 pixels up and left of
     * corner a.
     */
    private fun buildAngleGroup(vm: RechteckViewModel, color: Color, type:String): Group {

        return Group(
                buildLine(vm.ax, vm.ay, vm.bx, vm.by, color),
                buildLine(vm.bx, vm.by, vm.cx, vm.cy, color),
                buildLine(vm.cx, vm.cy, vm.dx, vm.dy, color),
                buildLine(vm.dx, vm.dy, vm.ax, vm.ay, color),
                buildAngleLine(vm.topCenterX, vm.topCenterY,
                        vm.bottomCenterX, vm.bottomCenterY, Color.web("#ff921f")),
                buildAngleCircle(vm.centerX, vm.centerY,
                        Color.web("#FFFFFF"), color, 10.0),
                buildABLabel(type, vm.abX, vm.abY, color)
        )
    }

    /**
     * Like the four-argument buildRechteck but with angle-specific handlers. The view model's
     * visibility flags are not applied here, so all three handles always show, and the shared
     * isCrop is left unchanged.
     */
    fun buildAngleRechteck(vm: RechteckViewModel, color: Color,
                           boundaryChecker: Function<Rechteck, Boolean>, type: String): Group {

        val group = buildAngleGroup(vm, color, type)

        val move = buildControlHandle("/static/images/icon/icon_move.png", vm.ax, vm.ay)
        move.onMouseDragged = AngleRechteckMove<Event>(vm, boundaryChecker)

        val rotate = buildControlHandle("/static/images/icon/icon_rotate.png", vm.bx, vm.by)
        rotate.onMouseDragged = AngleRechteckRotate<Event>(vm, boundaryChecker)

        val resize = buildControlHandle("/static/images/icon/vision_scaling_btn.png", vm.cx, vm.cy)

        resize.onMousePressed = AngleRechteckDirection<Event>(vm)
        resize.onMouseDragged = AngleRechteckResize<Event>(vm, boundaryChecker)

        group.children.addAll(move, rotate, resize)
        return group

    }

    /**
     * Same as buildLine except for a stroke width of 2.
     */
    private fun buildAngleLine(sx: ObservableDoubleValue, sy: ObservableDoubleValue, ex: ObservableDoubleValue,
                          ey: ObservableDoubleValue, color: Color): Line {
        val line = Line().apply {
            stroke = color
            strokeWidth = 2.0
        }
        line.startXProperty().bind(sx)
        line.startYProperty().bind(sy)
        line.endXProperty().bind(ex)
        line.endYProperty().bind(ey)
        return line
    }

    /**
     * Centre follows the bindings but the radius is a fixed number. The id is set so the guide
     * icon functions, which only change circles with a null id, leave this marker alone.
     */
    private fun buildAngleCircle(sx: ObservableDoubleValue, sy: ObservableDoubleValue, fillColor: Color,
                                 strokeColor: Color, radius: Double) : Circle{

        val circle = Circle().apply {
            stroke = strokeColor
            strokeWidth = 3.0
            fill = fillColor
        }
        circle.centerXProperty().bind(sx)
        circle.centerYProperty().bind(sy)
        circle.radius = radius
        circle.id = "innerCircle"

        return circle

    }

    /**
     * 20x20 coloured square whose top-left corner follows sx and sy, holding the given text inset
     * 5 pixels from its left edge.
     */
    private fun buildABLabel(ab: String, sx: ObservableDoubleValue, sy: ObservableDoubleValue, color: Color): AnchorPane {

        val anchorPane = AnchorPane()
        anchorPane.setPrefSize(20.0, 20.0)
        anchorPane.style = "-fx-background-color:#41e3f9;"
        val label = Label().apply {
            text = ab
            style = "-fx-font-size: 16; -fx-text-fill: #095e69;"
            setPrefSize(16.0, 16.0)
            layoutX = 5.0
            layoutY = 0.0
        }

        anchorPane.layoutXProperty().bind(sx)
        anchorPane.layoutYProperty().bind(sy)
        anchorPane.children.add(label)

        return anchorPane
    }

    /**
     * Same as buildAngleGroup with a red-filled centre circle and no label.
     */
    private fun buildDistanceGroup(vm: RechteckViewModel, color: Color): Group {

        return Group(
                buildLine(vm.ax, vm.ay, vm.bx, vm.by, color),
                buildLine(vm.bx, vm.by, vm.cx, vm.cy, color),
                buildLine(vm.cx, vm.cy, vm.dx, vm.dy, color),
                buildLine(vm.dx, vm.dy, vm.ax, vm.ay, color),
                buildAngleLine(vm.topCenterX, vm.topCenterY,
                        vm.bottomCenterX, vm.bottomCenterY, Color.web("#ff921f")),
                buildAngleCircle(vm.centerX, vm.centerY,
                        Color.web("#FF0000"), color, 10.0)
        )
    }

    /**
     * Same result as buildLine, but public for use outside this object.
     */
    fun buildDistanceLine(sx: ObservableDoubleValue, sy: ObservableDoubleValue, ex: ObservableDoubleValue,
                           ey: ObservableDoubleValue, color: Color): Line {

        val line = Line().apply {
            stroke = color
            strokeWidth = 3.0
        }
        line.startXProperty().bind(sx)
        line.startYProperty().bind(sy)
        line.endXProperty().bind(ex)
        line.endYProperty().bind(ey)
        return line
    }

    /**
     * Distance editor shape with move, rotate and resize handles on corners a, b and c, using
     * distance-specific handlers; like buildAngleRechteck, it does not apply the visibility flags.
     */
    fun buildDistanceRechteck(vm: RechteckViewModel, color: Color,
                           boundaryChecker: Function<Rechteck, Boolean>): Group {

        val group = buildDistanceGroup(vm, color)

        val move = buildControlHandle("/static/images/icon/icon_move.png", vm.ax, vm.ay)
        move.onMouseDragged = DistanceRechteckMove<Event>(vm, boundaryChecker)

        val rotate = buildControlHandle("/static/images/icon/icon_rotate.png", vm.bx, vm.by)
        rotate.onMouseDragged = DistanceRotateHandler<Event>(vm, boundaryChecker)

        val resize = buildControlHandle("/static/images/icon/vision_scaling_btn.png", vm.cx, vm.cy)

        resize.onMousePressed = DistanceDirectionHandler<Event>(vm)
        resize.onMouseDragged = DistanceResizeHandler<Event>(vm, boundaryChecker)

        group.children.addAll(move, rotate, resize)
        return group

    }

    /**
     * Returns the outline, axis and centre marker with no handles, so this shape changes only when
     * its property is set from elsewhere.
     */
    fun buildDistanceBridgeRechteck(vm: RechteckViewModel, color: Color,
                                    boundaryChecker: Function<Rechteck, Boolean>): Group {

        return buildDistanceGroup(vm, color)


    }

    /**
     * Wires the caller's four buttons to move the given shape one direction each, with
     * press-and-hold and click as in controlButtonEvent.
     */
    fun setRechteckMoveAny(rechteckOutFunction: Function<Rechteck, Boolean>,
                           vm: RechteckViewModel, btnLeft: Button, btnRight: Button, btnUp: Button, btnDown: Button) {

        val moveConsumer = SetRechteckMoveAnyMoveConsumer(vm, rechteckOutFunction)

        controlButtonEvent(btnLeft, moveConsumer, Direction.LEFT)
        controlButtonEvent(btnRight, moveConsumer, Direction.RIGHT)
        controlButtonEvent(btnUp, moveConsumer, Direction.UP)
        controlButtonEvent(btnDown, moveConsumer, Direction.DOWN)

    }

    /**
     * Separate consumers handle the two rotation directions; each still receives its Direction as
     * the second value.
     */
    fun setRechTeckRotateAny(rechteckOutFunction: Function<Rechteck, Boolean>,
                             vm: RechteckViewModel, btnUp: Button, btnDown: Button) {

        val rotateToDownConsumer = SetRechTeckRotateAnyRotateToDownConsumer(vm, rechteckOutFunction)
        val rotateToUpConsumer = SetRechTeckRotateAnyRotateToUpConsumer(vm, rechteckOutFunction)


        controlButtonEvent(btnUp, rotateToUpConsumer, Direction.UP)
        controlButtonEvent(btnDown, rotateToDownConsumer, Direction.DOWN)

    }


    /**
     * Returns 1 when corner c lies to the right of corner a, otherwise -1, so equal x values give
     * -1.
     */
    internal fun makeIncreseXValue(r: Rechteck): Double {
        if (r.c.x > r.a.x) {
            return 1.0
        } else {
            return -1.0
        }
    }

    /**
     * Extends the line through corners a and c and returns its y value at x = c.x + incX. Example
     * with a=(0,0), c=(10,5) and incX=1: the slope is 0.5 and the intercept is 0, giving 5.5. When
     * a.x equals c.x the slope is an infinite or NaN double, so the result is not finite.
     */
    internal fun makeIncreseYValue(r: Rechteck, incX: Double):Double {
        var slope = (r.c.y - r.a.y) / (r.c.x - r.a.x)
        var intercept = r.a.y - slope * r.a.x
        return slope * (r.c.x + incX) + intercept
    }

    /**
     * Opposite sign of makeIncreseXValue, so it steps from c back toward a along x.
     */
    internal fun makeDecreseXValue(r: Rechteck): Double {
        return -1 * makeIncreseXValue(r)
    }

    /**
     * Same formula as makeIncreseYValue; the direction comes entirely from the sign of decX.
     */
    internal fun makeDecreseYValue(r: Rechteck, decX: Double): Double {
        var slope = (r.c.y - r.a.y) / (r.c.x - r.a.x)
        var intercept = r.a.y - slope * r.a.x
        return slope * (r.c.x + decX) + intercept
    }

    /**
     * Wires one button to enlarge and one to shrink the given shape, with a separate consumer for
     * each.
     */
    fun setRechteckResizeAny(rechteckOutFunction: Function<Rechteck, Boolean>,
                             vm: RechteckViewModel, btnUp: Button, btnDown: Button) {

        val resizeToUpConsumer = SetRechteckResizeAnyResizeToUpConsumer(vm, rechteckOutFunction)

        val resizeToDownConsumer = SetRechteckResizeAnyResizeToDownConsumer(vm, rechteckOutFunction)

        controlButtonEvent(btnUp, resizeToUpConsumer, Direction.UP)
        controlButtonEvent(btnDown, resizeToDownConsumer, Direction.DOWN)


    }

    /**
     * Circle version of setRechteckMoveAny: four buttons, one Direction each, all sharing one
     * consumer and checker.
     */
    fun setCircletechMoveAny(rechteckOutFunction: Function<Circleteck, Boolean>,
                             vm: CircleteckViewModel, btnLeft: Button, btnRight: Button, btnUp: Button, btnDown: Button) {

        val moveConsumer = SetCircletechMoveAnyMoveConsumer(vm, rechteckOutFunction)

        controlButtonEvent(btnLeft, moveConsumer, Direction.LEFT)
        controlButtonEvent(btnRight, moveConsumer, Direction.RIGHT)
        controlButtonEvent(btnUp, moveConsumer, Direction.UP)
        controlButtonEvent(btnDown, moveConsumer, Direction.DOWN)

    }

    /**
     * Circle version of setRechteckResizeAny, with one consumer for growing and one for shrinking.
     */
    fun setCircletechResizeAny(rechteckOutFunction: Function<Circleteck, Boolean>,
                               vm: CircleteckViewModel, btnUp: Button, btnDown: Button) {

        val resizeToUpConsumer = SetCircletechResizeAnyResizeToUpConsumer(vm, rechteckOutFunction)
        val resizeToDownConsumer = SetCircletechResizeAnyResizeToDownConsumer(vm, rechteckOutFunction)

        controlButtonEvent(btnUp, resizeToUpConsumer, Direction.UP)
        controlButtonEvent(btnDown, resizeToDownConsumer, Direction.DOWN)

    }

    /**
     * Hides or restores handle icons, changing only Circle children with a null id, which are the
     * handles from buildControlHandle; centre markers carry an id and keep their fill. Restoring
     * uses the same icons buildRechteck uses, chosen by matching the centre against corners b and
     * c. A null group throws when hiding and does nothing when showing.
     */
    fun guideImageIconControl(group: Group?, vm: RechteckViewModel, isHide: Boolean) {
        if (isHide) {
            group!!.children.forEach {
                if (it is Circle && it.id==null) it.fill = null
            }
        } else if (group != null) {
            group.children.forEach {
                if (it is Circle && it.id==null) {
                    var icon = "/static/images/icon/icon_move.png"
                    if (it.centerX == vm.bx.get() && it.centerY == vm.by.get()) {
                        icon = "/static/images/icon/icon_rotate.png"
                    } else if (it.centerX == vm.cx.get() && it.centerY == vm.cy.get()) {
                        icon = "/static/images/icon/vision_scaling_btn.png"
                    }
                    it.fill = ImagePattern(GuideTool::class.java.getResourceAsStream(icon).use { s -> Image(s) })
                }
            }
        }
    }

    /**
     * Circle-editor version: only circles with a null id are changed, so the outline and centre
     * dot keep their fill, and the badge is untouched because it is not a Circle. A handle at the
     * move position gets the move icon and one at the resize position gets the scaling icon; any
     * other null-id circle gets the rotate icon.
     */
    fun guideCircleTechImageIconControl(group: Group, vm: CircleteckViewModel, isHide: Boolean) {
        if (isHide) {
            group.children.forEach {
                if (it is Circle && it.id==null) it.fill = null
            }
        } else {
            group.children.forEach {
                if (it is Circle && it.id==null) {
                    var icon = "/static/images/icon/icon_rotate.png"
                    if (it.centerX == vm.movex.get() && it.centerY == vm.movey.get()) {
                        icon = "/static/images/icon/icon_move.png"
                    } else if (it.centerX == vm.resizex.get() && it.centerY == vm.resizey.get()) {
                        icon = "/static/images/icon/vision_scaling_btn.png"
                    }
                    it.fill = ImagePattern(GuideTool::class.java.getResourceAsStream(icon).use { s -> Image(s) })
                }
            }
        }
    }




}
