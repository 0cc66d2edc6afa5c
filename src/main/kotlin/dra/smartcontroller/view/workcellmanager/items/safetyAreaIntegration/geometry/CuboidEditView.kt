/*
 * Edits a cuboid safety-area geometry defined by two XYZ poses, each edited in its own sub-view
 * placed in one accordion. The views list drives change tracking, cockpit rows and copying, while
 * bindData fills both sub-views from the item. Before saving, each pose is validated, then the two
 * points must differ on every axis.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry

import com.minek.kotlin.everywhere.lenses.reflectCopy

import dra.common.template
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCuboid
import dra.engine.LanguageType
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.fx.image.ImageCache
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.addTransformTaskPoseListener
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseXYZEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.toCockpitRowsPoses

import javafx.beans.value.ObservableValue
import javafx.scene.control.Accordion
import javafx.scene.image.ImageView

import kotlin.math.abs

import tornadofx.FX
import tornadofx.find
import tornadofx.get

class CuboidEditView : GeometryTypeEditView<IsCuboid>(
    "/fxml/workcellmanager/safetyAreaIntegration/geometry/cuboidEditView.fxml"
) {

    private val fxAccordion: Accordion by fxid()

    /**
     * Both pose editors share this view's scope, accordion and coordinate, so coordinate changes
     * reach each of them.
     */
    val pose1 = find(PoseXYZEditView::class, scope, mapOf(PoseXYZEditView::accordion to fxAccordion, PoseXYZEditView::coordinate to coordinate))
    val pose2 = find(PoseXYZEditView::class, scope, mapOf(PoseXYZEditView::accordion to fxAccordion, PoseXYZEditView::coordinate to coordinate))

    /**
     * Order pose1 then pose2 fixes the order of observables and cockpit rows.
     */
    private val views: List<PoseEditView> = listOf(pose1, pose2)

    init {
        // The lambda hands both pose views to the listener on the coordinate control.
        this.fxCoordinate.addTransformTaskPoseListener {
            listOf(pose1, pose2)
        }
        // Cleared first so only the cuboid picture remains in the info area.
        this.fxInfoImage.children.clear()
        // Throws NoSuchElementException when no LanguageType matches the current locale's
        // language.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        // Used as an expression with no else, so every LanguageType needs a branch here or
        // compilation fails.
        val imagePath = when (currentLanguage) {
            LanguageType.KOREAN -> "/static/images/info/wcm/info_cuboid_ko.png"
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_cuboid_en.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_cuboid_de.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_cuboid_fr.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_cuboid_es.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_cuboid_it.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_cuboid_zh.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_cuboid_ja.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_cuboid_nl.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_cuboid_cs.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_cuboid_pl.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_cuboid_hu.png"
        }
        val imgView: ImageView = ImageView(ImageCache.loadImage(imagePath))
        // Picking on bounds lets mouse events hit transparent pixels too; preserving the ratio
        // avoids distortion when resized.
        imgView.isPickOnBounds = true
        imgView.isPreserveRatio = true
        this.fxInfoImage.children.add(imgView)

        // accordion에 추가
        fxAccordion.panes.add(pose1.root)
        fxAccordion.panes.add(pose2.root)
    }

    override fun bindData(item: IsCuboid, isNew: Boolean) {
        super.bindData(item, isNew)
        pose1.bindData(messages["W_TP_00565_02"], item.pose1)
        pose2.bindData(messages["W_TP_00566_02"], item.pose2)
    }

    /**
     * Adds every pose field's observables to the base ones, so edits in either pose are tracked.
     */
    override fun observables(): List<ObservableValue<*>> = super.observables() + views.flatMap { it.observables() }
    override fun cockpitRows(): List<CockpitDynamicPoseSetHandler.Row> = views.toCockpitRowsPoses()

    /**
     * Replaces the properties named "pose1" and "pose2" by reflection; the strings must match
     * IsCuboid's property names.
     */
    override fun copy(item: IsCuboid): IsCuboid = item
        .reflectCopy("pose1", pose1.toPosePoint())
        .reflectCopy("pose2", pose2.toPosePoint())

    override suspend fun onBeforeSave(isNew: Boolean, item: IsCuboid): Boolean {
        val p1 = item.pose1
        val p2 = item.pose2
        // The second pose is not checked when the first one fails.
        if (!pose1.onBeforeSave(isNew, p1)) return false
        if (!pose2.onBeforeSave(isNew, p2)) return false

        val p1x = p1.x.toDouble()
        val p1y = p1.y.toDouble()
        val p1z = p1.z.toDouble()
        val p2x = p2.x.toDouble()
        val p2y = p2.y.toDouble()
        val p2z = p2.z.toDouble()

        // Equal coordinates on any axis give a flat box; e.g. x values 100 and 100.00005 differ by
        // 0.00005 < 0.0001, so "X" is reported and saving stops.
        if (abs(p1x - p2x) < 0.0001) {
            this.popupView.warningMessage(template["MSG_WORKCELL_VAL_033", "X"])
            return false
        }
        if (abs(p1y - p2y) < 0.0001) {
            this.popupView.warningMessage(template["MSG_WORKCELL_VAL_033", "Y"])
            return false
        }
        if (abs(p1z - p2z) < 0.0001) {
            this.popupView.warningMessage(template["MSG_WORKCELL_VAL_033", "Z"])
            return false
        }

        // Reached only when both poses pass and all three axes differ by at least 0.0001.
        return true
    }
}
