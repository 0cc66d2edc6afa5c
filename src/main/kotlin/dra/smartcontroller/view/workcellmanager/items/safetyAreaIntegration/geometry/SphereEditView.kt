/*
 * Edits a sphere safety-area geometry in a JavaFX form: two XYZ pose editors share one accordion
 * and coordinate, and a radio-button toggle group is bound to a boolean radius flag. bindData
 * pushes an IsSphere into the flag and both pose editors, observables gathers their observable
 * values, and copy reads them back into an IsSphere. onBeforeSave lets each pose editor check its
 * own pose, then rejects two points that coincide.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry

import com.minek.kotlin.everywhere.lenses.reflectCopy

import dra.common.template
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.engine.LanguageType
import dra.engine.communicator.CockpitDynamicPoseSetHandler.Row
import dra.fx.image.ImageCache
import dra.fx.value
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.addTransformTaskPoseListener
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseXYZEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.toCockpitRowsPoses

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ObservableValue
import javafx.geometry.Point3D
import javafx.scene.control.Accordion
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import javafx.scene.image.ImageView

import tornadofx.FX
import tornadofx.bind
import tornadofx.get

/**
 * Distance below which onBeforeSave treats the two poses as the same point, in the units of the
 * pose coordinates.
 */
private const val ERROR_EPSILON = 0.0001

class SphereEditView :
    GeometryTypeEditView<IsSphere>("/fxml/workcellmanager/safetyAreaIntegration/geometry/sphereEditView.fxml") {
    private val fxAccordion: Accordion by fxid()
    private val group: ToggleGroup = ToggleGroup()
    private val fxRadius: RadioButton by fxid()
    private val fxDiameter: RadioButton by fxid()

    /**
     * pose1 and pose2 are created with the same accordion and coordinate, so both show up as panes
     * of fxAccordion.
     */
    val pose1 = find<PoseXYZEditView>(
        PoseXYZEditView::accordion to fxAccordion,
        PoseXYZEditView::coordinate to coordinate
    )
    val pose2 = find<PoseXYZEditView>(
        PoseXYZEditView::accordion to fxAccordion,
        PoseXYZEditView::coordinate to coordinate
    )
    /**
     * Order is pose1 then pose2; observables and cockpitRows both follow it.
     */
    private val views: List<PoseEditView> = listOf(pose1, pose2)
    private val radius = SimpleBooleanProperty(true)

    init {
        // The lambda builds a new list each time it is called, so the listener always gets both
        // pose editors.
        fxCoordinate.addTransformTaskPoseListener { listOf(pose1, pose2) }
        fxRadius.run {
            value = true
            toggleGroup = group
        }
        fxDiameter.run {
            value = false
            toggleGroup = group
        }
        // fxRadius carries true and fxDiameter false, and the binding keeps the selected button
        // and the radius property in step.
        group.bind(radius)
        fxAccordion.run {
            panes.add(pose1.root)
            panes.add(pose2.root)
        }
        fxInfoImage.children.clear()
        // first throws NoSuchElementException when the locale language matches no LanguageType, so
        // construction fails for unlisted languages.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        // The when is an expression over the enum, so a new LanguageType won't compile until it
        // has an image path here.
        val s = when (currentLanguage) {
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_sphere_en.png"
            LanguageType.KOREAN -> "/static/images/info/wcm/info_sphere_ko.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_sphere_de.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_sphere_fr.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_sphere_it.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_sphere_es.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_sphere_zh.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_sphere_ja.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_sphere_nl.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_sphere_cs.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_sphere_hu.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_sphere_pl.png"
        }
        fxInfoImage.children.add(
            ImageView(
                ImageCache.loadImage(
                    s
                )
            ).apply {
                // Picking on bounds lets clicks on transparent pixels still reach the image.
                isPickOnBounds = true
                isPreserveRatio = true
            })
    }

    override fun bindData(item: IsSphere, isNew: Boolean) {
        // The base class binds first; the radius flag and both poses are set after it.
        super.bindData(item, isNew)
        radius.value = item.radius
        pose1.bindData(messages["W_TP_00565_02"], item.pose1)
        pose2.bindData(messages["W_TP_00566_02"], item.pose2)
    }

    override fun observables(): List<ObservableValue<*>> {
        // Including radius means toggling radius/diameter counts as a change, like editing a pose.
        return super.observables() + views.flatMap { it.observables() } + listOf(radius)
    }

    override fun cockpitRows(): List<Row> {
        return views.toCockpitRowsPoses()
    }

    /**
     * The poses are addressed by name strings, so renaming those IsSphere properties is not caught
     * at compile time.
     */
    override fun copy(item: IsSphere): IsSphere {
        return item
            .reflectCopy(IsSphere::radius, radius.value)
            .reflectCopy("pose1", pose1.toPosePoint())
            .reflectCopy("pose2", pose2.toPosePoint())
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: IsSphere): Boolean {
        // These locals shadow the pose editor fields, hence this.pose1 and this.pose2 below.
        val pose1 = item.pose1
        val pose2 = item.pose2
        // Either editor's own check failing stops here, before the distance test. After both pass,
        // poses (0,0,0) and (0,0,0.00005) are 0.00005 apart, under 0.0001, so the warning shows
        // and saving is refused.
        if (!this.pose1.onBeforeSave(isNew, pose1)) return false
        if (!this.pose2.onBeforeSave(isNew, pose2)) return false

        val ps = Point3D(pose1.x.toDouble(), pose1.y.toDouble(), pose1.z.toDouble())
        val pe = Point3D(pose2.x.toDouble(), pose2.y.toDouble(), pose2.z.toDouble())
        if (ps.distance(pe) < ERROR_EPSILON) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_030"])
            return false
        }
        return true
    }
}
