/*
 * Edit view for a multi-plane geometry: an upper and a lower Z pose, a list of planes each given
 * by a start and end pose, and one XY point. The pose sub-views are obtained with find in this
 * view's scope and placed in accordions, while plane views sit in a UUID-keyed map mirrored by
 * fxPlanePane. onNew and onRemove keep the map and the pane in step, and on user changes they call
 * onRebind. bindData fills every sub-view from an IsMultiPlane, and copy reads them back.
 * onBeforeSave first checks each sub-view and then cross-field rules on the item it is given.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry

import com.minek.kotlin.everywhere.lenses.reflectCopy
import dra.common.template
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsMultiPlane
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Plane
import dra.engine.LanguageType
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.fx.actionFx
import dra.fx.image.ImageCache
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.addTransformTaskPoseSyncListener
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PosePlaneEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseXYEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseZEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.toCockpitRowsPoses
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toPlaneLabel

import java.util.UUID

import javafx.beans.value.ObservableValue
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.image.ImageView
import javafx.scene.layout.VBox

import tornadofx.FX
import tornadofx.clear
import tornadofx.find
import tornadofx.get

/**
 * 여러개의 동일 평면을 표현한 설정화면
 */
class MultiPlaneEditView : GeometryTypeEditView<IsMultiPlane>(
    "/fxml/workcellmanager/safetyAreaIntegration/geometry/multiPlaneEditView.fxml"
) {

    /**
     * Holds the upper and lower Z poses, in the order init appends their roots.
     */
    private val fxAccordion: Accordion by fxid()
    /**
     * Holds one PosePlaneEditView node per entry in planes.
     */
    private val fxPlanePane: VBox by fxid()
    private val fxNewPlane: Button by fxid()

    /**
     * Holds only the XY point view, kept apart from the upper and lower poses.
     */
    private val fxAccordionBottom: Accordion by fxid()

    /**
     * Supplied by whoever creates this view; it is run after a plane is added by the button or
     * removed, but not while bindData reloads.
     */
    val onRebind: () -> Unit by param()

    val upper: PoseZEditView = find(
            PoseZEditView::class,
            scope,
            mapOf(
                    PoseZEditView::accordion to fxAccordion,
                    PoseZEditView::coordinate to coordinate
            ))

    val lower: PoseZEditView = find(
            PoseZEditView::class,
            scope,
            mapOf(
                    PoseZEditView::accordion to fxAccordion,
                    PoseZEditView::coordinate to coordinate
            ))

    /**
     * mutableMapOf keeps insertion order, and that order sets the plane labels, the order of
     * copy's planes and the pairing in onBeforeSave.
     */
    val planes: MutableMap<UUID, PosePlaneEditView> = mutableMapOf()

    val point: PoseXYEditView = find(
            PoseXYEditView::class,
            scope,
            mapOf(
                    PoseXYEditView::accordion to fxAccordionBottom,
                    PoseXYEditView::coordinate to coordinate
            ))

    /**
     * Planes are left out because they change at runtime; observables adds them separately.
     */
    private val views: List<PoseEditView> = listOf(upper, lower, point)

    init {
        // The list is built inside the lambda, so each call sees the planes present at that
        // moment, contributing both the start and end pose of each.
        fxCoordinate.addTransformTaskPoseSyncListener {
            listOf<PoseEditView>() +
                    upper +
                    lower +
                    planes.values.flatMap { listOf(it.start, it.end) } +
                    point
        }

        fxInfoImage.children.clear()
        // first throws if the locale language matches no LanguageType entry.
        val currentLanguage = LanguageType.values()
                .first { it.language == FX.locale.language }
        // Used as an expression over the enum, this when must stay exhaustive, so a new
        // LanguageType constant needs its own image path here.
        val url = when (currentLanguage) {
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_multi_plane_en.png"
            LanguageType.KOREAN -> "/static/images/info/wcm/info_multi_plane_ko.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_multi_plane_nl.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_multi_plane_it.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_multi_plane_zh.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_multi_plane_de.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_multi_plane_fr.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_multi_plane_es.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_multi_plane_ja.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_multi_plane_cs.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_multi_plane_pl.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_multi_plane_hu.png"
        }
        val view = ImageView(ImageCache.loadImage(url)).apply {
            isPickOnBounds = true
            isPreserveRatio = true
        }
        fxInfoImage.children += view


        fxNewPlane.actionFx {
            // Six planes is the cap for the button; at six it only warns, otherwise the new plane
            // gets index planes.size, so with three planes it is labelled as plane 4.
            if (planes.size >= 6) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_036"])
            } else {
                onNew(planes.size, true)
            }
        }


        fxAccordion.panes += upper.root
        fxAccordion.panes += lower.root
        fxAccordionBottom.panes += point.root
    }

    private fun onNew(
            index: Int,
            callOnChange: Boolean,
            plane: Plane = Plane()
    ) {
        val key: UUID = UUID.randomUUID()
        // The parameter shadows the outer key; the plane view passes its own key back when it asks
        // to be removed.
        val callback = fun(key: UUID) {
            onRemove(key)
        }
        val view: PosePlaneEditView = find(
                PosePlaneEditView::class,
                scope,
                mapOf(
                        PosePlaneEditView::key to key,
                        PosePlaneEditView::onRemove to callback,
                        PosePlaneEditView::coordinate to coordinate
                ))
                .apply {
                    // Labels are one-based, and a button-added plane starts from a default
                    // Plane().
                    bindData(toPlaneLabel(index + 1), plane)
                }

        planes[key] = view
        fxPlanePane.add(view)
        // bindData passes false so that loading saved data does not trigger a rebind.
        if (callOnChange) {
            onRebind.invoke()
        }
    }

    private fun onRemove(key: UUID) {
        planes.remove(key)
        // Matches the pane child whose properties entry under that name equals the UUID; first
        // throws if no child matches.
        val children = fxPlanePane.children
                .first {
                    it.properties["dra-pose-plane-edit-view-key"] == key
                }
        fxPlanePane.children -= children
        // Remaining planes are relabelled in map order, so removing plane 2 of 3 turns the old
        // plane 3 into plane 2.
        planes.values.forEachIndexed { index, value ->
            value.changeLabel(toPlaneLabel(index + 1))
        }
        onRebind.invoke()
    }

    override fun bindData(item: IsMultiPlane, isNew: Boolean) {
        super.bindData(item, isNew)

        // region Upper
        upper.bindData(messages["W_TP_00919_01"], item.upper)
        // endregion

        // region Lower
        lower.bindData(messages["W_TP_00409_01"], item.lower)
        // endregion

        // region Planes
        fxPlanePane.clear()
        // Map and pane are cleared together before reloading; each reloaded plane gets a fresh
        // UUID.
        planes.clear()
        item.planes.forEachIndexed { index, plane ->
            this.onNew(index, false, plane)
        }
        // endregion

        // region Point
        point.bindData(messages["W_TP_00574_01"], item.point)
        // endregion
    }

    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
                views.flatMap { it.observables() } +
                planes.values.flatMap { it.observables() }
    }

    /**
     * Row order follows the screen: upper, lower, each plane's rows, the Add row for fxNewPlane,
     * then the point.
     */
    override fun cockpitRows(): List<CockpitDynamicPoseSetHandler.Row> {
        return listOf(upper).toCockpitRowsPoses() +
                listOf(lower).toCockpitRowsPoses() +
                planes.values.flatMap { it.cockpitRows() } +
                CockpitDynamicPoseSetHandler.Row.Add(
                        fxNewPlane
                ) +
                listOf(point).toCockpitRowsPoses()
    }

    /**
     * Returns a new item built from the current sub-view values, with planes in map insertion
     * order.
     */
    override fun copy(item: IsMultiPlane): IsMultiPlane {
        return item
                .reflectCopy("upper", upper.toPosePoint())
                .reflectCopy("lower", lower.toPosePoint())
                .reflectCopy("planes", planes.values.map { it.toPlane() })
                .reflectCopy("point", point.toPosePoint())
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: IsMultiPlane): Boolean {
        if (!upper.onBeforeSave(isNew, item.upper))
            return false

        if (!lower.onBeforeSave(isNew, item.lower))
            return false

        // zip pairs plane views with item.planes by position and stops at the shorter list, so it
        // depends on the map order matching the item's plane order.
        planes.values.zip(item.planes)
                .forEach { (plane, item) ->
                    if (!plane.onBeforeSave(isNew, item))
                        return false
                }

        if (!point.onBeforeSave(isNew, item.point))
            return false

        // Both heights compare as Double; the lower must be strictly below, so upper 100 and lower
        // 100 also fail.
        val upperZ = item.upper.z.toDouble()
        val lowerZ = item.lower.z.toDouble()

        // 하위가 상위보다 높은경우
        if (lowerZ >= upperZ) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_035"])
            return false
        }

        item.planes.forEachIndexed { index, plane ->
            // You should have different start pose & end pose plane $index.
            if (plane.startPose == plane.endPose) {
                // The message receives the one-based plane number.
                popupView.warningMessage(template["MSG_WORKCELL_VAL_038", (index + 1).toString()])
                return false
            }
        }

        item.planes.forEachIndexed { index, plane ->
            if (!onLine(plane.startPose, plane.endPose, item.point)) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_159", (index + 1).toString()])
                return false
            }
        }

        return true
    }

    // 선분의 시작점, 끝점, 선택점을 이용해서 선 위에 있는지 확인.
    // true : 선 위에 있지 않음
    // false : 선 위에 있음
    private fun onLine(point1: PosePoint, point2: PosePoint, selectionPoint: PosePoint): Boolean {
        // 선분 x1!==x2인 경우 기울기 a와 y절편 b는 다음과 같이 구할수 있다.
        if (point2.x.toDouble() != point1.x.toDouble()) {
            // Slope a and intercept b come from the two poses; for (0,0) and (2,2), a = 1 and b =
            // (2·0 − 0·2)/2 = 0.
            val a: Double = (point2.y.toDouble() - point1.y.toDouble()) / (point2.x.toDouble() - point1.x.toDouble())
            val b: Double = (point2.x.toDouble() * point1.y.toDouble() - point1.x.toDouble() * point2.y.toDouble()) / (point2.x.toDouble() - point1.x.toDouble())
            // selectionPoint의 x에서 직선이 갖는 y
            val y: Double = a * selectionPoint.x.toDouble() + b
            // Point (1,1) gives y = 1, equal under exact Double comparison, so it counts as on the
            // line; point (1,0) does not.
            if (y == selectionPoint.y.toDouble()) return false
        } else if (point2.x.toDouble() == point1.x.toDouble()) {
            // 선분 x1===x2, y1!==y2가 수직인 경우
            if (selectionPoint.x.toDouble() == point1.x.toDouble()) return false
        } else if (point2.y.toDouble() == point1.y.toDouble()) {
            // selectionPoint의 점이 선분위에 위치하는 경우 선분위의 좌표 y와 selectionPoint의 y좌표가 같다.
            if (selectionPoint.y.toDouble() == point1.y.toDouble()) return false
        }
        // Reached when no branch found the point on the line.
        return true
    }
}
