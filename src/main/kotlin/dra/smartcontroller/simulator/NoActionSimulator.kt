package dra.smartcontroller.simulator

import dra.simulator.Model
import dra.simulator.Simulator
import dra.simulator.ToolDef
import dra.simulator.ZoneGroup.CapsuleDef
import dra.simulator.ZoneGroup.CircularPrismDef
import dra.simulator.ZoneGroup.CuboidDef
import dra.simulator.ZoneGroup.MultiPlaneBoxDef
import dra.simulator.ZoneGroup.OBBDef
import dra.simulator.ZoneGroup.PolygonalPrismDef
import dra.simulator.ZoneGroup.PolyhedronDef
import dra.simulator.ZoneGroup.SafeZoneDef
import dra.simulator.ZoneGroup.SphereDef
import javafx.scene.control.Button
import javafx.scene.layout.Pane
import javafx.scene.paint.Color
import javax.vecmath.Vector3d

/**
 * Every operation here does nothing. The constructor arguments are not stored, and the view gets
 * nothing added to it.
 */
class NoActionSimulator(
    view: Pane,
    width: Int,
    height: Int,
    backgroundColor: Color,
    isDrawGround: Boolean
) : SimulatorInterface {
    /**
     * This is a plain field, so callers read back what they set, but it changes no behaviour.
     */
    private var mouseMode: Simulator.MouseMode = Simulator.MouseMode.ROTATE
    override fun setMouseMode(mouseMode: Simulator.MouseMode) { this.mouseMode = mouseMode }
    override fun getMouseMode(): Simulator.MouseMode = mouseMode
    override fun updateCamera() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun enableFocus() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun bindModel(model: Model?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun bindModel(isBase: Boolean, model: Model?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun redrawEnvironment() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun showAxis() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun hideAxis() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun showBaseAxis() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun hideBaseAxis() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun showWayNotice(duration: Int) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun hideWayNotice(duration: Int) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun hideWayNoticeAll() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    /**
     * Null arrays are accepted and ignored, so callers need not check them before calling.
     */
    override fun setJointAngles(jointAngles: DoubleArray?, world2base: DoubleArray?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setJointAngles(isBase: Boolean, jointAngles: DoubleArray?, world2base: DoubleArray?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setJointTaskPose(jointAngles: DoubleArray?, axisAngles: DoubleArray?, world2base: DoubleArray?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setInstallPose(tilt: Double, rot: Double) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setTiltAngles(tiltAngle: Double) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setRotateAngles(rotateAngle: Double, tiltAngle: Double) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setRotateAxis(rx: Double, ry: Double) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setToolBase(isBase: Boolean) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setTCPonSimulator(x: Double, y: Double, z: Double, yaw: Double, pitch: Double, roll: Double) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun bindButtonZoomEvent(zoomOut: Button?, zoomIn: Button?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setModelColor(boneIndex: Int, partIndex: Int, color: Color?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    /**
     * Zones and shapes are recorded nowhere, so removeGeoObject and removeAllGeoObjects have
     * nothing to remove and never fail on unknown ids.
     */
    override fun addSafeZone(id: String?, def: SafeZoneDef?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun addCuboid(id: String?, def: CuboidDef?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun addCuboidFence(id: String?, def: CuboidDef?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun addCylinder(id: String?, def: CircularPrismDef?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun addCylinderFence(id: String?, def: CircularPrismDef?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun addPolyhedronFence(id: String?, def: PolyhedronDef?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun addPolygonalPrism(id: String?, def: PolygonalPrismDef?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun addCapsule(id: String?, def: CapsuleDef?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun addSphere(id: String?, def: SphereDef?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun addOBB(id: String?, def: OBBDef?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun addMultiPlaneBox(id: String?, def: MultiPlaneBoxDef?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun removeAllGeoObjects() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun removeGeoObject(id: String?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun showCoordLayer(pos: Vector3d?, rot: Vector3d?) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun hideCoordLayer() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun initViewFromRight() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun initViewFromLeft() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun initViewFromFront() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun initViewFromRear() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun initViewFromTop() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun initViewFromIso() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setWorldCoord() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setBaseCoord() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun setUserCoord() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    /**
     * Both setUserCoord overloads ignore their input, so no user frame is ever kept.
     */
    override fun setUserCoord(world2user: DoubleArray) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    /**
     * The list is neither read nor changed.
     */
    override fun showAllUserCoord(user2baseList: List<DoubleArray>) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun hideUserAxis() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    override fun showBaseWorldAxis() {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

    /**
     * The tool list is neither read nor kept, and the coordinate is ignored.
     */
    override fun addToolShape(key: String, coordinate: Simulator.Coordinate, toolList: List<ToolDef>) {
        // 시뮬레이터가 없을경우 아무 기능없음
    }

}
