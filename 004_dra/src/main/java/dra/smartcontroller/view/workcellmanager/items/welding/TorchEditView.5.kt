package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.engine.SiUnitConverter
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.unit.extensions.Millimeter
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Pos
import javafx.scene.control.Button
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import tornadofx.action
import tornadofx.nonNullObjectBinding

internal class TorchEditView : BaseWorkcellItemEditView<Torch>() {
    private val popupView: PopupView by di()

    private val cockpit: CockpitController by di()

    private val itemName: SimpleStringProperty = SimpleStringProperty()
    private val torchType: SimpleStringProperty = SimpleStringProperty()

    private val torchModel: SimpleStringProperty = SimpleStringProperty()

    private val x = SimpleStringProperty()
    private val y = SimpleStringProperty()
    private val z = SimpleStringProperty()
    private val rotationA = SimpleStringProperty()
    private val rotationB = SimpleStringProperty()
    private val rotationC = SimpleStringProperty()

    /**
     * The pose models pose1 to pose4 call updateCocPositions when their finishHandler runs. The
     * ocPose models call updateTcpPositions instead.
     */
    private val pose1 = with(PoseModel()) {
        finishHandler = {
            updateCocPositions()
        }
        this
    }
    private val pose2 = with(PoseModel()) {
        finishHandler = {
            updateCocPositions()
        }
        this
    }
    private val pose3 = with(PoseModel()) {
        finishHandler = {
            updateCocPositions()
        }
        this
    }
    private val pose4 = with(PoseModel()) {
        finishHandler = {
            updateCocPositions()
        }
        this
    }

    private val stickOut = SimpleStringProperty()

    private val orientationCalcEnable = SimpleBooleanProperty()

    private val ocPose1 = with(PoseModel()) {
        finishHandler = {
            updateTcpPositions()
        }
        this
    }
    private val ocPose2 = with(PoseModel()) {
        finishHandler = {
            updateTcpPositions()
        }
        this
    }
    private val ocPose3 = with(PoseModel()) {
        finishHandler = {
            updateTcpPositions()
        }
        this
    }
    private val ocPose4 = with(PoseModel()) {
        finishHandler = {
            updateTcpPositions()
        }
        this
    }

    private val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(this, false) {
        mutableListOf(
            Button().apply {
                style = "-fx-background-image: url('/draicon/btnValueSetter.png');"
                prefWidth = 25.0
                prefHeight = 25.0
                alignment = Pos.CENTER
                action {
                    when (it) {
                        is HasToolCenterPosition -> {
                            // Pose6D takes the rotations first and then x, y, z, the same order
                            // used when building the Torch below.
                            val pose = Pose6D(it.toolCenterPosition.position.a, it.toolCenterPosition.position.b, it.toolCenterPosition.position.c, it.toolCenterPosition.position.x.toDouble(), it.toolCenterPosition.position.y.toDouble(), it.toolCenterPosition.position.z.toDouble())
                            rotationA.value = SiUnitConverter.rad2degree(pose.a).toString()
                            rotationB.value = SiUnitConverter.rad2degree(pose.b).toString()
                            rotationC.value = SiUnitConverter.rad2degree(pose.c).toString()
                            x.value = it.toolCenterPosition.position.x.toString()
                            y.value = it.toolCenterPosition.position.y.toString()
                            z.value = it.toolCenterPosition.position.z.toString()
                        }
                        // With no selection the fields keep their current values.
                        null -> { /* ignore */
                        }
                    }
                }
            }
        )
    }
    /**
     * Each cockpit message overwrites form fields depending on its changedType. The fields written
     * are the TCP fields or ocPose1.
     */
    private val cockpitPoseHandler: (CockpitPoseMsg<*>) -> Unit = {
        when (it.changedType) {
            ChangedPoseType.TcpPose6D -> {
                x.value = it.pose.x.toString()
                y.value = it.pose.y.toString()
                z.value = it.pose.z.toString()
                // Rotations arrive in radians and are stored in the fields as degrees, while x, y
                // and z are stored as received.
                rotationA.value = SiUnitConverter.rad2degree(it.pose.a).toString()
                rotationB.value = SiUnitConverter.rad2degree(it.pose.b).toString()
                rotationC.value = SiUnitConverter.rad2degree(it.pose.c).toString()
                updateCocPositions()
            }
            ChangedPoseType.AxisPosition -> {
                // A temporary WeldingTorch is given the received pose, and only its
                // toolCenterPosition is read back into the fields.
                with(WeldingTorch()) {
                    this.pose = it.pose
                    x.value = this.toolCenterPosition.position.x.toString()
                    y.value = this.toolCenterPosition.position.y.toString()
                    z.value = this.toolCenterPosition.position.z.toString()
                    rotationA.value =
                        SiUnitConverter.rad2degree(this.toolCenterPosition.position.a).toString()
                    rotationB.value =
                        SiUnitConverter.rad2degree(this.toolCenterPosition.position.b).toString()
                    rotationC.value =
                        SiUnitConverter.rad2degree(this.toolCenterPosition.position.c).toString()
                    updateCocPositions()
                }
            }
            ChangedPoseType.CocPose6D -> {

            }
            // Only ocPose1 is filled from the message. ocPose2 to ocPose4 keep their values.
            ChangedPoseType.FcocPose6D -> {
                ocPose1.x.value = it.pose.x.toString()
                ocPose1.y.value = it.pose.y.toString()
                ocPose1.z.value = it.pose.z.toString()
                ocPose1.a.value = SiUnitConverter.rad2degree(it.pose.a).toString()
                ocPose1.b.value = SiUnitConverter.rad2degree(it.pose.b).toString()
                ocPose1.c.value = SiUnitConverter.rad2degree(it.pose.c).toString()
                updateCocPositions()
            }
        }
    }

    override fun onDock() {
        super.onDock()
        cockpitPoseButtonSetHandler.reset()
        // This listener is registered on every dock and removed in onUndock.
        cockpit.replaceListener(cockpitPoseHandler)
        // The cast throws ClassCastException if parameter.item is not a Torch. The rotation fields
        // get the stored a, b, c values with no rad2degree step.
        x.value = (parameter.item as Torch).toolCenterPosition.position.x.toString()
        y.value = (parameter.item as Torch).toolCenterPosition.position.y.toString()
        z.value = (parameter.item as Torch).toolCenterPosition.position.z.toString()
        rotationA.value = (parameter.item as Torch).toolCenterPosition.position.a.toString()
        rotationB.value = (parameter.item as Torch).toolCenterPosition.position.b.toString()
        rotationC.value = (parameter.item as Torch).toolCenterPosition.position.c.toString()
        pose1.x.value = (parameter.item as Torch).toolCenterPosition.pose1.x
        pose1.y.value = (parameter.item as Torch).toolCenterPosition.pose1.y
        pose1.z.value = (parameter.item as Torch).toolCenterPosition.pose1.z
        pose1.a.value = (parameter.item as Torch).toolCenterPosition.pose1.a
        pose1.b.value = (parameter.item as Torch).toolCenterPosition.pose1.b
        pose1.c.value = (parameter.item as Torch).toolCenterPosition.pose1.c
        pose2.x.value = (parameter.item as Torch).toolCenterPosition.pose2.x
        pose2.y.value = (parameter.item as Torch).toolCenterPosition.pose2.y
        pose2.z.value = (parameter.item as Torch).toolCenterPosition.pose2.z
        pose2.a.value = (parameter.item as Torch).toolCenterPosition.pose2.a
        pose2.b.value = (parameter.item as Torch).toolCenterPosition.pose2.b
        pose2.c.value = (parameter.item as Torch).toolCenterPosition.pose2.c
        pose3.x.value = (parameter.item as Torch).toolCenterPosition.pose3.x
        pose3.y.value = (parameter.item as Torch).toolCenterPosition.pose3.y
        pose3.z.value = (parameter.item as Torch).toolCenterPosition.pose3.z
        pose3.a.value = (parameter.item as Torch).toolCenterPosition.pose3.a
        pose3.b.value = (parameter.item as Torch).toolCenterPosition.pose3.b
        pose3.c.value = (parameter.item as Torch).toolCenterPosition.pose3.c
        pose4.x.value = (parameter.item as Torch).toolCenterPosition.pose4.x
        pose4.y.value = (parameter.item as Torch).toolCenterPosition.pose4.y
        pose4.z.value = (parameter.item as Torch).toolCenterPosition.pose4.z
        pose4.a.value = (parameter.item as Torch).toolCenterPosition.pose4.a
        pose4.b.value = (parameter.item as Torch).toolCenterPosition.pose4.b
        pose4.c.value = (parameter.item as Torch).toolCenterPosition.pose4.c
        stickOut.value = (parameter.item as Torch).stickOut
        orientationCalcEnable.value = (parameter.item as Torch).enableOC
        ocPose1.x.value = (parameter.item as Torch).ocPose1.x
        ocPose1.y.value = (parameter.item as Torch).ocPose1.y
        ocPose1.z.value = (parameter.item as Torch).ocPose1.z
        ocPose1.a.value = (parameter.item as Torch).ocPose1.a
        ocPose1.b.value = (parameter.item as Torch).ocPose1.b
        ocPose1.c.value = (parameter.item as Torch).ocPose1.c
        ocPose2.x.value = (parameter.item as Torch).ocPose2.x
        ocPose2.y.value = (parameter.item as Torch).ocPose2.y
        ocPose2.z.value = (parameter.item as Torch).ocPose2.z
        ocPose2.a.value = (parameter.item as Torch).ocPose2.a
        ocPose2.b.value = (parameter.item as Torch).ocPose2.b
        ocPose2.c.value = (parameter.item as Torch).ocPose2.c
        ocPose3.x.value = (parameter.item as Torch).ocPose3.x
        ocPose3.y.value = (parameter.item as Torch).ocPose3.y
        ocPose3.z.value = (parameter.item as Torch).ocPose3.z
        ocPose3.a.value = (parameter.item as Torch).ocPose3.a
        ocPose3.b.value = (parameter.item as Torch).ocPose3.b
        ocPose3.c.value = (parameter.item as Torch).ocPose3.c
        ocPose4.x.value = (parameter.item as Torch).ocPose4.x
        ocPose4.y.value = (parameter.item as Torch).ocPose4.y
        ocPose4.z.value = (parameter.item as Torch).ocPose4.z
        ocPose4.a.value = (parameter.item as Torch).ocPose4.a
        ocPose4.b.value = (parameter.item as Torch).ocPose4.b
        ocPose4.c.value = (parameter.item as Torch).ocPose4.c
        // The form fields are filled above before this binding is built, so the first computed
        // newItem matches the loaded item. Changes to itemName, torchType or torchModel alone do
        // not recompute it, because they are not in the dependency list.
        newItem.bind(nonNullObjectBinding(
            x, y, z, rotationA, rotationB, rotationC, stickOut,
            pose1.x, pose1.y, pose1.z, pose1.a, pose1.b, pose1.c,
            pose2.x, pose2.y, pose2.z, pose2.a, pose2.b, pose2.c,
            pose3.x, pose3.y, pose3.z, pose3.a, pose3.b, pose3.c,
            pose4.x, pose4.y, pose4.z, pose4.a, pose4.b, pose4.c,
            orientationCalcEnable,
            ocPose1.x, ocPose1.y, ocPose1.z, ocPose1.a, ocPose1.b, ocPose1.c,
            ocPose2.x, ocPose2.y, ocPose2.z, ocPose2.a, ocPose2.b, ocPose2.c,
            ocPose3.x, ocPose3.y, ocPose3.z, ocPose3.a, ocPose3.b, ocPose3.c,
            ocPose4.x, ocPose4.y, ocPose4.z, ocPose4.a, ocPose4.b, ocPose4.c
        ) {
            Torch(itemName.value, torchType.value, torchModel.value, Pose6D(rotationA.value.toDouble(), rotationB.value.toDouble(), rotationC.value.toDouble(), x.value.toDouble(), y.value.toDouble(), z.value.toDouble()), stickOut.value, false, Pose6D(), Pose6D(), Pose6D(), Pose6D(), orientationCalcEnable.value, Pose6D(ocPose1.x.value, ocPose1.y.value, ocPose1.z.value, ocPose1.a.value, ocPose1.b.value, ocPose1.c.value), Pose6D(ocPose2.x.value, ocPose2.y.value, ocPose2.z.value, ocPose2.a.value, ocPose2.b.value, ocPose2.c.value), Pose6D(ocPose3.x.value, ocPose3.y.value, ocPose3.z.value, ocPose3.a.value, ocPose3.b.value, ocPose3.c.value), Pose6D(ocPose4.x.value, ocPose4.y.value, ocPose4.z.value, ocPose4.a.value, ocPose4.b.value, ocPose4.c.value)).apply { id = (parameter.item as Torch).id }
        })
    }


    // Blank or missing fields count as zero.
    fun convertToFloatList(values: PoseModel): List<Float> {
        // The output order is x, y, z, a, b, c. Non-blank text that is not a number makes toFloat
        // throw NumberFormatException.
        return listOf(
            if (values.x.value.isNullOrBlank()) {
                0.0f
            } else {
                values.x.value.toFloat()
            },
            if (values.y.value.isNullOrBlank()) {
                0.0f
            } else {
                values.y.value.toFloat()
            },
            if (values.z.value.isNullOrBlank()) {
                0.0f
            } else {
                values.z.value.toFloat()
            },
            if (values.a.value.isNullOrBlank()) {
                0.0f
            } else {
                values.a.value.toFloat()
            },
            if (values.b.value.isNullOrBlank()) {
                0.0f
            } else {
                values.b.value.toFloat()
            },
            if (values.c.value.isNullOrBlank()) {
                0.0f
            } else {
                values.c.value.toFloat()
            }
        )
    }

    override fun onUndock() {
        // The listener is removed before super.onUndock, so cockpit messages stop writing into
        // this view's fields once it is undocked.
        cockpit.removeListener(cockpitPoseHandler)
        super.onUndock()
    }

    override suspend fun onBeforeValidate(isNew: Boolean, item: Torch): Boolean {
        /* Warns when the tool center point is 300 mm or more away from the origin */
        val pose = item.toolCenterPosition.position
        val x = pose.x
        val y = pose.y
        val z = pose.z

        // This is the straight-line distance of the tool center point from the origin. For
        // example, x=3, y=4, z=0 gives 5.0.
        var tcpLength = sqrt(x.pow(2) + y.pow(2) + z.pow(2))
        // Rounds to three decimals before the limit check, so values just under the limit can
        // still warn. For example, 299.9996 becomes 299999.6, rounds to 300000, and gives 300.0.
        tcpLength = (tcpLength * 1000).roundToInt() / 1000.0

        logger.info(Tag.UI.Common, "ToolCenterPosition X: $x mm, Y: $y mm, Z: $z mm, TCP Length: ${tcpLength}mm")

        // The limit includes 300.0 itself, so exactly 300 mm also warns.
        if (tcpLength >= 300.0) {
            // The measured length and the 300 mm limit both go through millimeterTo, so the
            // message shows them in the same unit as Millimeter.symbol.
            val message = template.get(
                "MSG_WORKCELL_VAL_211",
                SiUnitConverter.millimeterTo(tcpLength).toString(),
                Millimeter.symbol,
                SiUnitConverter.millimeterTo(300).toString()
            )
            // When warningOk returns false, validation stops here and the item is not accepted.
            // Otherwise it falls through to true.
            if (!popupView.warningOk(message)) {
                return false
            }
        }

        return true
    }

    /**
     * Saving is never blocked here. All checks happen in onBeforeValidate.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: Torch): Boolean = true
}
