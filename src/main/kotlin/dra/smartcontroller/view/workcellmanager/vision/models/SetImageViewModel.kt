package dra.smartcontroller.view.workcellmanager.vision.models

import dra.drcf.client.packet.AlarmLog
import dra.dsl.workcell.ChessBoardType
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.ervs.model.ErvsCameraPose
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.image.Image
import tornadofx.ItemViewModel
import tornadofx.booleanBinding
import tornadofx.onChange

class SetImageViewModel : ItemViewModel<SetImageModel>() {
    /**
     * Pose point of shooting
     */
    val shootPosePoint = PosePointViewModel()

    /**
     * Vision 장치 위치에 위치한 Tcp/Item 정보
     */
    val tcpItem: Property<WorkcellItem> = bind(SetImageModel::tcpItem).apply {
        onChange {
            it?.run { setTcpItemPositions(this) }
        }
    }

    /**
     * Workcell Item Position
     */
    val workcellItemPositions = PosePointViewModel()

    /**
     * 카메라 기준 좌표계 자동 보정 체크여부
     */
    val cameraCalibration: Property<Boolean> = bind(SetImageModel::cameraCalibration)

    /**
     * 카메라 기준 좌표계 자동 보정 결과
     */
    val successStatus: Property<SuccessStatusValue> = bind(SetImageModel::successStatus)

    /**
     * 사용자가 등록한 PosePoint A 값
     */
    val posePointA = PosePointViewModel()

    /**
     * 사용자가 등록한 PosePoint B 값
     */
    val posePointB = PosePointViewModel()

    /**
     * 사용자가 등록한 PosePoint C 값
     */
    val posePointC = PosePointViewModel()

    /**
     * 사용자가 등록한 PosePoint D 값
     */
    val posePointD = PosePointViewModel()

    var savedCalibrationInformationExist = false

    /**
     * This is set only by initializeModelDatas. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var calibrationInformationValues: CalibrationInformationModel

    /**
     * Chess Board Type
     */
    val chessBoardType = SimpleObjectProperty(ChessBoardType.ChessBoard15)

    /**
     * 카메라 입력 이미지가 Display 되어 있는 경우 true
     */
    val calibrationImageExists = SimpleBooleanProperty(false)

    /**
     * 카메라 입력 이미지 정보
     */
    val calibrationImage = SimpleObjectProperty<Image>()

    /**
     * Manager에 Image Properties 로 전달될 Recognized Save Properties
     */
    val recognized = SimpleBooleanProperty(false)

    /**
     * Camera Vision 으로부터 감지된 Manager에 Image Properties 로 전달될 Recognized Save Properties
     */
    val recognizedSuccess = SimpleBooleanProperty(false)

    /**
     * Camera Vision 으로부터 감지된 Manager에 Image Properties 로 전달될 Recognized Save Properties 전달 결과값
     */
    val recognizedResult = SimpleObjectProperty<ErvsCameraPose>()

    /**
     * IO 연결부
     */
    val io: IoController by inject()

    /**
     * 좌표 자동 보정 데이터가 완성되어 입력이 완료된 경우 true
     * 1. VisionDevice Image 가 저장되어 있어야 함.
     * 2. TCP Item 이 선택되어 있고, 카메라 기준 좌표계 자동 보정이 체크되어 있어야 함.
     * 3. Workcell Item Position 및 PosePoint A ~ D 값이 모두 입력되어 있어야 함.
     */
    val enableAlignmentWithRobotCoordinateButton: BooleanBinding = calibrationImageExists.booleanBinding(
        tcpItem, cameraCalibration, workcellItemPositions.isFilled,
        posePointA.isFilled, posePointB.isFilled,
        posePointC.isFilled, posePointD.isFilled
    ) {
        // A null tcpItem or any unfilled pose point keeps the button disabled.
        calibrationImageExists.value && tcpItem.value != null && cameraCalibration.value &&
                workcellItemPositions.isFilled.value && posePointA.isFilled.value &&
                posePointB.isFilled.value && posePointC.isFilled.value &&
                posePointD.isFilled.value
    }

    /**
     * TCPItem positions
     */
    private fun setTcpItemPositions(tcpItemPositions: WorkcellItem) = tcpItemPositions.let {
        // Items without a tool center position leave workcellItemPositions holding whatever it had
        // before.
        if (it is HasToolCenterPosition) {
            it.toolCenterPosition.position.run {
                workcellItemPositions.x.value = this.x.toDoubleString()
                workcellItemPositions.y.value = this.y.toDoubleString()
                workcellItemPositions.z.value = this.z.toDoubleString()
                workcellItemPositions.a.value = this.a.toDoubleString()
                workcellItemPositions.b.value = this.b.toDoubleString()
                workcellItemPositions.c.value = this.c.toDoubleString()
            }
        }
    }

    /**
     * This is a snapshot of the current values. Pose points A to D, cameraCalibration and
     * successStatus are not part of it.
     */
    fun getCurrentCalibrationInformation(): CalibrationInformationModel {
        return CalibrationInformationModel(
            chessBoardType.value,
            calibrationImageExists.value,
            calibrationImage.value,
            recognized.value,
            recognizedSuccess.value,
            recognizedResult.value,
            tcpItem.value
        )
    }

    fun initializeModelDatas(calibrationInformation: CalibrationInformationModel?) {
        item = SetImageModel()

        // Rollback pulls the fresh model's values into the bound properties and drops any
        // uncommitted edits. Without it, the old tcpItem, cameraCalibration and successStatus
        // would stay on screen.
        rollback()

        // The shoot pose starts at explicit zeros, while the other pose points start from an empty
        // PosePointModel.
        shootPosePoint.apply {
            this.item = PosePointModel(
                "0.0", "0.0", "0.0",
                "0.0", "0.0", "0.0"
            )

            this.rollback()
        }

        workcellItemPositions.apply {
            this.item = PosePointModel()

            this.rollback()
        }

        posePointA.apply {
            this.item = PosePointModel()

            this.rollback()
        }

        posePointB.apply {
            this.item = PosePointModel()

            this.rollback()
        }

        posePointC.apply {
            this.item = PosePointModel()

            this.rollback()
        }

        posePointD.apply {
            this.item = PosePointModel()

            this.rollback()
        }

        // The flag is taken before the null is replaced by a default model. That way it still
        // tells a saved calibration apart from a new one.
        savedCalibrationInformationExist = calibrationInformation != null
        calibrationInformationValues = calibrationInformation ?: CalibrationInformationModel()

        calibrationInformationValues.apply {
            this@SetImageViewModel.chessBoardType.value = this.squareSize
            this@SetImageViewModel.calibrationImageExists.value = this.calibrationImageExists
            this@SetImageViewModel.calibrationImage.value = this.calibrationImage
            this@SetImageViewModel.recognized.value = this.recognized
            this@SetImageViewModel.recognizedSuccess.value = this.recognizedSuccess
            this@SetImageViewModel.recognizedResult.value = this.recognizedResult
            // Assigning a different item here already triggers the tcpItem listener, which fills
            // workcellItemPositions.
            this@SetImageViewModel.tcpItem.value = this.workcellItem
        }

        // This is called explicitly because onChange fires only when the value actually changes.
        // It also has to run after workcellItemPositions was cleared above, or the cleared fields
        // would stay empty.
        tcpItem.value?.let {
            setTcpItemPositions(it)
        }
    }

    suspend fun setTCPItem(selectedTcpItem: WorkcellItem) {
        io.engine.client.sendSetTcpCoordinateName(selectedTcpItem.name)

        // An alarm other than 1110 means the TCP could not be set, so it is reset
        when (val receiveResult = io.engine.client.receive(
            (configuration[SmartController.setToolTCPandWeightMilliseconds] as Number).toLong(),
            AlarmLog::class
        )) {
            // If no AlarmLog arrives within the configured timeout, nothing is reset and the TCP
            // name stays as sent.
            null -> {}
            is AlarmLog -> {
                // Alarm 1110 is the only alarm that keeps the TCP name just sent. Any other
                // AlarmLog undoes it with a reset.
                if (receiveResult.logNo.toInt() != 1110) {
                    io.engine.client.sendResetTcpCoordinate()
                }
            }
        }
    }
}
