/*
 * Edits the list of collision shapes in a tool shape item and checks them before saving. The
 * shapes can be cuboids, spheres or capsules, and each one is shown as a row view stacked in
 * subToolShapeArea. onDock rebuilds the rows from the stored item. The add buttons append rows,
 * and a row's delete callback removes its entry and then calls redrawToolShapes, which renumbers
 * the remaining entries and rebuilds every row. toolShapeList and changeCheck feed the binding
 * behind newItem. onBeforeSave validates the numeric fields and geometry of each shape in the
 * item, and stops at the first problem with a warning.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.toolShape.ToolShape
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.set
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Point3D
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import kotlin.math.abs
import tornadofx.asObservable
import tornadofx.clear
import tornadofx.get
import tornadofx.nonNullObjectBinding

/**
 * Editor screen for a ToolShapeComplex, built on the base edit view that also owns a simulator
 * pane.
 */
class ToolShapeEditView : BaseWorkcellItemWithSimulatorEditView<ToolShapeComplex>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolShapeEditView.fxml")
    private val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    /**
     * Shows the warning popups raised by onBeforeSave when a shape fails validation.
     */
    internal val popupView: PopupView by inject()

    // region Views
    private val infoImage: StackPane by fxid()
    /**
     * Overrides the base class's simulator pane with the node of the same fx:id from this view's
     * layout.
     */
    override val simulatorPane: Parent by fxid()
    /**
     * Holds the row views in the same order as toolShapeList; onDock, onUndock and
     * redrawToolShapes all clear it, and makeModel is the only place rows are added.
     */
    private val subToolShapeArea: VBox by fxid()
    private val btnAddCuboid: Button by fxid()
    private val btnAddSphere: Button  by fxid()
    private val btnAddCapsule : Button by fxid()
    // endregion

    // region Property
    private val changeCheck: SimpleBooleanProperty = SimpleBooleanProperty(false)
    /**
     * Kept equal to toolShapeList.size after every add, replace and delete, and reset to 0 in
     * onUndock.
     */
    private val toolShapeCount: SimpleIntegerProperty = SimpleIntegerProperty(0)
    /**
     * Each entry is Pair(key, Pair(shape type, row view)); the key is also the index the row
     * passes back to its delete callback, so a delete only removes the right row while the key
     * equals the entry's position in this list.
     */
    internal val toolShapeList = arrayListOf<Pair<Int, Pair<ToolShapeType, ToolShapeEditRowView>>>().asObservable()
    // endregion

    init {
        // Each add button appends a new row of its shape type
        with(btnAddCuboid) {
            // The new key is the current size, which is the position the row will take once it is
            // appended; for example, with rows 0 and 1 present a new cuboid gets key 2, and it
            // starts out enabled.
            actionFx {
                makeModel(toolShapeList.size, true, ToolShapeType.Cuboid)
            }
        }
        with(btnAddSphere) {
            actionFx {
                makeModel(toolShapeList.size, true, ToolShapeType.Sphere)
            }
        }
        with(btnAddCapsule) {
            actionFx {
                makeModel(toolShapeList.size, true, ToolShapeType.Capsule)
            }
        }
    }
    // Screen에 Docking 되었다면 호출하는 메소드
    override fun onDock() {
        // The base class docks first, before this view resets its change flag and rebuilds its
        // rows.
        super.onDock()

        // The shared change flag is cleared before the rows are rebuilt from the stored item.
        workspaceController.isChange.set(false)

        // The layout and the list are always cleared together so the rows left from an earlier
        // dock don't stay alongside the rebuilt ones and the two collections keep matching
        // positions.
        subToolShapeArea.clear()
        toolShapeList.clear()

        // Each stored entry is taken apart as (key, pair), where pair.first picks the row type and
        // pair.second holds the shape data read as a ToolShape.
        parameter.item.toolShapeList.forEach { (key, pair) ->
            when(pair.first) {
                ToolShapeType.Cuboid -> {
                    val toolShapeCuboid = pair.second as ToolShape
                    // Only x, y and z come from the stored point; the other three PoseModel fields
                    // start as empty strings.
                    val pose1Model = PoseModel(
                        SimpleStringProperty(toolShapeCuboid.pose1.x),
                        SimpleStringProperty(toolShapeCuboid.pose1.y),
                        SimpleStringProperty(toolShapeCuboid.pose1.z),
                        SimpleStringProperty(""),
                        SimpleStringProperty(""),
                        SimpleStringProperty("")
                    )
                    val pose2Model = PoseModel(
                        SimpleStringProperty(toolShapeCuboid.pose2.x),
                        SimpleStringProperty(toolShapeCuboid.pose2.y),
                        SimpleStringProperty(toolShapeCuboid.pose2.z),
                        SimpleStringProperty(""),
                        SimpleStringProperty(""),
                        SimpleStringProperty("")
                    )
                    // Uses makeModel's default isNew = true, so each stored shape is appended in
                    // the order of the stored list.
                    makeModel(key, toolShapeCuboid.enable, ToolShapeType.Cuboid, pose1Model = pose1Model, pose2Model = pose2Model)
                }
                ToolShapeType.Sphere -> {
                    val toolShapeSphere = pair.second as ToolShape
                    val pose1Model = PoseModel(
                        SimpleStringProperty(toolShapeSphere.pose1.x),
                        SimpleStringProperty(toolShapeSphere.pose1.y),
                        SimpleStringProperty(toolShapeSphere.pose1.z),
                        SimpleStringProperty(""),
                        SimpleStringProperty(""),
                        SimpleStringProperty("")
                    )
                    val pose2Model = PoseModel(
                        SimpleStringProperty(toolShapeSphere.pose2.x),
                        SimpleStringProperty(toolShapeSphere.pose2.y),
                        SimpleStringProperty(toolShapeSphere.pose2.z),
                        SimpleStringProperty(""),
                        SimpleStringProperty(""),
                        SimpleStringProperty("")
                    )
                    // Spheres also carry their radiusSelected flag; no radius is passed, so the
                    // row gets the default empty radius property.
                    makeModel(key, toolShapeSphere.enable, ToolShapeType.Sphere, pose1Model = pose1Model, pose2Model = pose2Model, radiusSelected = toolShapeSphere.radiusSelected)
                }
                ToolShapeType.Capsule -> {
                    val toolShapeCapsule = pair.second as ToolShape
                    // Only capsules pass a radius into their row, wrapped in a property so the row
                    // can edit it.
                    val radius = SimpleStringProperty(toolShapeCapsule.radius)
                    val pose1Model = PoseModel(
                        SimpleStringProperty(toolShapeCapsule.pose1.x),
                        SimpleStringProperty(toolShapeCapsule.pose1.y),
                        SimpleStringProperty(toolShapeCapsule.pose1.z),
                        SimpleStringProperty(""),
                        SimpleStringProperty(""),
                        SimpleStringProperty("")
                    )
                    val pose2Model = PoseModel(
                        SimpleStringProperty(toolShapeCapsule.pose2.x),
                        SimpleStringProperty(toolShapeCapsule.pose2.y),
                        SimpleStringProperty(toolShapeCapsule.pose2.z),
                        SimpleStringProperty(""),
                        SimpleStringProperty(""),
                        SimpleStringProperty("")
                    )
                    // The capsule row receives both centre poses and the radius property built
                    // above.
                    makeModel(key, toolShapeCapsule.enable, ToolShapeType.Capsule, pose1Model = pose1Model, pose2Model = pose2Model, radius = radius)
                }
            }
        }

        // The binding recomputes whenever changeCheck changes or toolShapeList is added to,
        // removed from or replaced; each recompute builds a fresh ToolShapeEditViewOnDock2 over
        // this view. Each row gets the same changeCheck property, so it is the dependency shared
        // with the rows. The binding is set after the rows exist, so its first value already
        // reflects the loaded shapes.
        newItem.bind(nonNullObjectBinding(changeCheck, toolShapeList) {
            ToolShapeEditViewOnDock2(this@ToolShapeEditView).invoke(changeCheck)
        })


    }


    // Screen에 UnDocking 되었다면 호출하는 메소드
    override fun onUndock() {
        // After the base class undocks, the rows, the list and the count are all reset so the next
        // onDock starts from empty.
        super.onUndock()

        subToolShapeArea.clear()
        toolShapeList.clear()
        toolShapeCount.set(0)
    }

    /**
     * Builds one row view, registers it in toolShapeList and appends it to subToolShapeArea. The
     * default arguments are evaluated on each call, so every new row gets its own empty pose and
     * radius properties rather than sharing them. With isNew = false the entry at position key is
     * replaced, so key must already be a valid index in that case.
     */
    internal fun makeModel(
        key: Int,
        enabled: Boolean,
        toolShapeType: ToolShapeType,
        isNew: Boolean = true,
        radiusSelected: Boolean = true,
        pose1Model: PoseModel = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")),
        pose2Model: PoseModel = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")),
        radius: SimpleStringProperty = SimpleStringProperty("")
    ) {
        // Every row type receives the shared changeCheck, a new enabled property holding the given
        // value, its type, its key as the index, and both poses; spheres also get radiusSelected
        // and capsules get radius.
        val view = when(toolShapeType) {
            ToolShapeType.Cuboid -> find<ToolShapeEditCuboidRowView>(
                ToolShapeEditCuboidRowView::changeCheck set changeCheck,
                ToolShapeEditCuboidRowView::enabled set SimpleBooleanProperty(enabled),
                ToolShapeEditCuboidRowView::toolShapeType set toolShapeType,
                ToolShapeEditCuboidRowView::index set key,
                ToolShapeEditCuboidRowView::pose1 set pose1Model,
                ToolShapeEditCuboidRowView::pose2 set pose2Model,
                ToolShapeEditCuboidRowView::onDeleteMe set { index: Int ->
                    // 삭제 이벤트 등록
                    toolShapeList.removeAt(index)
                    // After the removal the remaining keys no longer match their positions, so
                    // redrawToolShapes renumbers them and rebuilds the rows. For example, with
                    // rows 0, 1 and 2, deleting row 1 leaves the old rows 0 and 2; after the
                    // redraw they hold keys 0 and 1, and the former row 2 now deletes index 1.
                    toolShapeCount.set(toolShapeList.size)
                    redrawToolShapes()
                }
            )
            // Same as the cuboid row, plus a new radiusSelected property created from the given
            // flag.
            ToolShapeType.Sphere -> find<ToolShapeEditSphereRowView>(
                ToolShapeEditSphereRowView::changeCheck set changeCheck,
                ToolShapeEditSphereRowView::enabled set SimpleBooleanProperty(enabled),
                ToolShapeEditSphereRowView::toolShapeType set toolShapeType,
                ToolShapeEditSphereRowView::index set key,
                ToolShapeEditSphereRowView::pose1 set pose1Model,
                ToolShapeEditSphereRowView::pose2 set pose2Model,
                ToolShapeEditSphereRowView::onDeleteMe set { index: Int ->
                    // 삭제 이벤트 등록
                    toolShapeList.removeAt(index)
                    toolShapeCount.set(toolShapeList.size)
                    redrawToolShapes()
                },
                ToolShapeEditSphereRowView::radiusSelected set SimpleBooleanProperty(radiusSelected)
            )
            // Same as the cuboid row, plus the caller's radius property, which the row uses as it
            // is.
            ToolShapeType.Capsule -> find<ToolShapeEditCapsuleRowView>(
                ToolShapeEditCapsuleRowView::changeCheck set changeCheck,
                ToolShapeEditCapsuleRowView::enabled set SimpleBooleanProperty(enabled),
                ToolShapeEditCapsuleRowView::toolShapeType set toolShapeType,
                ToolShapeEditCapsuleRowView::index set key,
                ToolShapeEditCapsuleRowView::pose1 set pose1Model,
                ToolShapeEditCapsuleRowView::pose2 set pose2Model,
                ToolShapeEditCapsuleRowView::onDeleteMe set { index: Int ->
                    // 삭제 이벤트 등록
                    toolShapeList.removeAt(index)
                    toolShapeCount.set(toolShapeList.size)
                    redrawToolShapes()
                },
                ToolShapeEditCapsuleRowView::radius set radius
            )
        }

        // Rebuilt rows pass isNew = false because their entries are already in toolShapeList.
        // Adding them again would duplicate every shape, so their entry's view is replaced instead.
        if(isNew) toolShapeList.add(Pair(key, Pair(toolShapeType, view)))
        else toolShapeList[key] = Pair(key, Pair(toolShapeType, view))
        // The count is updated here so it matches the list after both an append and a replace.
        toolShapeCount.set(toolShapeList.size)

        // Rows are appended at the end, so the visual order follows the call order;
        // redrawToolShapes clears the area first so the rebuilt rows line up with the list.
        subToolShapeArea.add(view)
    }

    /**
     * Renumbers every entry to its current position, then rebuilds each row view from the old
     * row's values; this is what keeps each key equal to its entry's index after a delete.
     */
    private fun redrawToolShapes() {
        // The copy keeps each entry's type and old view but replaces its key with the loop index,
        // e.g. old keys 0 and 2 become 0 and 1.
        val tempPoint = arrayListOf<Pair<Int, Pair<ToolShapeType, ToolShapeEditRowView>>>()
        toolShapeList.forEachIndexed { idx, obj ->
            tempPoint.add(idx, Pair(idx, Pair(obj.second.first, obj.second.second)))
        }
        // setAll swaps the whole list content in a single change.
        toolShapeList.setAll(tempPoint)
        // The old row views are taken off screen before makeModel adds their replacements.
        subToolShapeArea.clear()
        // Each entry is rebuilt with isNew = false, so it replaces itself at its new key instead
        // of being appended twice. The same pose models are passed on, so text the user already
        // typed is kept, and the enabled value is copied into a new property.
        toolShapeList.forEach {
            when(it.second.first) {
                // Cuboids have no radius setting; the true passed as radiusSelected is only the
                // ignored default slot.
                ToolShapeType.Cuboid -> makeModel(
                    it.first,
                    (it.second.second as ToolShapeEditRowView).enabled.get(),
                    it.second.first,
                    false,
                    true,
                    pose1Model = (it.second.second as ToolShapeEditRowView).pose1,
                    pose2Model = (it.second.second as ToolShapeEditRowView).pose2
                )
                // The sphere row's current radiusSelected value is read and carried over into the
                // new row.
                ToolShapeType.Sphere -> makeModel(
                    it.first,
                    (it.second.second as ToolShapeEditRowView).enabled.get(),
                    it.second.first,
                    false,
                    (it.second.second as ToolShapeEditSphereRowView).radiusSelected.get(),
                    pose1Model = (it.second.second as ToolShapeEditRowView).pose1,
                    pose2Model = (it.second.second as ToolShapeEditRowView).pose2
                )
                // The capsule's existing radius property object is handed to the new row, so the
                // radius text is preserved.
                ToolShapeType.Capsule -> makeModel(
                    it.first,
                    (it.second.second as ToolShapeEditRowView).enabled.get(),
                    it.second.first,
                    false,
                    true,
                    pose1Model = (it.second.second as ToolShapeEditRowView).pose1,
                    pose2Model = (it.second.second as ToolShapeEditRowView).pose2,
                    radius = (it.second.second as ToolShapeEditCapsuleRowView).radius
                )
            }
        }
    }

    /**
     * Checks the item about to be saved, not the row views, in list order. The first failing check
     * shows a warning and returns false, and the remaining shapes are not checked. An empty shape
     * list passes.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: ToolShapeComplex): Boolean {
        item.toolShapeList.forEach {
            when(it.second.first) {
                ToolShapeType.Cuboid -> {
                    val toolShapeCuboid = it.second.second  as ToolShape

                    val enable = toolShapeCuboid.enable
                    val pose1X = toolShapeCuboid.pose1.x.toDoubleOrNull()
                    val pose1Y = toolShapeCuboid.pose1.y.toDoubleOrNull()
                    val pose1Z = toolShapeCuboid.pose1.z.toDoubleOrNull()
                    val pose2X = toolShapeCuboid.pose2.x.toDoubleOrNull()
                    val pose2Y = toolShapeCuboid.pose2.y.toDoubleOrNull()
                    val pose2Z = toolShapeCuboid.pose2.z.toDoubleOrNull()

                    // The order of these checks decides which message appears: if both Point 1 X
                    // and Point 2 Z are blank, only the Point 1 X warning is shown.
                    if (pose1X == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 1 X" // Point 1 X cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose1Y == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 1 Y" // Point 1 Y cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose1Z == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 1 Z" // Point 1 Z cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose2X == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 2 X" // Point 2 X cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose2Y == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 2 Y" // Point 2 Y cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose2Z == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 2 Z" // Point 2 Z cannot be blank.
                            ]
                        )
                        return false
                    }

                    // A cuboid needs its two points to differ on every axis by at least 0.0001;
                    // for example, X values of 10 and 10.00005 are rejected, while 10 and 10.001
                    // pass.
                    if (abs(pose1X - pose2X) < 0.0001) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_033",
                                "X" // X coordinates between two poses must be different.
                            ]
                        )
                        return false
                    }
                    // Same per-axis rule for Y; a cuboid whose two points share a Y value is
                    // rejected even when X and Z differ.
                    if (abs(pose1Y - pose2Y) < 0.0001) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_033",
                                "Y" // Y coordinates between two poses must be different.
                            ]
                        )
                        return false
                    }
                    // Same per-axis rule for Z, checked last, so an X or Y problem is reported
                    // first.
                    if (abs(pose1Z - pose2Z) < 0.0001) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_033",
                                "Z" // Z coordinates between two poses must be different.
                            ]
                        )
                        return false
                    }
                }
                // A sphere's two points go through the same blank and number checks as a cuboid's,
                // with the same labels.
                ToolShapeType.Sphere -> {
                    val toolShapeSphere = it.second.second  as ToolShape

                    val enable = toolShapeSphere.enable
                    val pose1X = toolShapeSphere.pose1.x.toDoubleOrNull()
                    val pose1Y = toolShapeSphere.pose1.y.toDoubleOrNull()
                    val pose1Z = toolShapeSphere.pose1.z.toDoubleOrNull()
                    val pose2X = toolShapeSphere.pose2.x.toDoubleOrNull()
                    val pose2Y = toolShapeSphere.pose2.y.toDoubleOrNull()
                    val pose2Z = toolShapeSphere.pose2.z.toDoubleOrNull()

                    if (pose1X == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 1 X" // Point 1 X cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose1Y == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 1 Y" // Point 1 Y cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose1Z == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 1 Z" // Point 1 Z cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose2X == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 2 X" // Point 2 X cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose2Y == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 2 Y" // Point 2 Y cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose2Z == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Point 2 Z" // Point 2 Z cannot be blank.
                            ]
                        )
                        return false
                    }

                    // The parsed coordinates are non-null here because every null case has already
                    // returned.
                    val pointA = Point3D(pose1X, pose1Y, pose1Z)
                    val pointB = Point3D(pose2X, pose2Y, pose2Z)

                    // A sphere only needs its two points to be at least 0.0001 apart overall, not
                    // on each axis. (0,0,0) and (1,0,0) pass here though a cuboid would reject
                    // them, while (0,0,0) and (0,0,0.00005) are rejected.
                    if (pointA.distance(pointB) < 0.0001) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_030"]
                        )
                        return false
                    }
                }
                // The capsule radius is checked before either centre, so a blank radius is
                // reported even when the centres are blank too.
                ToolShapeType.Capsule -> {
                    val toolShapeCapsule = it.second.second  as ToolShape

                    val enable = toolShapeCapsule.enable
                    val pose1X = toolShapeCapsule.pose1.x.toDoubleOrNull()
                    val pose1Y = toolShapeCapsule.pose1.y.toDoubleOrNull()
                    val pose1Z = toolShapeCapsule.pose1.z.toDoubleOrNull()
                    val pose2X = toolShapeCapsule.pose2.x.toDoubleOrNull()
                    val pose2Y = toolShapeCapsule.pose2.y.toDoubleOrNull()
                    val pose2Z = toolShapeCapsule.pose2.z.toDoubleOrNull()
                    val radius = toolShapeCapsule.radius.toDoubleOrNull()

                    // The field name in this message comes from the messages bundle rather than a
                    // fixed label.
                    if(radius == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                messages["W_TP_00630_02"]// Radius cannot be blank.
                            ]
                        )
                        return false
                    }

                    // Zero and negative radii are both rejected, e.g. "0" or "-1"; this uses the
                    // same message key as the sphere's coincident-point check.
                    if(radius <= 0) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_030"]
                        )
                        return false
                    }

                    // Capsule coordinates are labelled as centres rather than points in the
                    // warnings.
                    if (pose1X == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Center 1 X" // Center 1 X cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose1Y == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Center 1 Y" // Center 1 Y cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose1Z == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Center 1 Z" // Center 1 Z cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose2X == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Center 2 X" // Center 2 X cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose2Y == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Center 2 Y" // Center 2 Y cannot be blank.
                            ]
                        )
                        return false
                    }
                    if (pose2Z == null) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_037",
                                "Center 2 Z" // Center 2 Z cannot be blank.
                            ]
                        )
                        return false
                    }

                    // Both centres are fully parsed here, since every blank or non-numeric case
                    // has returned above.
                    val pointA = Point3D(pose1X, pose1Y, pose1Z)
                    val pointB = Point3D(pose2X, pose2Y, pose2Z)

                    // Unlike the sphere's 0.0001 tolerance, only an exact distance of 0.0 is
                    // rejected here, so centres 0.00005 apart pass.
                    if(abs(pointA.distance(pointB)) == 0.0) {
                        popupView.warningMessage(
                            template["MSG_WORKCELL_VAL_141"]
                        )
                        return false
                    }
                }
            }
        }
        // Reached only when every shape in the item has passed all of its checks.
        return true
    }
}
