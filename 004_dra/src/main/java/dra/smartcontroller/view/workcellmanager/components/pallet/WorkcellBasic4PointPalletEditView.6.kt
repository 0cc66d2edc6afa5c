package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.drcf.client.packet.GetPalletPositionResponse
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.HasTcpServer
import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.extenstion.toCoordinateType
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableMap
import org.funktionale.either.Either

class WorkcellBasic4PointPalletEditView :
    WorkcellPalletPositionEditView<WorkcellPallet4PointPosition>() {
    internal val coordinate = SimpleObjectProperty<String>()
    internal val offsetCoordinate = SimpleObjectProperty<String>()
    internal val placeOffsetX = SimpleStringProperty()
    internal val placeOffsetY = SimpleStringProperty()
    internal val placeOffsetZ = SimpleStringProperty()
    internal val rows = SimpleStringProperty()
    internal val cols = SimpleStringProperty()
    internal val stacks = SimpleStringProperty()
    internal val thickness = SimpleStringProperty()
    internal val selectedTestItem = SimpleObjectProperty(0)
    internal val palletPatternType = SimpleObjectProperty<PalletPatternType>()
    internal val modifiedPositions: ObservableMap<Int, PosePoint> = FXCollections.observableHashMap()
    internal val pose1 = PoseModel()
    internal val pose2 = PoseModel()
    internal val pose3 = PoseModel()
    internal val pose4 = PoseModel()
    private val retractPose = PoseModel()
    internal val advancedRetractDistance = PoseModel()
    internal val testPose = PoseModel()
    suspend fun setRetractPose(position: List<Float>) {
        val offSet = advancedRetractDistance.toFloatList()
        // An empty result means transPoseCalc returned null. Otherwise six values are read, each
        // formatted to three decimals.
        val transPosition = getTransPosition(position, offSet).map { "%.3f".format(it) }
        if (transPosition.isNotEmpty()) {
            retractPose.x.value = transPosition[0]
            retractPose.y.value = transPosition[1]
            retractPose.z.value = transPosition[2]
            retractPose.a.value = transPosition[3]
            retractPose.b.value = transPosition[4]
            retractPose.c.value = transPosition[5]
        } else {
            logger.error(Tag.PACKET.Error, "retrcat trans position error")
        }
    }

    internal suspend fun getTransPosition(position: List<Float>, offSet: List<Float>): List<Float> {
        return io.engine.client.transPoseCalc(
            position,
            offsetCoordinate.value.toCoordinateType(),
            offSet,
            coordinate.value.toCoordinateType()
        )?.positions ?: listOf()
    }

    internal suspend fun getPalletPosition(): Either<Throwable, GetPalletPositionResponse> {
        val p1 = pose1.toFloatList()
        // An empty pose2 falls back to pose1 only when the pallet is a single cell (1 row and 1
        // column).
        val p2 = if (pose2.isEmpty()) if (rows.value.toInt() == 1) if (cols.value.toInt() == 1) p1 else pose2.toFloatList() else pose2.toFloatList() else pose2.toFloatList()
        // An empty pose3 falls back to pose1 whenever there is one row or one column. rows and
        // cols are parsed only on these empty-pose paths.
        val p3 = if (pose3.isEmpty()) if (rows.value.toInt() == 1) p1 else if (cols.value.toInt() == 1) p1 else pose3.toFloatList() else pose3.toFloatList()
        // An empty pose4 on a single-row or single-column pallet takes p2, so such a pallet needs
        // only corners 1 and 2.
        val p4 = if (pose4.isEmpty()) if (rows.value.toInt() == 1) p2 else if (cols.value.toInt() == 1) p2 else pose4.toFloatList() else pose4.toFloatList()
        return io.engine.client.getPalletPosition(
            p1,
            p2,
            p3,
            p4,
            palletPatternType.value,
            fxTestPositionCombo.selectionModel.selectedIndex,
            rows.value,
            cols.value,
            stacks.value,
            thickness.value.toString(),
            listOf(placeOffsetX.value.toFloat(), placeOffsetY.value.toFloat(), placeOffsetZ.value.toFloat())
        )
    }

    internal fun getDRlFunction(model: DRLModel, item: WorkcellItem): String {
        val skillDrl = StringBuffer()
        // "def " is four characters and "(" one more, so startIndex falls just past "def name(".
        // For a model named grip that is 4 + 4 + 1 = 9 characters in. endIndex is the first "):"
        // in the whole text, so only the first signature's parameter list is replaced.
        val startIndex = model.drl.indexOf("def ${model.name}") + model.name.length + 5
        val endIndex = model.drl.indexOf("):")
        var drl = if (item is HasDioPortSet) {
            val portData = (item.data as CommunicationData.DioTypeData).portData.map { it.name to it.portNo }.toMap()
            model.drl.replaceRange(startIndex, endIndex, model.signalInfo.joinToString(", ", transform = { "${it.name}=${portData[it.name]}" }))
        } else if (item is HasTcpClient) {
            val ip = (item.data as CommunicationData.IpTypeData).ip
            val port = (item.data as CommunicationData.IpTypeData).port
            model.drl.replaceRange(startIndex, endIndex, "ip=\"${ip[0]}.${ip[1]}.${ip[2]}.${ip[3]}\", port=$port")
        } else if (item is HasTcpServer) {
            val port = (item.data as CommunicationData.IpTypeData).port
            model.drl.replaceRange(startIndex, endIndex, "port=$port")
        } else if (item is HasSerial) {
            val data = (item.data as CommunicationData.SerialTypeData)
            // Only the first character of the parity value is written.
            model.drl.replaceRange(startIndex, endIndex, "port=${data.portType}, baudRate=${data.baudRate}, dataSize=${data.byteSize}, parityBit=${data.parityBit.toString().first()}, stopBit=${data.stopBit}")
        } else {
            model.drl
        }
        drl = drl.replace("\t", "    ")
        // Splits on both CRLF and LF and drops blank lines.
        drl.split("(\\r\\n|\\n)".toRegex()).forEach {
            if (it.isNotBlank()) {
                skillDrl.append(it)
                skillDrl.appendln()
            }
        }
        return skillDrl.toString()
    }

    internal fun saveModifiedPosition() {
        // Keyed by combo index; saving the same index again replaces the earlier pose.
        modifiedPositions[fxTestPositionCombo.selectionModel.selectedIndex] = testPose.toPosePoint()
        // reset
        selectedTestItem.value = 0
        // Setting 0 first makes listeners fire even when the same index is saved again. Stored
        // values are index + 1, so 0 means no item.
        selectedTestItem.value = fxTestPositionCombo.selectionModel.selectedIndex + 1
    }
}
