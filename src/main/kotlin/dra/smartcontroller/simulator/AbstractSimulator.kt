package dra.smartcontroller.simulator

import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.launchFx
import dra.logger.Tag
import dra.logger.getLogger
import dra.simulator.Simulator
import dra.simulator.SimulatorConfig
import dra.simulator.ToolDef
import dra.simulator.ZoneGroup
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.geometry.Point2D
import javafx.geometry.Point3D
import javafx.scene.control.Button
import javafx.scene.layout.Pane
import javafx.scene.paint.Color
import tornadofx.find
import tornadofx.isDouble
import tornadofx.isFloat
import tornadofx.isInt
import tornadofx.isLong
import java.time.LocalDateTime
import kotlin.math.max
import kotlin.math.min

/**
 * 자식 클래스에서 중복된 코드를 제거하고 Abstract Class로 관리.
 * 사용하는 자식 클래스는 아래 메소드를 구현해야한다.
 * `simulator`,  `pane`, `bindSimulator`, `isSetToPose`
 * */
abstract class AbstractSimulator {
    companion object {
        /**
         * This lives in the companion object, so a single modelPath is shared by every simulator
         * subclass.
         */
        val modelPath = SimpleObjectProperty<String>()
    }

    /**
     * Used as the log prefix so messages can be told apart by subclass.
     */
    protected val className = javaClass.simpleName

    protected val robotInfo: RobotInfoController = find()

    val isReal = SimpleBooleanProperty(true)
    /**
     * Every zone and fence def built below copies this value when it is created.
     */
    var coordinate: Simulator.Coordinate = Simulator.Coordinate.BASE

    val io: IoController = find()

    abstract fun pane(): Pane
    abstract fun simulator(): SimulatorInterface

    abstract fun bindSimulator()

    fun initialize(simulatorPane: Pane, zoomIn: Button, zoomOut: Button, width: Double, height: Double) {
        getLogger().debug(Tag.TASK.Status, "$className 시뮬레이터 초기화 처리")
        // Whatever was in the host pane is removed. This leaves only this simulator's pane in it.
        simulatorPane.children.clear()
        val pane = pane()
        pane.prefWidth = width
        pane.prefHeight = height

        // bindButtonZoomEvent takes the zoom-out button first.
        simulator().bindButtonZoomEvent(zoomOut, zoomIn)
        simulatorPane.children.add(pane())
        simulator().updateCamera()
        //포커스는 시뮬레이터화면 렌더링 종료후 처리
        launchFx {
            simulatorPane.requestFocus()
            simulator().enableFocus()
        }
    }

    abstract fun isSetToPose(): Boolean

    fun bind() {
        setCurrentPoses()
        // Removing first keeps bind() repeatable. A JavaFX listener added twice is called twice
        // per change. The current pose is pushed before listening starts, so the view is correct
        // right away, without waiting for the first change.
        unbind()
        robotInfo.deviceOperation.addListener(deviceOperationListener)
    }

    fun unbind() {
        robotInfo.deviceOperation.removeListener(deviceOperationListener)
    }

    private fun setCurrentPoses() {
        val jointPoses = robotInfo.jointPose
        val taskPoses = robotInfo.taskPose
        val world2Base = robotInfo.world2Base

        // Only jointPose is length-checked. taskPose and world2Base must also hold at least 6
        // values, or subList throws. With fewer than 6 joints the simulator is left unchanged.
        if (jointPoses.size < 6) return
        simulator().setJointTaskPose(
            jointPoses.subList(0, 6).toDoubleArray(),
            taskPoses.subList(0, 6).toDoubleArray(),
            world2Base.subList(0, 6).toDoubleArray()
        )
    }

    /**
     * 장치 동작 정보가 바뀌면 현재 자세를 시뮬레이터에 다시 반영하는 핸들러
     */
    private val deviceOperationListener = object : ChangeListener<Pair<LocalDateTime, RobotInfoController.DeviceOperationVo>> {
        override fun changed(
            observable: ObservableValue<out Pair<LocalDateTime, RobotInfoController.DeviceOperationVo>>?,
            oldValue: Pair<LocalDateTime, RobotInfoController.DeviceOperationVo>,
            newValue: Pair<LocalDateTime, RobotInfoController.DeviceOperationVo>?
        ) {
            if (newValue == null) return
            // Only a different DeviceOperationVo triggers a refresh. A new timestamp that carries
            // an equal operation value is ignored.
            if (oldValue.second != newValue.second) {
                setCurrentPoses()
            }
        }
    }

    fun setJointAngles(angles: DoubleArray, world2base: DoubleArray) {
        simulator().setJointAngles(angles, world2base)
    }

    fun setJointTaskPose(angles: DoubleArray, tcp: DoubleArray, world2base: DoubleArray) {
        simulator().setJointTaskPose(angles, tcp, world2base)
    }

    fun resetCameraFromFront() {
        simulator().setMouseMode(Simulator.MouseMode.ROTATE)
        simulator().initViewFromFront()
    }

    fun resetCameraFromLeft() {
        simulator().setMouseMode(Simulator.MouseMode.ROTATE)
        simulator().initViewFromLeft()
    }

    fun resetCameraFromRight() {
        simulator().setMouseMode(Simulator.MouseMode.ROTATE)
        simulator().initViewFromRight()
    }

    fun resetCameraFromBack() {
        simulator().setMouseMode(Simulator.MouseMode.ROTATE)
        simulator().initViewFromRear()
    }

    fun resetCameraFromTop() {
        // The top view switches the mouse to MOVE mode. Every other preset view uses ROTATE.
        simulator().setMouseMode(Simulator.MouseMode.MOVE)
        simulator().initViewFromTop()
    }

    fun resetCameraFromIso() {
        simulator().setMouseMode(Simulator.MouseMode.ROTATE)
        simulator().initViewFromIso()
    }

    fun setMouseModeRotate() {
        simulator().setMouseMode(Simulator.MouseMode.ROTATE)
    }

    fun setMouseModeMove() {
        simulator().setMouseMode(Simulator.MouseMode.MOVE)
    }

    fun getMouseMode(): Simulator.MouseMode {
        return simulator().getMouseMode()
    }

    fun setToolBase(isBase: Boolean) {
        simulator().setToolBase(isBase)
    }

    fun showAxis() {
        simulator().showAxis()
    }

    fun hideAxis() {
        simulator().hideAxis()
    }

    fun showBaseAxis() {
        simulator().showBaseAxis()
    }

    fun hideBaseAxis() {
        simulator().hideBaseAxis()
    }

    fun showWayNotice(axisNo: Int) {
        // All notices are hidden first, so at most one is visible after this call. `axisNo` is
        // zero-based here and one-based in the simulator, so axis 0 becomes notice 1.
        simulator().hideWayNoticeAll()
        simulator().showWayNotice(axisNo + 1)
    }

    fun hideWayNotice(axisNo: Int) {
        // The same zero-based to one-based shift applies as in showWayNotice.
        simulator().hideWayNotice(axisNo + 1)
    }

    fun hideWayNoticeAll() {
        simulator().hideWayNoticeAll()
    }

    fun setRotateAngles(rotateAngle: Double, tiltAngle: Double) {
        simulator().setRotateAngles(rotateAngle, tiltAngle)
    }

    fun setTiltAngles(tiltAngle: Double) {
        simulator().setTiltAngles(tiltAngle)
    }

    fun setRotateAxis(xAxis: Double, yAxis: Double) {
        simulator().setRotateAxis(xAxis, yAxis)
    }

    /**
     * This removes every geo object in the simulator, not only zones added through this class.
     */
    fun hideAllZones() {
        simulator().removeAllGeoObjects()
    }

    fun setWorldCoord() {
        simulator().setWorldCoord()
    }

    fun setBaseCoord() {
        simulator().setBaseCoord()
    }

    fun setUserCoord() {
        simulator().setUserCoord()
    }

    fun setUserCoord(coord: DoubleArray) {
        simulator().setUserCoord(coord)
    }

    fun showAllUserCoord(coordinates: List<DoubleArray>) {
        simulator().showAllUserCoord(coordinates)
    }

    fun hideUserAxis() {
        simulator().hideUserAxis()
    }

    fun showBaseWorldAxis() {
        simulator().showBaseWorldAxis()
    }

    enum class WCM_KEY {
        CMN_ITEMNAME, CMN_SAFETY_INPUT_NO,
        //toolPanel
        TOL_DIRECTIONX, TOL_DIRECTIONY, TOL_DIRECTIONZ, TOL_ANGLE,
        CDM_COLLISIONYN, CDM_SENSITIVITY,
        //cws
        CWS_PLANE1YN, CWS_PLANE1STX, CWS_PLANE1STY, CWS_PLANE1EDX, CWS_PLANE1EDY,
        CWS_PLANE2YN, CWS_PLANE2STX, CWS_PLANE2STY, CWS_PLANE2EDX, CWS_PLANE2EDY,
        CWS_POINT1YN, CWS_POINT1X, CWS_POINT1Y,
        CWS_POINT2YN, CWS_POINT2X, CWS_POINT2Y,
        CWS_POINT3YN, CWS_POINT3X, CWS_POINT3Y,
        CWS_REDUCTION_RATIO,
        //cuboid fence
        CUBE_POSE1X, CUBE_POSE1Y, CUBE_POSE1Z,
        CUBE_POSE2X, CUBE_POSE2Y, CUBE_POSE2Z,
        //cylinder fence
        CYL_UPPERZ, CYL_LOWERZ, CYL_ORIGINX, CYL_ORIGINY, CYL_RADIUSX, CYL_RADIUSY,
        //polygon prism
        PRISM_UPPERZ, PRISM_LOWERZ, PRISM_VERTEXN, PRISM_VERTEX1X, PRISM_VERTEX1Y,
        PRISM_VERTEX2X, PRISM_VERTEX2Y,
        PRISM_VERTEX3X, PRISM_VERTEX3Y,
        PRISM_VERTEX4X, PRISM_VERTEX4Y,
        PRISM_VERTEX5X, PRISM_VERTEX5Y,
        PRISM_VERTEX6X, PRISM_VERTEX6Y,
        PRISM_VERTEX7X, PRISM_VERTEX7Y,
        PRISM_VERTEX8X, PRISM_VERTEX8Y,
        PRISM_VERTEX9X, PRISM_VERTEX9Y,
        PRISM_VERTEXAX, PRISM_VERTEXAY,
        //sphere
        SPHERE_POSE1X, SPHERE_POSE1Y, SPHERE_POSE1Z, SPHERE_POSE2X, SPHERE_POSE2Y, SPHERE_POSE2Z, SPHERE_RADMODE,
        //3d rotate cube
        OBB_POSE1X, OBB_POSE1Y, OBB_POSE1Z, OBB_POSE2X, OBB_POSE2Y, OBB_POSE2Z, OBB_POSE3X, OBB_POSE3Y, OBB_POSE3Z, OBB_POSE4X, OBB_POSE4Y, OBB_POSE4Z,

        //multi plane
        PLANEPRISM_UPPERZ, PLANEPRISM_LOWERZ, PLANEPRISM_PLANEN,
        /** plane1/a */
        PLANEPRISM_PLANE1STX, PLANEPRISM_PLANE1STY, PLANEPRISM_PLANE1EDX, PLANEPRISM_PLANE1EDY,
        /** plane2/b */
        PLANEPRISM_PLANE2STX, PLANEPRISM_PLANE2STY, PLANEPRISM_PLANE2EDX, PLANEPRISM_PLANE2EDY,
        /** plnae3/c */
        PLANEPRISM_PLANE3STX, PLANEPRISM_PLANE3STY, PLANEPRISM_PLANE3EDX, PLANEPRISM_PLANE3EDY,
        /** plane4/d*/
        PLANEPRISM_PLANE4STX, PLANEPRISM_PLANE4STY, PLANEPRISM_PLANE4EDX, PLANEPRISM_PLANE4EDY,
        /** plane5/e */
        PLANEPRISM_PLANE5STX, PLANEPRISM_PLANE5STY, PLANEPRISM_PLANE5EDX, PLANEPRISM_PLANE5EDY,
        /** plane6/f */
        PLANEPRISM_PLANE6STX, PLANEPRISM_PLANE6STY, PLANEPRISM_PLANE6EDX, PLANEPRISM_PLANE6EDY,
    }

    @Deprecated(
        "기존 수동으로 TCP 설정하던것이 각 시뮬레이터 인스턴스에서 처리하고 있다. 메서드를 호출하는 곳은 삭제 처리 하여도 괜찮다.", ReplaceWith(
            "setJointTaskPose(angles, tcp, world)"
        )
    )
    fun setTCPonSimulator(x: Double, y: Double, z: Double, rx: Double, ry: Double, rz: Double) {
        simulator().setTCPonSimulator(x, y, z, rx, ry, rz)
    }

    /**
     * `map` values are strings. Each numeric field must pass isNumber, and each YN field must
     * equal "1" to be used.
     */
    fun showSafeZone(map: HashMap<WCM_KEY, String>, zoneId: String) {
        try {
            val def = ZoneGroup.SafeZoneDef()
            def.planeColor = SimulatorConfig.SAFE_ZONE_WALL_COLOR
            def.zoneColor = SimulatorConfig.SAFE_ZONE_FLOOR_COLOR
            // Only the exact string "1" enables a plane. A missing key or any other value leaves
            // it disabled.
            def.plane1Enabled = map[WCM_KEY.CWS_PLANE1YN] == "1"
            def.plane2Enabled = map[WCM_KEY.CWS_PLANE2YN] == "1"

            // isNumber returns false for null, so the `!!` below cannot fail once all four checks
            // pass.
            if (def.plane1Enabled && isNumber(map[WCM_KEY.CWS_PLANE1STX]) && isNumber(map[WCM_KEY.CWS_PLANE1STY]) && isNumber(map[WCM_KEY.CWS_PLANE1EDX]) && isNumber(
                    map[WCM_KEY.CWS_PLANE1EDY]
                )
            ) {
                def.plane1Point1 = Point2D(map[WCM_KEY.CWS_PLANE1STX]!!.toDouble(), map[WCM_KEY.CWS_PLANE1STY]!!.toDouble())
                def.plane1Point2 = Point2D(map[WCM_KEY.CWS_PLANE1EDX]!!.toDouble(), map[WCM_KEY.CWS_PLANE1EDY]!!.toDouble())
            } else {
                // A disabled or incomplete plane is forced off and given (0,0) points. The def
                // therefore always carries both points, whichever branch runs.
                def.plane1Enabled = false
                def.plane1Point1 = Point2D(0.0, 0.0)
                def.plane1Point2 = Point2D(0.0, 0.0)
            }

            if (def.plane2Enabled && isNumber(map[WCM_KEY.CWS_PLANE2STX]) && isNumber(map[WCM_KEY.CWS_PLANE2STY]) && isNumber(map[WCM_KEY.CWS_PLANE2EDX]) && isNumber(
                    map[WCM_KEY.CWS_PLANE2EDY]
                )
            ) {
                def.plane2Point1 = Point2D(map[WCM_KEY.CWS_PLANE2STX]!!.toDouble(), map[WCM_KEY.CWS_PLANE2STY]!!.toDouble())
                def.plane2Point2 = Point2D(map[WCM_KEY.CWS_PLANE2EDX]!!.toDouble(), map[WCM_KEY.CWS_PLANE2EDY]!!.toDouble())
            } else {
                def.plane2Enabled = false
                def.plane2Point1 = Point2D(0.0, 0.0)
                def.plane2Point2 = Point2D(0.0, 0.0)
            }

            // The same "1" rule applies to the three zone points.
            def.zone1Enabled = (map[WCM_KEY.CWS_POINT1YN] == "1")
            def.zone2Enabled = (map[WCM_KEY.CWS_POINT2YN] == "1")
            def.zone3Enabled = (map[WCM_KEY.CWS_POINT3YN] == "1")

            if (def.zone1Enabled && isNumber(map[WCM_KEY.CWS_POINT1X]) && isNumber(map[WCM_KEY.CWS_POINT1Y])) {
                def.zone1Point = Point2D(map[WCM_KEY.CWS_POINT1X]!!.toDouble(), map[WCM_KEY.CWS_POINT1Y]!!.toDouble())
            } else {
                def.zone1Enabled = false
                def.zone1Point = Point2D(0.0, 0.0)
            }

            if (def.zone2Enabled && isNumber(map[WCM_KEY.CWS_POINT2X]) && isNumber(map[WCM_KEY.CWS_POINT2Y])) {
                def.zone2Point = Point2D(map[WCM_KEY.CWS_POINT2X]!!.toDouble(), map[WCM_KEY.CWS_POINT2Y]!!.toDouble())
            } else {
                def.zone2Enabled = false
                def.zone2Point = Point2D(0.0, 0.0)
            }

            if (def.zone3Enabled && isNumber(map[WCM_KEY.CWS_POINT3X]) && isNumber(map[WCM_KEY.CWS_POINT3Y])) {
                def.zone3Point = Point2D(map[WCM_KEY.CWS_POINT3X]!!.toDouble(), map[WCM_KEY.CWS_POINT3Y]!!.toDouble())
            } else {
                def.zone3Enabled = false
                def.zone3Point = Point2D(0.0, 0.0)
            }
            // `coordinate` is an enum value copied into the def at this moment. Changing
            // `coordinate` later does not move zones that were already added.
            def.coordinate = coordinate
            simulator().addSafeZone(zoneId, def)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 3D 가상펜스 그리기(육면체)
     *
     * @param   lowerX          시작점 X 좌표
     * @param   lowerY          시작점  Y 좌표
     * @param   lowerZ          시작점  Z 좌표
     * @param   upperX          종료점  X 좌표
     * @param   upperY          종료점  Y 좌표
     * @param   upperZ          종료점  Z 좌표
     *
     * @param   zoneId          구역 Id
     */
    fun showCuboidVirtualFence(lowerX: Double, lowerY: Double, lowerZ: Double, upperX: Double, upperY: Double, upperZ: Double, zoneId: String) {
        val def = ZoneGroup.CuboidDef()
        def.color = SimulatorConfig.VIRTUAL_FENCE_WALL_COLOR
        // Each axis is put in order and then clamped to ±2000. For example, lowerX=2500 and
        // upperX=-3000 give a.x=max(-3000,-2000)=-2000 and b.x=min(2500,2000)=2000, so `a` is
        // always the low corner and `b` the high one.
        def.a = Point3D(Math.max(min(lowerX, upperX), -2000.0), Math.max(min(lowerY, upperY), -2000.0), Math.max(min(lowerZ, upperZ), -2000.0))
        def.b = Point3D(min(max(lowerX, upperX), 2000.0), min(max(lowerY, upperY), 2000.0), min(max(lowerZ, upperZ), 2000.0))
        def.coordinate = coordinate
        simulator().addCuboidFence(zoneId, def)
    }

    /*** 3D 가상펜스 그리기(원기둥)
     *
     * radius   반지름
     * lower    시작점  Z좌표
     * upper    종료점  Z좌표
     * zoneId   구역 Id
     */
    fun showCylinderVirtualFence(radius: Double, lower: Double, upper: Double, zoneId: String) {
        val def = ZoneGroup.CircularPrismDef()
        def.color = SimulatorConfig.VIRTUAL_FENCE_WALL_COLOR
        def.radius = radius
        def.center = Point2D(0.0, 0.0)
        def.minz = lower
        // Only the top is capped at 2000. `lower` is used as given and is not swapped with
        // `upper`, unlike the cuboid fence. The center is always the origin of `coordinate`.
        def.maxz = min(upper, 2000.0)
        def.coordinate = coordinate
        simulator().addCylinderFence(zoneId, def)
    }

    fun showPlanePrismFence(map: HashMap<WCM_KEY, String>, zoneId: String) {
        try {
            val KEY_STX = arrayOf(
                WCM_KEY.PLANEPRISM_PLANE1STX,
                WCM_KEY.PLANEPRISM_PLANE2STX,
                WCM_KEY.PLANEPRISM_PLANE3STX,
                WCM_KEY.PLANEPRISM_PLANE4STX,
                WCM_KEY.PLANEPRISM_PLANE5STX,
                WCM_KEY.PLANEPRISM_PLANE6STX
            )
            val KEY_STY = arrayOf(
                WCM_KEY.PLANEPRISM_PLANE1STY,
                WCM_KEY.PLANEPRISM_PLANE2STY,
                WCM_KEY.PLANEPRISM_PLANE3STY,
                WCM_KEY.PLANEPRISM_PLANE4STY,
                WCM_KEY.PLANEPRISM_PLANE5STY,
                WCM_KEY.PLANEPRISM_PLANE6STY
            )
            val KEY_EDX = arrayOf(
                WCM_KEY.PLANEPRISM_PLANE1EDX,
                WCM_KEY.PLANEPRISM_PLANE2EDX,
                WCM_KEY.PLANEPRISM_PLANE3EDX,
                WCM_KEY.PLANEPRISM_PLANE4EDX,
                WCM_KEY.PLANEPRISM_PLANE5EDX,
                WCM_KEY.PLANEPRISM_PLANE6EDX
            )
            val KEY_EDY = arrayOf(
                WCM_KEY.PLANEPRISM_PLANE1EDY,
                WCM_KEY.PLANEPRISM_PLANE2EDY,
                WCM_KEY.PLANEPRISM_PLANE3EDY,
                WCM_KEY.PLANEPRISM_PLANE4EDY,
                WCM_KEY.PLANEPRISM_PLANE5EDY,
                WCM_KEY.PLANEPRISM_PLANE6EDY
            )

            val def = ZoneGroup.PolyhedronDef()
            def.color = SimulatorConfig.VIRTUAL_FENCE_WALL_COLOR
            def.edges = ArrayList()

            var poseCount = if (isNumber(map[WCM_KEY.PLANEPRISM_PLANEN])) {
                (map[WCM_KEY.PLANEPRISM_PLANEN]!!.toInt())
            } else {
                0
            }

            // PLANEN must be an integer string from 0 to 6. A value above 6 indexes past the key
            // arrays, and a value like "2.5" passes isNumber but fails toInt. Either case is
            // caught below and no fence is added at all. Zero or a negative count gives no edges.
            for (i in 0 until poseCount) {
                // A plane with any missing or non-numeric value is skipped on its own. The other
                // planes are still added, so the edge count can be lower than PLANEN.
                if (isNumber(map[KEY_STX[i]]) && isNumber(map[KEY_STY[i]]) && isNumber(map[KEY_EDX[i]]) && isNumber(map[KEY_EDY[i]])) {
                    def.edges.add(ZoneGroup.Line2d(Point2D(map[KEY_STX[i]]!!.toDouble(), map[KEY_STY[i]]!!.toDouble()), Point2D(map[KEY_EDX[i]]!!.toDouble(), map[KEY_EDY[i]]!!.toDouble())))
                }
            }
            // Heights are parsed as Float and then widened, so they keep only about 7 significant
            // digits. A missing or non-numeric height becomes 0.
            val lower = (if (isNumber(map[WCM_KEY.PLANEPRISM_LOWERZ])) map[WCM_KEY.PLANEPRISM_LOWERZ]!!.toFloat() else 0f).toDouble()
            val upper = (if (isNumber(map[WCM_KEY.PLANEPRISM_UPPERZ])) map[WCM_KEY.PLANEPRISM_UPPERZ]!!.toFloat() else 0f).toDouble()

            // Heights are ordered so that lower <= upper. Entering them in either order gives the
            // same prism.
            def.lower = min(lower, upper)
            def.upper = max(lower, upper)
            def.coordinate = coordinate
            simulator().addPolyhedronFence(zoneId, def)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 3D 가상펜스 그리기(다면체)
     */
    fun showPolyhedronVirtualFence(
        plane1X: Double, plane1Y: Double, plane1EndX: Double, plane1EndY: Double,
        plane2X: Double, plane2Y: Double, plane2EndX: Double, plane2EndY: Double,
        plane3X: Double, plane3Y: Double, plane3EndX: Double, plane3EndY: Double,
        plane4X: Double, plane4Y: Double, plane4EndX: Double, plane4EndY: Double,
        plane5X: Double, plane5Y: Double, plane5EndX: Double, plane5EndY: Double,
        plane6X: Double, plane6Y: Double, plane6EndX: Double, plane6EndY: Double,
        lower: Double, upper: Double, zoneId: String
    ) {

        val def = ZoneGroup.PolyhedronDef()
        def.color = SimulatorConfig.VIRTUAL_FENCE_WALL_COLOR
        def.edges = ArrayList()

        // A plane is added only when none of its four values equals exactly 10000.0. If even one
        // coordinate holds that value, the whole plane is dropped.
        if (plane1X != 10000.0 && plane1Y != 10000.0 && plane1EndX != 10000.0 && plane1EndY != 10000.0)
            def.edges.add(ZoneGroup.Line2d(Point2D(plane1X, plane1Y), Point2D(plane1EndX, plane1EndY)))
        if (plane2X != 10000.0 && plane2Y != 10000.0 && plane2EndX != 10000.0 && plane2EndY != 10000.0)
            def.edges.add(ZoneGroup.Line2d(Point2D(plane2X, plane2Y), Point2D(plane2EndX, plane2EndY)))
        if (plane3X != 10000.0 && plane3Y != 10000.0 && plane3EndX != 10000.0 && plane3EndY != 10000.0)
            def.edges.add(ZoneGroup.Line2d(Point2D(plane3X, plane3Y), Point2D(plane3EndX, plane3EndY)))
        if (plane4X != 10000.0 && plane4Y != 10000.0 && plane4EndX != 10000.0 && plane4EndY != 10000.0)
            def.edges.add(ZoneGroup.Line2d(Point2D(plane4X, plane4Y), Point2D(plane4EndX, plane4EndY)))
        if (plane5X != 10000.0 && plane5Y != 10000.0 && plane5EndX != 10000.0 && plane5EndY != 10000.0)
            def.edges.add(ZoneGroup.Line2d(Point2D(plane5X, plane5Y), Point2D(plane5EndX, plane5EndY)))
        if (plane6X != 10000.0 && plane6Y != 10000.0 && plane6EndX != 10000.0 && plane6EndY != 10000.0)
            def.edges.add(ZoneGroup.Line2d(Point2D(plane6X, plane6Y), Point2D(plane6EndX, plane6EndY)))
        // The order of the planes in `edges` follows the parameter order 1 to 6, minus any skipped
        // planes.
        def.lower = min(lower, upper)
        def.upper = max(lower, upper)
        def.coordinate = coordinate
        simulator().addPolyhedronFence(zoneId, def)
    }

    /**
     * 3D Zone 그리기(육면체)
     *
     * @param   lowerX          시작점 X 좌표
     * @param   lowerY          시작점 Y 좌표
     * @param   lowerZ          시작점 Z 좌표
     * @param   upperX          종료점 X 좌표
     * @param   upperY          종료점 Y 좌표
     * @param   upperZ          종료점 Z 좌표
     * @param   color           구역 색상
     *
     */
    fun buildCuboidZoneDef(lowerX: Double, lowerY: Double, lowerZ: Double, upperX: Double, upperY: Double, upperZ: Double, color: Color, validSpace: Int = 0): ZoneGroup.CuboidDef {
        val def = ZoneGroup.CuboidDef()
        def.a = Point3D(min(lowerX, upperX), min(lowerY, upperY), min(lowerZ, upperZ))
        def.b = Point3D(max(lowerX, upperX), max(lowerY, upperY), max(lowerZ, upperZ))
        def.color = color
        def.coordinate = coordinate
        def.validSpace = validSpace
        return def
    }

    /**
     * 3D Zone 그리기(육면체)
     *
     * @param   lowerX          시작점 X 좌표
     * @param   lowerY          시작점 Y 좌표
     * @param   lowerZ          시작점 Z 좌표
     * @param   upperX          종료점 X 좌표
     * @param   upperY          종료점 Y 좌표
     * @param   upperZ          종료점 Z 좌표
     * @param   color           구역 색상
     *
     */
    fun showCuboidZone(lowerX: Double, lowerY: Double, lowerZ: Double, upperX: Double, upperY: Double, upperZ: Double, color: Color, zoneId: String, validSpace: Int = 0) {
        // The def is built with the current `coordinate`, then added under `zoneId`.
        val def = buildCuboidZoneDef(lowerX, lowerY, lowerZ, upperX, upperY, upperZ, color, validSpace)
        simulator().addCuboid(zoneId, def)
    }

    /**
     * 3D Zone 그리기(원기둥)
     *
     * @param   radius          반지름
     * @param   lowerX          시작점 X 좌표
     * @param   lowerY          시작점 Y 좌표
     * @param   lowerZ          시작점 Z 좌표
     * @param   upperX          종료점 X 좌표
     * @param   upperY          종료점 Y 좌표
     * @param   upperZ          종료점 Z 좌표
     * @param   color           구역 색상
     *
     */

    fun buildCylinderZoneDef(radius: Double, lowerX: Double, lowerY: Double, lowerZ: Double, upperX: Double, upperY: Double, upperZ: Double, color: Color, validSpace: Int = 0): ZoneGroup.CircularPrismDef {
        val def = ZoneGroup.CircularPrismDef()
        def.color = color
        def.radius = radius
        // The center is the smaller X and smaller Y of the two points, not their midpoint. For
        // example, (100,-50) and (20,30) give a center of (20,-50). `radius` is used as passed.
        def.center = Point2D(min(lowerX, upperX), min(lowerY, upperY))
        def.minz = min(lowerZ, upperZ)
        def.maxz = max(lowerZ, upperZ)
        def.coordinate = coordinate
        def.validSpace = validSpace
        return def
    }

    /**
     * 3D Zone 그리기(원기둥)
     *
     * @param   radius          반지름
     * @param   lowerX          시작점 X 좌표
     * @param   lowerY          시작점 Y 좌표
     * @param   lowerZ          시작점 Z 좌표
     * @param   upperX          종료점 X 좌표
     * @param   upperY          종료점 Y 좌표
     * @param   upperZ          종료점 Z 좌표
     * @param   color           구역 색상
     *
     */
    fun showCylinderZone(radius: Double, lowerX: Double, lowerY: Double, lowerZ: Double, upperX: Double, upperY: Double, upperZ: Double, color: Color, zoneId: String, validSpace: Int = 0) {
        val def = buildCylinderZoneDef(radius, lowerX, lowerY, lowerZ, upperX, upperY, upperZ, color, validSpace)
        simulator().addCylinder(zoneId, def)
    }


    /**
     * 3D VirtualZone 그리기(캡슐)
     *
     * @param   centerX1          시작점 X 좌표
     * @param   centerY1          시작점 Y 좌표
     * @param   centerZ1          시작점 Z 좌표
     * @param   centerX2          종료점 X 좌표
     * @param   centerY2          종료점 Y 좌표
     * @param   centerZ2          종료점 Z 좌표
     * @param   radius            반지름
     * @param   color            구역 색상

     */

    fun buildCapsuleZoneDef(centerX1: Double, centerY1: Double, centerZ1: Double, centerX2: Double, centerY2: Double, centerZ2: Double, radius: Double, color: Color): ZoneGroup.CapsuleDef {
        // The two centers and the radius are stored as given, with no ordering or range check.
        val def = ZoneGroup.CapsuleDef()
        def.color = color
        def.radius = radius
        def.a = Point3D(centerX1, centerY1, centerZ1)
        def.b = Point3D(centerX2, centerY2, centerZ2)
        def.coordinate = coordinate
        return def
    }

    /**
     * 3D VirtualZone 그리기(캡슐)
     *
     * @param   centerX1          시작점 X 좌표
     * @param   centerY1          시작점 Y 좌표
     * @param   centerZ1          시작점 Z 좌표
     * @param   centerX2          종료점 X 좌표
     * @param   centerY2          종료점 Y 좌표
     * @param   centerZ2          종료점 Z 좌표
     * @param   radius            반지름
     * @param   color            구역 색상

     */
    fun showCapsuleZone(centerX1: Double, centerY1: Double, centerZ1: Double, centerX2: Double, centerY2: Double, centerZ2: Double, radius: Double, color: Color, zoneId: String) {
        val def = buildCapsuleZoneDef(centerX1, centerY1, centerZ1, centerX2, centerY2, centerZ2, radius, color)
        simulator().addCapsule(zoneId, def)
    }


    /**
     * 3D Zone 및 3D VirtualZone 그리기(다각기둥)
     *
     * @param   poseCount       꼭짓점 개수 (3개 미만이면 그리지 않음)
     * @param   lower           시작점 Z 좌표
     * @param   upper           종료점 Z 좌표
     * @param   color           구역 색상
     * @param   zoneId          구역 Id
     */
    fun showPolygonPrismZone(poseCount: Int,
                             pose1X: Double, pose1Y: Double,
                             pose2X: Double, pose2Y: Double,
                             pose3X: Double, pose3Y: Double,
                             pose4X: Double, pose4Y: Double,
                             pose5X: Double, pose5Y: Double,
                             pose6X: Double, pose6Y: Double,
                             pose7X: Double, pose7Y: Double,
                             pose8X: Double, pose8Y: Double,
                             pose9X: Double, pose9Y: Double,
                             pose10X: Double, pose10Y: Double,
                             lower: Double, upper: Double, color: Color, zoneId: String, validSpace: Int = 0) {
        // Fewer than 3 vertices draws nothing. This also means the `>= 1`, `>= 2` and `>= 3`
        // guards below are always true. A count above 10 uses all 10 points.
        if (poseCount <= 2) return

        val def = ZoneGroup.PolygonalPrismDef()

        def.color = color
        def.points = ArrayList()
        if (poseCount >= 1) def.points.add(Point2D(pose1X, pose1Y))
        if (poseCount >= 2) def.points.add(Point2D(pose2X, pose2Y))
        if (poseCount >= 3) def.points.add(Point2D(pose3X, pose3Y))
        if (poseCount >= 4) def.points.add(Point2D(pose4X, pose4Y))
        if (poseCount >= 5) def.points.add(Point2D(pose5X, pose5Y))
        if (poseCount >= 6) def.points.add(Point2D(pose6X, pose6Y))
        if (poseCount >= 7) def.points.add(Point2D(pose7X, pose7Y))
        if (poseCount >= 8) def.points.add(Point2D(pose8X, pose8Y))
        if (poseCount >= 9) def.points.add(Point2D(pose9X, pose9Y))
        if (poseCount >= 10) def.points.add(Point2D(pose10X, pose10Y))
        def.lower = min(lower, upper)
        def.upper = max(lower, upper)
        def.coordinate = coordinate
        def.validSpace = validSpace

        simulator().addPolygonalPrism(zoneId, def)
    }


    /**
     * 3D Zone 그리기(구)
     *
     * SphereZoneDef 생성
     * @param   isRadius        true면 두 점 사이 거리를 반지름, 종료점을 중심으로 사용
     * @param   lowerX          시작점 X 좌표
     * @param   lowerY          시작점 Y 좌표
     * @param   lowerZ          시작점 Z 좌표
     * @param   upperX          종료점 X 좌표
     * @param   upperY          종료점 Y 좌표
     * @param   upperZ          종료점 Z 좌표
     * @param   color           구역 색상
     *
     */
    fun buildSphereZoneDef(isRadius: Boolean, lowerX: Double, lowerY: Double, lowerZ: Double, upperX: Double, upperY: Double, upperZ: Double, color: Color, validSpace: Int = 0): ZoneGroup.SphereDef {
        val p1 = Point3D(lowerX, lowerY, lowerZ)
        val p2 = Point3D(upperX, upperY, upperZ)
        var radius = 0.0
        var center: Point3D

        // Radius mode uses p2 as the center and |p1p2| as the radius. Otherwise the two points are
        // treated as a diameter. For example, with p1=(0,0,0) and p2=(0,0,200), radius mode gives
        // r=200 at (0,0,200), and the other mode gives r=100 at (0,0,100).
        if (isRadius) {
            radius = p1.distance(p2)
            center = p2
        } else {
            radius = p1.distance(p2) / 2
            center = p1.add(p2).multiply(0.5)
        }

        val def = ZoneGroup.SphereDef()
        def.center = center
        def.radius = radius
        def.color = color
        def.coordinate = coordinate
        def.validSpace = validSpace

        return def
    }


    /**
     * 3D Zone 그리기(구)
     *
     * @param   isRadius        true면 두 점 사이 거리를 반지름, 종료점을 중심으로 사용
     * @param   lowerX          시작점 X 좌표
     * @param   lowerY          시작점 Y 좌표
     * @param   lowerZ          시작점 Z 좌표
     * @param   upperX          종료점 X 좌표
     * @param   upperY          종료점 Y 좌표
     * @param   upperZ          종료점 Z 좌표
     * @param   color           구역 색상
     *
     */
    fun showSphereZone(
        isRadius: Boolean,
        lowerX: Double, lowerY: Double, lowerZ: Double,
        upperX: Double, upperY: Double, upperZ: Double,
        color: Color,
        zoneId: String,
        validSpace: Int = 0
    ) {

        val sphereZoneDef = buildSphereZoneDef(isRadius, lowerX, lowerY, lowerZ, upperX, upperY, upperZ, color, validSpace)
        simulator().addSphere(zoneId, sphereZoneDef)
    }


    /**
     * 3D Zone 그리기(회전된 육면체)
     *
     * @param   pose0X            기저 X 좌표
     * @param   pose0Y            기저 Y 좌표
     * @param   pose0Z            기저 Z 좌표
     * @param   poseXX            기저 X축 x 좌표
     * @param   poseXY            기저 X축 y 좌표
     * @param   poseXZ            기저 X축 z 좌표
     * @param   poseYX            기저 Y축 x 좌표
     * @param   poseYY            기저 Y축 y 좌표
     * @param   poseYZ            기저 Y축 z 좌표
     * @param   poseZX            기저 Z 축 x 좌표
     * @param   poseZY            기저 Z 축 y 좌표
     * @param   poseZZ            기저 Z 축 z 좌표
     * @param   color            구역 색상
     *
     */
    fun showTiltedCubeZone(
        pose0X: Double, pose0Y: Double, pose0Z: Double,

        poseXX: Double, poseXY: Double, poseXZ: Double,
        poseYX: Double, poseYY: Double, poseYZ: Double,
        poseZX: Double, poseZY: Double, poseZZ: Double,
        color: Color, zoneId: String, validSpace: Int = 0
    ) {
        // The four points are stored as given. No check is made that the axes are orthogonal.
        val def = ZoneGroup.OBBDef()
        def.color = color
        def.p0 = Point3D(pose0X, pose0Y, pose0Z)
        def.px = Point3D(poseXX, poseXY, poseXZ)
        def.py = Point3D(poseYX, poseYY, poseYZ)
        def.pz = Point3D(poseZX, poseZY, poseZZ)
        def.coordinate = coordinate
        def.validSpace = validSpace
        simulator().addOBB(zoneId, def)
    }

    /**
     * The current `coordinate` is passed along with the tool shapes.
     */
    fun showToolShapeZone(zoneId: String, defs: List<ToolDef>) {
        simulator().addToolShape(zoneId, coordinate, defs)
    }

    /**
     * 3D 다면체 fence/zone 그리기
     *
     * @param   planeEnable     평면 활성화 여부
     * @param   upper           종료 Z 좌표
     * @param   lower           시작 Z 좌표
     * @param   plane1SX        시작 좌표 X축 좌표(plane1)
     * @param   plane1SY        시작 좌표 Y축 좌표(plane1)
     * @param   plane1EX        종료 좌표 X축 좌표(plane1)
     * @param   plane1EY        종료 좌표 Y축 좌표(plane1)
     *
     * @param   plane2SX        시작 좌표 X축 좌표(plane2)
     * @param   plane2SY        시작 좌표 Y축 좌표(plane2)
     * @param   plane2EX        종료 좌표 X축 좌표(plane2)
     * @param   plane2EY        종료 좌표 Y축 좌표(plane2)
     *
     * @param   plane3SX        시작 좌표 X축 좌표(plane3)
     * @param   plane3SY        시작 좌표 Y축 좌표(plane3)
     * @param   plane3EX        종료 좌표 X축 좌표(plane3)
     * @param   plane3EY        종료 좌표 Y축 좌표(plane3)
     *
     * @param   plane4SX        시작 좌표 X축 좌표(plane4)
     * @param   plane4SY        시작 좌표 Y축 좌표(plane4)
     * @param   plane4EX        종료 좌표 X축 좌표(plane4)
     * @param   plane4EY        종료 좌표 Y축 좌표(plane4)
     *
     * @param   plane5SX        시작 좌표 X축 좌표(plane5)
     * @param   plane5SY        시작 좌표 Y축 좌표(plane5)
     * @param   plane5EX        종료 좌표 X축 좌표(plane5)
     * @param   plane5EY        종료 좌표 Y축 좌표(plane5)
     *
     * @param   plane6SX        시작 좌표 X축 좌표(plane6)
     * @param   plane6SY        시작 좌표 Y축 좌표(plane6)
     * @param   plane6EX        종료 좌표 X축 좌표(plane6)
     * @param   plane6EY        종료 좌표 Y축 좌표(plane6)
     *
     * @param   selectionPointX   내부영역 포인트 X좌표
     * @param   selectionPointY   내부영역 포인트 Y좌표
     *
     * @param   color           색상
     */
    fun showMultiPlaneBox(
        planeEnable: Int, upper: Double, lower: Double,
        plane1SX: Double, plane1SY: Double, plane1EX: Double, plane1EY: Double,
        plane2SX: Double, plane2SY: Double, plane2EX: Double, plane2EY: Double,
        plane3SX: Double, plane3SY: Double, plane3EX: Double, plane3EY: Double,
        plane4SX: Double, plane4SY: Double, plane4EX: Double, plane4EY: Double,
        plane5SX: Double, plane5SY: Double, plane5EX: Double, plane5EY: Double,
        plane6SX: Double, plane6SY: Double, plane6EX: Double, plane6EY: Double,
        selectionPointX: Double, selectionPointY: Double, color: Color, zoneId: String, validSpace: Int = 0
    ) {
        // `lower` and `upper` are not reordered here, unlike the other prism builders. Every
        // plane's points are set even when `planeEnable` marks the plane off.
        val def = ZoneGroup.MultiPlaneBoxDef()
        def.planeEnable = planeEnable
        def.upper = upper
        def.lower = lower
        def.plane1Point1 = Point2D(plane1SX, plane1SY)
        def.plane1Point2 = Point2D(plane1EX, plane1EY)
        def.plane2Point1 = Point2D(plane2SX, plane2SY)
        def.plane2Point2 = Point2D(plane2EX, plane2EY)
        def.plane3Point1 = Point2D(plane3SX, plane3SY)
        def.plane3Point2 = Point2D(plane3EX, plane3EY)
        def.plane4Point1 = Point2D(plane4SX, plane4SY)
        def.plane4Point2 = Point2D(plane4EX, plane4EY)
        def.plane5Point1 = Point2D(plane5SX, plane5SY)
        def.plane5Point2 = Point2D(plane5EX, plane5EY)
        def.plane6Point1 = Point2D(plane6SX, plane6SY)
        def.plane6Point2 = Point2D(plane6EX, plane6EY)
        def.selectionPoint = Point2D(selectionPointX, selectionPointY)
        // Walls and floor share the same color.
        def.planeColor = color
        def.zoneColor = color
        def.coordinate = coordinate
        def.validSpace = validSpace
        simulator().addMultiPlaneBox(zoneId, def)
    }

    private fun isNumber(str: String?): Boolean {
        if (str == null) return false
        return str.isFloat() || str.isInt() || str.isDouble() || str.isLong()
    }
}
