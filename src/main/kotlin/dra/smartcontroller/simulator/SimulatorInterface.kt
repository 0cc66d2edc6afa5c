/*
 * Lists the operations the simulator views call on the 3D robot simulator. These cover binding a
 * robot model, posing joints and tool, camera presets, axis and coordinate display, and adding or
 * removing named geometry zones. Simulator meets it purely through inheritance, and
 * PrototypeSimulator holds its instance through this type, so those callers can use only these
 * members.
 */
package dra.smartcontroller.simulator

import dra.simulator.Model
import dra.simulator.Simulator.Coordinate
import dra.simulator.Simulator.MouseMode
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
import javafx.scene.paint.Color

import javax.vecmath.Vector3d

interface SimulatorInterface {
    fun updateCamera()
    fun enableFocus()

    fun bindModel(model: Model?)
    fun bindModel(isBase: Boolean, model: Model?)

    fun redrawEnvironment()

    fun showAxis()
    fun hideAxis()
    /**
     * Both simulator base classes call this after posing a newly bound model.
     */
    fun showBaseAxis()
    fun hideBaseAxis()
    fun showWayNotice(index : Int)
    fun hideWayNotice(index : Int)
    fun hideWayNoticeAll()


    fun setJointAngles(p: DoubleArray?, w2b: DoubleArray?)
    fun setJointAngles(isBase: Boolean, p: DoubleArray?, w2b: DoubleArray?)
    /**
     * Both simulator base classes pass the first six values of the joint, task and world task
     * poses here.
     */
    fun setJointTaskPose(pos: DoubleArray?, tcp: DoubleArray?, w2b: DoubleArray?)
    fun setInstallPose(tilt: Double, rot: Double)

    fun setTiltAngles(tiltAngle: Double)
    fun setRotateAngles(rotateAngle: Double, totalAngle: Double)
    fun setRotateAxis(rX: Double, rY: Double)

    fun setToolBase(isBase: Boolean)
    fun setTCPonSimulator(x: Double, y: Double, z: Double, rX: Double, rY: Double, rZ: Double)

    fun setMouseMode(mouseMode: MouseMode)
    fun getMouseMode(): MouseMode

    fun bindButtonZoomEvent(zoomOut: Button?, zoomIn: Button?)

    fun setModelColor(boneIndex: Int, partIndex: Int, color: Color?)


    /**
     * Every add method pairs a nullable zone id with a shape definition; removeGeoObject takes the
     * same kind of id.
     */
    fun addSafeZone(zoneId: String?, def: SafeZoneDef?)


    fun addCuboid(zoneId: String?, def: CuboidDef?)

    fun addCuboidFence(zoneId: String?, def: CuboidDef?)

    fun addCylinder(zoneId: String?, def: CircularPrismDef?)

    fun addCylinderFence(zoneId: String?, def: CircularPrismDef?)

    fun addPolyhedronFence(zoneId: String?, def: PolyhedronDef?)

    fun addPolygonalPrism(zoneId: String?, def: PolygonalPrismDef?)

    fun addCapsule(zoneId: String?, def: CapsuleDef?)

    fun addSphere(zoneId: String?, def: SphereDef?)

    fun addOBB(zoneId: String?, def: OBBDef?)

    fun addMultiPlaneBox(zoneId: String?, def: MultiPlaneBoxDef?)

    fun removeAllGeoObjects()
    fun removeGeoObject(zoneId: String?)


    fun showCoordLayer(direction: Vector3d?, point: Vector3d?)

    fun hideCoordLayer()

    fun initViewFromRight()

    fun initViewFromLeft()

    fun initViewFromFront()

    fun initViewFromRear()

    fun initViewFromTop()

    fun initViewFromIso()

    fun setWorldCoord()

    fun setBaseCoord()

    fun setUserCoord()
    /**
     * The overload takes one coordinate array, and showAllUserCoord takes a list of them.
     */
    fun setUserCoord(coordinate: DoubleArray)
    fun showAllUserCoord(userCoordinates: List<DoubleArray>)

    fun hideUserAxis()

    fun showBaseWorldAxis()
    /**
     * Unlike the zone add methods, this takes a non-null id and a list of tool definitions.
     */
    fun addToolShape(zoneId: String, zoneGroup: Coordinate, toolInfo: List<ToolDef>)
}
