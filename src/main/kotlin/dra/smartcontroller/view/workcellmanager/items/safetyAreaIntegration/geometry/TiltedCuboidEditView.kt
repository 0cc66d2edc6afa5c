/*
 * Edits a tilted cuboid geometry given by four points: point 1 is a full pose with position and
 * orientation, and points 2 to 4 are positions only, each edited in its own pane of one shared
 * accordion. The init block connects the coordinate field to the pose views, shows an info image
 * for the current locale and adds the four panes. bindData loads the item's poses into the pose
 * views, and copy reads them back into an item. onBeforeSave checks each pose, then requires that
 * the three edges from point 1 have length, are nearly at right angles to each other and form a
 * right-handed system.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry

import com.minek.kotlin.everywhere.lenses.reflectCopy

import dra.common.template
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsTiltedCuboid
import dra.engine.LanguageType
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.fx.image.ImageCache
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.addTransformTaskPoseListener
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseXYZABCEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseXYZEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.toCockpitRowsPoses

import javafx.beans.value.ObservableValue
import javafx.geometry.Point3D
import javafx.scene.control.Accordion
import javafx.scene.image.ImageView

import kotlin.math.abs
import kotlin.math.cos

import tornadofx.FX
import tornadofx.find
import tornadofx.get

class TiltedCuboidEditView : GeometryTypeEditView<IsTiltedCuboid>("/fxml/workcellmanager/safetyAreaIntegration/geometry/tiltedCuboidEditView.fxml") {

    private val fxAccordion: Accordion by fxid()

    /**
     * All four pose views share fxAccordion and coordinate; point 1 is the corner that every edge
     * in onBeforeSave starts from.
     */
    val pose1 = find<PoseXYZABCEditView>(PoseXYZABCEditView::accordion to fxAccordion, PoseXYZABCEditView::coordinate to coordinate)
    val pose2 = find<PoseXYZEditView>(PoseXYZEditView::accordion to fxAccordion, PoseXYZEditView::coordinate to coordinate)
    val pose3 = find<PoseXYZEditView>(PoseXYZEditView::accordion to fxAccordion, PoseXYZEditView::coordinate to coordinate)
    val pose4 = find<PoseXYZEditView>(PoseXYZEditView::accordion to fxAccordion, PoseXYZEditView::coordinate to coordinate)

    /**
     * The order of this list sets the order of the observables and the cockpit rows.
     */
    private val views: List<PoseEditView> = listOf(pose1, pose2, pose3, pose4)

    init {
        // A lambda that builds the pose list is passed here, not the views list.
        fxCoordinate.addTransformTaskPoseListener { listOf(pose1, pose2, pose3, pose4) }
        //Info Image
        fxInfoImage.children.clear()
        // first throws if no LanguageType matches the locale language; the when has no else
        // branch, so a new enum constant will not compile until it gets an image path here.
        val imagePath = when (LanguageType.values().first { it.language == FX.locale.language }) {
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_tilted_cuboid_en.png"
            LanguageType.KOREAN -> "/static/images/info/wcm/info_tilted_cuboid_ko.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_tilted_cuboid_nl.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_tilted_cuboid_it.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_tilted_cuboid_zh.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_tilted_cuboid_de.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_tilted_cuboid_fr.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_tilted_cuboid_es.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_tilted_cuboid_ja.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_tilted_cuboid_cs.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_tilted_cuboid_pl.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_tilted_cuboid_hu.png"
        }
        fxInfoImage.children.add(
            ImageView(ImageCache.loadImage(imagePath)).apply {
                // Clicks on transparent pixels still hit the image.
                isPickOnBounds = true
                isPreserveRatio = true
            }
        )

        // Panes are added in the order pose1 to pose4, matching their labels.
        fxAccordion.panes.add(pose1.root)
        fxAccordion.panes.add(pose2.root)
        fxAccordion.panes.add(pose3.root)
        fxAccordion.panes.add(pose4.root)
    }


    override fun bindData(item: IsTiltedCuboid, isNew: Boolean) {
        super.bindData(item, isNew)
        pose1.bindData(messages["W_TP_00565_02"], item.pose1)
        pose2.bindData(messages["W_TP_00566_02"], item.pose2)
        pose3.bindData(messages["W_TP_00567_02"], item.pose3)
        pose4.bindData(messages["W_TP_00568_02"], item.pose4)
    }

    /**
     * Adds every pose view's observables to those of the base view, so an edit in any point's
     * field is seen.
     */
    override fun observables(): List<ObservableValue<*>> = super.observables() + views.flatMap { it.observables() }

    override fun cockpitRows(): List<CockpitDynamicPoseSetHandler.Row> =
        views.toCockpitRowsPoses()


    /**
     * Each reflectCopy returns an item with the named property replaced; the names are plain
     * strings, so renaming a property of IsTiltedCuboid breaks this only at runtime.
     */
    override fun copy(item: IsTiltedCuboid): IsTiltedCuboid =
        item.reflectCopy("pose1", pose1.toPosePoint())
            .reflectCopy("pose2", pose2.toPosePoint())
            .reflectCopy("pose3", pose3.toPosePoint())
            .reflectCopy("pose4", pose4.toPosePoint())
    
    /**
     * Checks the poses already stored on item, not the views, and stops at the first failure with
     * a warning: first the per-pose checks, then edge length, angle and handedness.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: IsTiltedCuboid): Boolean {

        val pose1v = item.pose1
        val pose2v = item.pose2
        val pose3v = item.pose3
        val pose4v = item.pose4

        if (!pose1.onBeforeSave(isNew, pose1v)) return false
        if (!pose2.onBeforeSave(isNew, pose2v)) return false
        if (!pose3.onBeforeSave(isNew, pose3v)) return false
        if (!pose4.onBeforeSave(isNew, pose4v)) return false

        val point1 = Point3D(
            pose1v.x.toDouble(),
            pose1v.y.toDouble(),
            pose1v.z.toDouble()
        )
        val point2 = Point3D(
            pose2v.x.toDouble(),
            pose2v.y.toDouble(),
            pose2v.z.toDouble()
        )
        val point3 = Point3D(
            pose3v.x.toDouble(),
            pose3v.y.toDouble(),
            pose3v.z.toDouble()
        )
        val point4 = Point3D(
            pose4v.x.toDouble(),
            pose4v.y.toDouble(),
            pose4v.z.toDouble()
        )

        // there cannot be dimension 0
        if (point1.distance(point2) < 0.0001) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_043", "Point1-Point2"])
            return false
        }
        if (point1.distance(point3) < 0.0001) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_043", "Point1-Point3"])
            return false
        }
        if (point1.distance(point4) < 0.0001) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_043", "Point1-Point4"])
            return false
        }

        // direction vectors of edges
        val uVector = point2.subtract(point1).normalize()
        val vVector = point3.subtract(point1).normalize()
        val wVector = point4.subtract(point1).normalize()

        // cosine of 85 degrees (angle given in radians)
        val orthogonalLimit = cos(1.4835298641951802)
        // two edges must be nearly orthogonal
        if (abs(uVector.dotProduct(vVector)) > orthogonalLimit) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_044", "Point1-Point2", "Point1-Point3"])
            return false
        }

        if (abs(vVector.dotProduct(wVector)) > orthogonalLimit) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_044", "Point1-Point3", "Point1-Point4"])
            return false
        }

        if (abs(uVector.dotProduct(wVector)) > orthogonalLimit) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_044", "Point1-Point2", "Point1-Point4"])
            return false
        }

        // the edges u, v, w must form a right-handed system
        if (uVector.crossProduct(vVector).dotProduct(wVector) < 0.0) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_045", "Point1-Point4"])
            return false
        }

        return true
    }
}
