/*
 * Edits a cylinder safety-area geometry through four pose sub-editors stacked in one accordion:
 * upper and lower take a Z value, while origin and radius take an XY point. bindData feeds each
 * sub-editor its matching field of the cylinder, and copy writes their current points back into
 * the item through reflectCopy. onBeforeSave checks each sub-editor and then the cylinder as a
 * whole. The init block relies on all four sub-editors already existing, which holds because they
 * are declared above it.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry

import com.minek.kotlin.everywhere.lenses.reflectCopy

import dra.common.template
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCylinder
import dra.engine.LanguageType
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.fx.image.ImageCache
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.addTransformTaskPoseListener
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseXYEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseZEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.toCockpitRowsPoses

import javafx.beans.value.ObservableValue
import javafx.geometry.Point2D
import javafx.scene.control.Accordion
import javafx.scene.image.ImageView

import tornadofx.FX
import tornadofx.find
import tornadofx.get

/**
 * Edit view for cylinder
 */
class CylinderEditView :
    GeometryTypeEditView<IsCylinder>(
        "/fxml/workcellmanager/safetyAreaIntegration/geometry/cylinderEditView.fxml"
    ) {

    private val fxAccordion: Accordion by fxid()

    /**
     * upper and lower share the same accordion and coordinate as origin and radius, so all four
     * panes follow one coordinate selection.
     */
    val upper: PoseZEditView =
        find(PoseZEditView::accordion to fxAccordion, PoseZEditView::coordinate to coordinate)
    val lower: PoseZEditView =
        find(PoseZEditView::accordion to fxAccordion, PoseZEditView::coordinate to coordinate)
    val origin: PoseXYEditView =
        find(PoseXYEditView::accordion to fxAccordion, PoseXYEditView::coordinate to coordinate)
    val radius: PoseXYEditView =
        find(PoseXYEditView::accordion to fxAccordion, PoseXYEditView::coordinate to coordinate)

    /**
     * This order drives observables and cockpitRows, so the cockpit rows come out as upper, lower,
     * origin, radius.
     */
    private val views: List<PoseEditView> = listOf(upper, lower, origin, radius)

    init {
        with(fxCoordinate) {
            // The lambda hands the four sub-editors to addTransformTaskPoseListener on
            // fxCoordinate each time it is invoked.
            addTransformTaskPoseListener {
                listOf(
                    upper,
                    lower,
                    origin,
                    radius
                )
            }
        }
        // set info image
        fxInfoImage.children.clear().also {
            // first throws NoSuchElementException when no LanguageType matches the FX locale
            // language, so building this view fails for an unsupported locale.
            LanguageType.values().first { it.language == FX.locale.language }
                .let { language ->
                    when (language) {
                        LanguageType.ENGLISH -> "/static/images/info/wcm/info_cylinder_en.png"
                        LanguageType.KOREAN -> "/static/images/info/wcm/info_cylinder_ko.png"
                        LanguageType.DUTCH -> "/static/images/info/wcm/info_cylinder_nl.png"
                        LanguageType.ITALIAN -> "/static/images/info/wcm/info_cylinder_it.png"
                        LanguageType.CHINESE -> "/static/images/info/wcm/info_cylinder_zh.png"
                        LanguageType.GERMAN -> "/static/images/info/wcm/info_cylinder_de.png"
                        LanguageType.FRENCH -> "/static/images/info/wcm/info_cylinder_fr.png"
                        LanguageType.SPANISH -> "/static/images/info/wcm/info_cylinder_es.png"
                        LanguageType.JAPANESE -> "/static/images/info/wcm/info_cylinder_ja.png"
                        LanguageType.CZECH -> "/static/images/info/wcm/info_cylinder_cs.png"
                        LanguageType.POLISH -> "/static/images/info/wcm/info_cylinder_pl.png"
                        LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_cylinder_hu.png"
                    }
                }.run {
                    // Inside run, this is the chosen image path, which is loaded through
                    // ImageCache and shown at its preserved aspect ratio.
                    fxInfoImage.children += ImageView(ImageCache.loadImage(this)).apply {
                        isPickOnBounds = true
                        isPreserveRatio = true
                    }
                }
        }

        // Panes are appended in display order, top to bottom.
        fxAccordion.apply {
            panes += upper.root
            panes += lower.root
            panes += origin.root
            panes += radius.root
        }
    }

    /**
     * The base binding runs first, then each sub-editor gets a localized title and the item's
     * matching point.
     */
    override fun bindData(item: IsCylinder, isNew: Boolean) {
        super.bindData(item, isNew)
        upper.bindData(messages["W_TP_00919_01"], item.upper)
        lower.bindData(messages["W_TP_00409_01"], item.lower)
        origin.bindData(messages["W_TP_00518_01"], item.origin)
        radius.bindData(messages["W_TP_00630_01"], item.radius)
    }

    override fun observables(): List<ObservableValue<*>> {
        return super.observables() + views.flatMap(PoseEditView::observables)
    }

    override fun cockpitRows(): List<CockpitDynamicPoseSetHandler.Row> {
        return views.toCockpitRowsPoses()
    }

    /**
     * Each reflectCopy call replaces one named field, so these names must match IsCylinder's
     * property names exactly.
     */
    override fun copy(item: IsCylinder): IsCylinder {
        return item.reflectCopy("upper", upper.toPosePoint())
            .reflectCopy("lower", lower.toPosePoint())
            .reflectCopy("origin", origin.toPosePoint())
            .reflectCopy("radius", radius.toPosePoint())
    }

    /**
     * The sub-editors validate first, and && short-circuits, so a failing editor stops the later
     * ones from running. Only then are the cylinder-level rules checked, and at most one warning
     * is shown.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: IsCylinder): Boolean {
        val upperPoint = item.upper
        val lowerPoint = item.lower
        val originPoint = item.origin
        val radiusPoint = item.radius
        // result stays false unless every check below passes.
        var result = false
        if (upper.onBeforeSave(isNew, upperPoint) &&
            lower.onBeforeSave(isNew, lowerPoint) &&
            origin.onBeforeSave(isNew, originPoint) &&
            radius.onBeforeSave(isNew, radiusPoint)
        ) {
            val upperZ = upperPoint.z.toDouble()
            val lowerZ = lowerPoint.z.toDouble()
            val originX = originPoint.x.toDouble()
            val originY = originPoint.y.toDouble()
            val radiusX = radiusPoint.x.toDouble()
            val radiusY = radiusPoint.y.toDouble()

            // A radius point closer than 0.0001 to the origin means a zero radius. For example,
            // origin (10, 0) and radius (10, 0.00005) are 0.00005 apart, so the save is rejected
            // with the warning.
            if (Point2D(originX, originY).distance(Point2D(radiusX, radiusY)) < 0.0001) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_030"])
            } else if (upperZ <= lowerZ) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_035"])
            } else {
                result = true
            }

        }
        return result
    }
}
