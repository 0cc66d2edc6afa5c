/*
 * Holds the editable state of a conveyor coordinate form: a coordinate type, string parameters,
 * two flags that switch on optional third and fourth point groups, a count, and six pose view
 * models of x/y/z/a/b/c text values. initializeModelDatas must run first: it resets every model
 * and copies a CoordinateModel (or a default one) into the properties. Two BooleanBindings then
 * watch those properties and decide whether the manual or the auto-measure add action has enough
 * input. getCurrentCoordinateModel reads the top-level values back out, and poseCheck builds the
 * same kind of check straight from UI fields.
 */
package dra.smartcontroller.view.workcellmanager.conveyor.models

import dra.drcf.client.packet.CoordinateType
import dra.dsl.workcell.PosePoint
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.textProperty
import dra.smartcontroller.view.workcellmanager.vision.models.PosePointModel
import dra.smartcontroller.view.workcellmanager.vision.models.PosePointViewModel
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.TextField
import tornadofx.ItemViewModel
import tornadofx.booleanBinding
import tornadofx.isNotBlank
import tornadofx.toProperty

class CoordinateAreaViewModel : ItemViewModel<CoordinateModel>() {
    /**
     * Set only by initializeModelDatas; reading it before that call throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    lateinit var coordinateValues: CoordinateModel

    //컨베이어 coordinate 값
    var coordinatesItem: SimpleObjectProperty<CoordinateType> = SimpleObjectProperty()

    /**
     * These text properties start as "" and count as filled in the bindings below once they are
     * non-empty; a value of only spaces still passes.
     */
    var pointX1E1 : SimpleStringProperty = SimpleStringProperty("")
    var pointX2E2 : SimpleStringProperty = SimpleStringProperty("")
    /**
     * When false, the whole third group (pointX3E3 and posePointX3) is skipped by the auto-measure
     * check; planeX4Use does the same for the fourth group.
     */
    var planeX3Use : SimpleBooleanProperty = SimpleBooleanProperty()
    var pointX3E3 : SimpleStringProperty = SimpleStringProperty("")
    var planeX4Use : SimpleBooleanProperty = SimpleBooleanProperty()
    var pointX4E4 : SimpleStringProperty = SimpleStringProperty("")
    var count : SimpleStringProperty = SimpleStringProperty("")

    // Coordinate PosePoint ViewModel
    var posePointX1 : PosePointViewModel = PosePointViewModel()
    var posePointX2 : PosePointViewModel = PosePointViewModel()
    var posePointX3 : PosePointViewModel = PosePointViewModel()
    var posePointX4 : PosePointViewModel = PosePointViewModel()
    var posePointY : PosePointViewModel = PosePointViewModel()
    /**
     * The only pose group whose six values decide checkCoordinateValues.
     */
    var poseCoordinates : PosePointViewModel = PosePointViewModel()

    /**
     * Conveyor Coordinate (Drcf)
     */
    var poseX1 : PosePoint = PosePoint()
    var poseX2 : PosePoint = PosePoint()
    var poseX3 : PosePoint = PosePoint()
    var poseX4 : PosePoint = PosePoint()
    var poseY : PosePoint = PosePoint()
    var poseC : PosePoint = PosePoint()

    // Conveyor Coordinate Manual add Button, 좌표값 입력 조건
    val checkCoordinateValues: BooleanBinding = coordinatesItem.booleanBinding(
            pointX1E1, pointX2E2,
            planeX3Use, pointX3E3,
            planeX4Use, pointX4E4,
            count,
            posePointX1.toProperty(),
            posePointX1.x, posePointX1.y, posePointX1.z, posePointX1.a, posePointX1.b, posePointX1.c,
            posePointX2.toProperty(),
            posePointX2.x, posePointX2.y, posePointX2.z, posePointX2.a, posePointX2.b, posePointX2.c,
            posePointX3.toProperty(),
            posePointX3.x, posePointX3.y, posePointX3.z, posePointX3.a, posePointX3.b, posePointX3.c,
            posePointX4.toProperty(),
            posePointX4.x, posePointX4.y, posePointX4.z, posePointX4.a, posePointX4.b, posePointX4.c,
            posePointY.toProperty(),
            posePointY.x, posePointY.y, posePointY.z, posePointY.a, posePointY.b, posePointY.c,
            poseCoordinates.toProperty(),
            poseCoordinates.x,
            poseCoordinates.y,
            poseCoordinates.z,
            poseCoordinates.a,
            poseCoordinates.b,
            poseCoordinates.c
        ) {
            // The binding's value is the last expression of this block: false while no coordinate
            // type is chosen, otherwise true only when count and all six poseCoordinates values
            // are non-empty. Every property listed above is a dependency, so editing any of them
            // recomputes the result.
            val checkPointX3 =
                planeX3Use.value == false || pointX3E3.value.isNotEmpty() && posePointX3.x.value.isNotEmpty() && posePointX3.y.value.isNotEmpty()
                        && posePointX3.z.value.isNotEmpty() && posePointX3.a.value.isNotEmpty() && posePointX3.b.value.isNotEmpty()
                        && posePointX3.c.value.isNotEmpty()

            val checkPointX4 =
                planeX4Use.value == false || pointX4E4.value.isNotEmpty() && posePointX4.x.value.isNotEmpty() && posePointX4.y.value.isNotEmpty()
                        && posePointX4.z.value.isNotEmpty() && posePointX4.a.value.isNotEmpty() && posePointX4.b.value.isNotEmpty()
                        && posePointX4.c.value.isNotEmpty()

            (coordinatesItem.value?.let { type ->
                count.value.isNotEmpty() && poseCoordinates.x.value.isNotEmpty() && poseCoordinates.y.value.isNotEmpty()
                        && poseCoordinates.z.value.isNotEmpty() && poseCoordinates.a.value.isNotEmpty() && poseCoordinates.b.value.isNotEmpty()
                        && poseCoordinates.c.value.isNotEmpty()
            } ?: false)
        }

    // Conveyor Coordinate Auto measure 일 때 ADD Button, 좌표값 입력 조건
    val checkAutoMeasureForValues : BooleanBinding = coordinatesItem.booleanBinding(
            pointX1E1, pointX2E2,
            planeX3Use, pointX3E3, // E3
            planeX4Use, pointX4E4, // E4
            posePointX1.toProperty(),
            posePointX1.x, posePointX1.y, posePointX1.z, posePointX1.a, posePointX1.b, posePointX1.c,
            posePointX2.toProperty(),
            posePointX2.x, posePointX2.y, posePointX2.z, posePointX2.a, posePointX2.b, posePointX2.c,
            posePointX3.toProperty(),
            posePointX3.x, posePointX3.y, posePointX3.z, posePointX3.a, posePointX3.b, posePointX3.c,
            posePointX4.toProperty(),
            posePointX4.x, posePointX4.y, posePointX4.z, posePointX4.a, posePointX4.b, posePointX4.c,
            posePointY.toProperty(),
            posePointY.x, posePointY.y, posePointY.z, posePointY.a, posePointY.b, posePointY.c

        ){
            // && binds tighter than ||, so this is "group off, or E3 and all six X3 values
            // filled". Example: planeX3Use true, pointX3E3 "10", posePointX3.c "" gives false, and
            // the whole binding is false.
            val checkPointX3 = planeX3Use.value == false || pointX3E3.value.isNotEmpty() && posePointX3.x.value.isNotEmpty() && posePointX3.y.value.isNotEmpty()
                    && posePointX3.z.value.isNotEmpty() && posePointX3.a.value.isNotEmpty() && posePointX3.b.value.isNotEmpty()
                    && posePointX3.c.value.isNotEmpty()

            val checkPointX4 = planeX4Use.value == false ||  pointX4E4.value.isNotEmpty() && posePointX4.x.value.isNotEmpty() && posePointX4.y.value.isNotEmpty()
                    && posePointX4.z.value.isNotEmpty() && posePointX4.a.value.isNotEmpty() && posePointX4.b.value.isNotEmpty()
                    && posePointX4.c.value.isNotEmpty()

            // With a type chosen, the result needs E1, E2 and all six values of X1, X2 and Y, plus
            // both optional-group checks. count and poseCoordinates are neither read nor listed as
            // dependencies here.
            coordinatesItem.value?.let { type ->
                pointX1E1.value.isNotEmpty() && pointX2E2.value.isNotEmpty() &&
                posePointX1.x.value.isNotEmpty() && posePointX1.y.value.isNotEmpty()
                        && posePointX1.z.value.isNotEmpty() && posePointX1.a.value.isNotEmpty() && posePointX1.b.value.isNotEmpty()
                        && posePointX1.c.value.isNotEmpty() &&

                posePointX2.x.value.isNotEmpty() && posePointX2.y.value.isNotEmpty()
                        && posePointX2.z.value.isNotEmpty() && posePointX2.a.value.isNotEmpty() && posePointX2.b.value.isNotEmpty()
                        && posePointX2.c.value.isNotEmpty() &&

                posePointY.x.value.isNotEmpty() && posePointY.y.value.isNotEmpty()
                        && posePointY.z.value.isNotEmpty() && posePointY.a.value.isNotEmpty() && posePointY.b.value.isNotEmpty()
                        && posePointY.c.value.isNotEmpty() && checkPointX3 && checkPointX4
            } ?: false
        }

    /**
     * Only the type, the four E values, the two plane flags and count are passed. No pose view
     * model is read, so any pose values in the returned model come from CoordinateModel itself.
     */
    fun getCurrentCoordinateModel(): CoordinateModel {
        // Coordinate 값에 대한 기본 Coordinates를 가져온다.
        return CoordinateModel(
            coordinatesItem.value,
            pointX1E1.value,
            pointX2E2.value,
            planeX3Use.value,
            pointX3E3.value,
            planeX4Use.value
            , pointX4E4.value,
            count.value
        )
    }

    /**
     * Accepts null and then loads a default CoordinateModel instead. Every pose view model gets a
     * fresh PosePointModel and a rollback before any value is copied, so the copied values are the
     * last ones written.
     */
    fun initializeModelDatas(coordinateData: CoordinateModel?) {
        // Replaces the wrapped item and discards pending edits, so nothing from a previously
        // loaded coordinate survives into the new one.
        item = CoordinateModel()  // CoordinateModel 리셋
        rollback()
        // 각각의 PosePointViewModel 초기화
        posePointX1.apply {
            item = PosePointModel()
            rollback()
        }
        posePointX2.apply {
            item = PosePointModel()
            rollback()
        }
        posePointX3.apply {
            item = PosePointModel()
            rollback()
        }
        posePointX4.apply {
            item = PosePointModel()
            rollback()
        }
        posePointY.apply {
            item = PosePointModel()
            rollback()
        }
        poseCoordinates.apply {
            item = PosePointModel()
            rollback()
        }

        // The stored model is kept in coordinateValues, so later code reads the source that was
        // loaded rather than the edited properties.
        coordinateValues = coordinateData ?: CoordinateModel()

        // Each assignment fires listeners, so both check bindings recompute as the values arrive
        // and may pass through intermediate states before the last line.
        coordinatesItem.value = coordinateValues.coordinatesItem
        pointX1E1.value = coordinateValues.pointX1E1
        pointX2E2.value = coordinateValues.pointX2E2
        planeX3Use.value = coordinateValues.planeX3Use
        pointX3E3.value = coordinateValues.pointX3E3
        planeX4Use.value = coordinateValues.planeX4Use
        pointX4E4.value = coordinateValues.pointX4E4
        count.value = coordinateValues.count

        // Each pose group is copied one value at a time from the matching pose of the loaded
        // model: X1, X2, X3 and X4 in turn, then Y, then poseC into poseCoordinates.
        posePointX1.x.value = coordinateValues.poseX1.x
        posePointX1.y.value = coordinateValues.poseX1.y
        posePointX1.z.value = coordinateValues.poseX1.z
        posePointX1.a.value = coordinateValues.poseX1.a
        posePointX1.b.value = coordinateValues.poseX1.b
        posePointX1.c.value = coordinateValues.poseX1.c

        posePointX2.x.value = coordinateValues.poseX2.x
        posePointX2.y.value = coordinateValues.poseX2.y
        posePointX2.z.value = coordinateValues.poseX2.z
        posePointX2.a.value = coordinateValues.poseX2.a
        posePointX2.b.value = coordinateValues.poseX2.b
        posePointX2.c.value = coordinateValues.poseX2.c

        posePointX3.x.value = coordinateValues.poseX3.x
        posePointX3.y.value = coordinateValues.poseX3.y
        posePointX3.z.value = coordinateValues.poseX3.z
        posePointX3.a.value = coordinateValues.poseX3.a
        posePointX3.b.value = coordinateValues.poseX3.b
        posePointX3.c.value = coordinateValues.poseX3.c

        posePointX4.x.value = coordinateValues.poseX4.x
        posePointX4.y.value = coordinateValues.poseX4.y
        posePointX4.z.value = coordinateValues.poseX4.z
        posePointX4.a.value = coordinateValues.poseX4.a
        posePointX4.b.value = coordinateValues.poseX4.b
        posePointX4.c.value = coordinateValues.poseX4.c

        posePointY.x.value = coordinateValues.poseY.x
        posePointY.y.value = coordinateValues.poseY.y
        posePointY.z.value = coordinateValues.poseY.z
        posePointY.a.value = coordinateValues.poseY.a
        posePointY.b.value = coordinateValues.poseY.b
        posePointY.c.value = coordinateValues.poseY.c

        poseCoordinates.x.value = coordinateValues.poseC.x
        poseCoordinates.y.value = coordinateValues.poseC.y
        poseCoordinates.z.value = coordinateValues.poseC.z
        poseCoordinates.a.value = coordinateValues.poseC.a
        poseCoordinates.b.value = coordinateValues.poseC.b
        poseCoordinates.c.value = coordinateValues.poseC.c
    }

    /**
     * Builds a live binding from six UI fields instead of from this model's properties. It is true
     * only while every field's text is non-blank.
     */
    fun poseCheck(
        xField: UnitField<*, out TextField>,
        yField: UnitField<*, out TextField>,
        zField: UnitField<*, out TextField>,
        aField: UnitField<*, out TextField>,
        bField: UnitField<*, out TextField>,
        cField: UnitField<*, out TextField>
    ): BooleanBinding {
        // Uses isNotBlank, so text of only spaces counts as missing, which is stricter than the
        // isNotEmpty checks above. The !! throws a NullPointerException if any field returns no
        // text property. Example: x through b filled and c " " gives false.
        return xField.textProperty()!!.isNotBlank().and(yField.textProperty()!!.isNotBlank())
            .and(zField.textProperty()!!.isNotBlank()).and(aField.textProperty()!!.isNotBlank())
            .and(bField.textProperty()!!.isNotBlank()).and(cField.textProperty()!!.isNotBlank())
    }
}
