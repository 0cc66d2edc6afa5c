/*
 * Holds the vision screens' shared state for the Ervs device and loads it. The state is a mix of
 * observable JavaFX properties and plain fields: connection, streaming and progress flags,
 * settings, the selected job and tool with their lists, cached images, and per-job pose and
 * calibration maps. resetAndInitializeWithJobId drives the main path. It selects the job on the
 * device, fetches its base image, calibration image and tool state, then rebuilds the tool list,
 * which decides editJobComplete. Camera frames come from a single coroutine that
 * startCameraStreaming launches and stopCameraStreaming cancels.
 */
package dra.smartcontroller.view.workcellmanager.vision.controllers

import dra.ervs.client.Ervs
import dra.ervs.client.ErvsException
import dra.ervs.model.ErvsJob
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.ervs.model.Pose
import dra.fx.launchFx
import dra.logger.Tag.SVM
import dra.logger.getLogger
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.vision.models.CalibrationInformationModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.image.WritableImage
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.Job
import tornadofx.Controller
import tornadofx.booleanBinding
import tornadofx.onChange

class VisionController: Controller() {
    private val ui: UiController by inject()

    /**
     * Per-job cache of named poses, keyed by job id; updatePoseMaps replaces a job's whole map
     * rather than merging into it.
     */
    private val poseMaps = mutableMapOf<Int, Map<String, Pose>>()

    fun updatePoseMaps(jobId: Int, pose: Map<String, Pose>) { poseMaps[jobId] = pose }
    fun deletePoseMaps(jobId: Int) { poseMaps.remove(jobId) }
    fun getPoseMap(jobId: Int): Map<String, Pose>? { return poseMaps[jobId] }

    private val calibrationInformations = mutableMapOf<Int, CalibrationInformationModel>()

    fun getCalibrationInformation(jobId: Int): CalibrationInformationModel? = calibrationInformations[jobId]
    fun saveCalibrationInformation(jobId: Int, calibrationInformation: CalibrationInformationModel) { calibrationInformations[jobId] = calibrationInformation }
    fun deleteCalibrationInformation(jobId: Int) { calibrationInformations.remove(jobId) }

    /**
     * Empties both per-job caches together; the selected job, tool and images are left as they
     * are.
     */
    fun clearPoseMapsAndCalibrationInformations() {
        poseMaps.clear()
        calibrationInformations.clear()
    }

    //////////////////////////////////   Program State   //////////////////////////////////
    val editjob = SimpleBooleanProperty(false)
    /**
     * True only when Ervs.connected holds exactly true, so a null value reads as disconnected;
     * every change is logged.
     */
    val connected = Ervs.connected.booleanBinding{ it == true }.apply { onChange { getLogger().info(SVM.Status, "visionController - connected = $it") } }

    val streaming = SimpleBooleanProperty(false).apply { onChange { getLogger().info(SVM.Status, "visionController - streaming = $it") } }

    /**
     * These three progress flags are set true by resetAndInitializeWithJobId and updateToolList,
     * and both initialisation methods reset them to false.
     */
    val manageJobComplete = SimpleBooleanProperty(false)
    val setImageComplete = SimpleBooleanProperty(false)
    val editJobComplete = SimpleBooleanProperty(false)
    ////////////////////////////////////////////////////////////////////////////////////////


    //////////////////////////////////   Settings   //////////////////////////////////
    //  각도 허용 오차와 유사도 기준 점수
    val positionAngleValueProperty = SimpleObjectProperty(0f)
    val positionSimilarityValueProperty = SimpleObjectProperty(0f)

    //  IP대역 정보
    val ipAddress = SimpleStringProperty("192.168.137.5")
    val subnetMask = SimpleStringProperty("")
    val defaultGateway = SimpleStringProperty("")

    //  포트 정보
    val port = SimpleIntegerProperty(20)
    ////////////////////////////////////////////////////////////////////////////////


    //////////////////////////////////   Manage Job   //////////////////////////////////
    val currentJobId = SimpleIntegerProperty(0) // 현재 Job의 ID
    val currentJob = SimpleObjectProperty<ErvsJob>() // 현재 Job의 객체
    
    val firstLoadOfCurrentJob = SimpleBooleanProperty(true) // 현재 Job의 첫 접근인지 체크 -> 설정된 비전모드로 View를 바로 띄우기 위해
    
    val currentJobList = FXCollections.observableArrayList<ErvsJob>() // Job 객체들의 목록

    /**
     * setAll replaces the list contents in one step, so observers of currentJobList see one change
     * instead of a clear followed by an add.
     */
    suspend fun updateJobList() {
        val jobList = Ervs.getJobObjectList().right().get()
        currentJobList.setAll(jobList)
    }
    ////////////////////////////////////////////////////////////////////////////////////


    //////////////////////////////////   Edit Job   //////////////////////////////////
    val currentToolId = SimpleIntegerProperty(0) // 현재 Pose 정보의 ID
    val currentTool = SimpleObjectProperty<ErvsTool>() // 현재 Pose의 객체
    val currentToolList = FXCollections.observableArrayList<ErvsTool>() // Pose 객체들의 목록

    var currentBaseTempImage: Image? = null // 임시 BaseInfo 이미지 -> Position Set에서 사용 TODO : 제거 가능한지 확인 필요
    var currentBaseInfoImage: Image? = null // 현재 적용되어 있는 BaseInfo 이미지
    var currentCalibrationImage: Image? = null // 현재 저장하고 있는 Calibration 이미지

    val currentBaseInfoImageExists = SimpleBooleanProperty(false) // BaseInfo 이미지 존재 여부

    var currentHasBaseImage = false // 현재 Job의 Base 이미지 여부

    var checkGrid = false // Image 화면에서 Grid 체크 여부
    
    private var streamingJob: Job? = null // Streaming을 위한 Job
    ////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////   Connection   //////////////////////////////////
    val goToConnectionView = SimpleObjectProperty(System.currentTimeMillis())
    fun activeGoToConnectionView() { goToConnectionView.set(System.currentTimeMillis()) }
    ///////////////////////////////////////////////////////////////////////////////////



    suspend fun loadAngleToleranceAndSimilarityThreshold() {
        // The device has to be switched to the current job first, because the tolerance and
        // threshold reads that follow return values for whichever job the device has selected.
        Ervs.setCurrentJob(currentJobId.value)
        positionAngleValueProperty.set( Ervs.getAngleTolerance().right().get() )
        positionSimilarityValueProperty.set( Ervs.getSimilarityThreshold().right().get() )
    }


    /**
     * Builds the next free name of the form prefix_NN. Example: prefix "Tool", baseDigit 2, names
     * ["Tool_01","Tool_02","Tool_04"] gives "Tool_03" with fillNumber, or "Tool_05" without it.
     */
    fun createVisionObjectName(nameList: List<String>, prefix: String, baseDigit: Int = 2, fillNumber: Boolean = true, exceptNumberOne: Boolean = false): String {

        // Only names made of the prefix, an underscore and exactly baseDigit digits count for
        // numbering; the while loop below still checks candidates against every name.
        val nameListFormat = "^${prefix}_${"[0-9]".repeat(baseDigit)}$".toRegex()

        val nameListHasCustomName = nameList.filter { nameListFormat.matches(it) }
        val newNumber = if (nameListHasCustomName.isNotEmpty()) {
            val numberList = nameListHasCustomName.map { it.replace("${prefix}_", "").toInt() }
            // With fillNumber the search starts just above the lowest existing number, so a gap
            // below it is skipped. For example, ["Tool_03"] alone yields "Tool_04".
            var nextNumber = if (fillNumber) numberList.min()!! else numberList.max()!!
            var nextModelName = "${prefix}_%0${baseDigit}d".format(++nextNumber)
            while (nameList.contains(nextModelName)) {
                nextModelName = "${prefix}_%0${baseDigit}d".format(++nextNumber)
            }
            nextNumber
        }
        else { if (exceptNumberOne && nameList.contains(prefix)) { 2 } else { 1 } }
        // With exceptNumberOne the first object gets the bare prefix instead of prefix_01.
        return if (exceptNumberOne && newNumber == 1) { prefix }
        else { "${prefix}_%0${baseDigit}d".format(newNumber) }
    }


    /**
     * Returns the controller to the no-job state and also selects job 0 on the device;
     * currentJobList and currentToolList are not cleared.
     */
    suspend fun initializeDefault() {
        ui.enlarge.set(false)

        editjob.set(false)

        manageJobComplete.set(false)
        setImageComplete.set(false)
        editJobComplete.set(false)

        currentJobId.set( 0 )
        currentToolId.set( 0 )

        Ervs.setCurrentJob( 0 )

        currentJob.value = null
        currentTool.value = null

        currentBaseTempImage = null
        currentBaseInfoImage = null
        currentCalibrationImage = null
        currentBaseInfoImageExists.value = false
        currentHasBaseImage = false

        checkGrid = false

        firstLoadOfCurrentJob.value = true
    }

    /**
     * Reloads all job-dependent state for jobId. enlargeDefault set to false keeps the current
     * enlarge setting.
     */
    suspend fun resetAndInitializeWithJobId(jobId: Int, enlargeDefault: Boolean = true) {
        if (enlargeDefault) { ui.enlarge.set(false) }

        editjob.set(false)

        manageJobComplete.set(false)
        setImageComplete.set(false)
        editJobComplete.set(false)

        currentJobId.set( jobId )
        // The tool id starts equal to the job id, which matches the position tool built below with
        // job.id as its id.
        currentToolId.set( jobId )

        currentBaseTempImage = null
        currentBaseInfoImage = null
        currentCalibrationImage = null
        currentBaseInfoImageExists.set(false)
        currentHasBaseImage = false

        checkGrid = false

        updateJobList()

        // Job 0 means no selection: job and tool state is cleared and the method returns before
        // any device job is selected.
        if (jobId == 0) {
            currentJob.value  =  null
            currentJobId.value = 0
            currentTool.value =  null
            currentToolId.value = 0
            currentToolList.clear()

            return
        }

        val job = Ervs.setCurrentJob( jobId ).right().get()

        manageJobComplete.set( true )

        currentJob.set( job )

        // Whether the job has a base image depends only on its mode; when it has none, the image
        // fields stay null from the reset above.
        currentHasBaseImage = Ervs.Utils.hasBaseImage( currentJob.value.mode )

        if (currentHasBaseImage) {
            val image =  Ervs.getImageBaseWithInfo().right().get() as WritableImage
            setImageComplete.set(true)

            currentBaseTempImage = image
            // The temporary and applied base images start as the same image object.
            currentBaseInfoImage = image
            currentBaseInfoImageExists.set(true)

            val calibrationCount = Ervs.getCalibrationCount().right().get().toInt()
            // The calibration image is fetched only when the count is exactly 1; any other count
            // leaves currentCalibrationImage null.
            if (calibrationCount == 1) { // TODO : redundant TMP
                val calibrationImage = Ervs.getCalibrationImage().right().get() as WritableImage

                currentCalibrationImage = calibrationImage
            }
        }

        val state = Ervs.getToolState( job.id ).right().get().toInt()

        // A tool state of 1 means the position is set. This flag must be written before
        // updateToolList runs, because that method reads it.
        currentJob.value.isPositionSet = state == 1

        currentTool.set( ErvsTool( // TODO : equal "Pose" page data structure
                job.id,
                job.mode,
                job.toolName,
                job.id,
                ErvsType.ToolType.Position,
                state == 1,
                state == 1
        ) )

        updateToolList()
    }

    /**
     * Selects the tool with this id if it is in currentToolList; with no match nothing changes,
     * and with duplicate ids the last match wins.
     */
    fun changeToolId(toolId: Int) {
        currentToolList.forEach{
            if (it.id == toolId) {
                currentToolId.set(toolId)
                currentTool.set( it )
            } }
    }

    suspend fun updateToolList() {
        // Requires currentJob to be non-null, since currentJob.value is dereferenced below.
        val toolList = Ervs.getToolObjectList(currentJobId.get()).right().get()
        currentToolList.clear()
        currentToolList.addAll( toolList )

        editJobComplete.set( currentJob.value.isPositionSet )

        // The edit step counts as complete only if the job position is set and every tool reports
        // isToolSet. Example: position set with tools [set, unset] gives false.
        toolList.forEach { if (!it.isToolSet) editJobComplete.set(false) }
    }

    /**
     * Stores the four poses under the keys "poseA" to "poseD" for the current job id, replacing
     * any earlier set.
     */
    fun savePose(poseA: Pose, poseB: Pose, poseC: Pose, poseD: Pose) {
        val poseMap = hashMapOf(
                "poseA" to poseA,
                "poseB" to poseB,
                "poseC" to poseC,
                "poseD" to poseD
        )
        updatePoseMaps( currentJobId.value, poseMap )
    }

    /**
     * Returns null when no poses have been saved for the current job.
     */
    fun loadPose(): Map<String, Pose>? = poseMaps[currentJobId.get()]

    fun startCameraStreaming(testCase: Boolean, cameraArea: ImageView, viewArea: AnchorPane, saveTemp: Boolean = false) {
        getLogger().info(SVM.Status, "카메라 스트리밍을 시작합니다.")
        // A second call while a stream is running does nothing, so only one capture loop exists at
        // a time.
        if (streamingJob == null) {
            streamingJob = launchFx {
                streaming.value = true
                try {
                    while (true) {
                        val image = Ervs.getImageInput().right().get() as WritableImage
                        cameraArea.image = image
                        // Each frame is resized to the container's preferred size, so later layout
                        // changes are picked up on the next frame.
                        cameraArea.fitWidth = viewArea.prefWidthProperty().get()
                        cameraArea.fitHeight = viewArea.prefHeightProperty().get()
                    }
                } catch (e: ErvsException) {
                    getLogger().error("비전 에러 : ", e)
                    getLogger().info(SVM.Status, "카메라 스트리밍을 종료합니다.")
                    // Stops streaming, clears the job reference and, when requested, stores the
                    // temporary image, then rethrows the error to the coroutine.
                    stopCameraStreaming(testCase, cameraArea, viewArea, saveTemp)
                    throw e
                } catch (e: NoSuchElementException) {
                    getLogger().error("비전 에러 : ", e)
                    getLogger().info(SVM.Status, "카메라 스트리밍을 종료합니다.")
                    stopCameraStreaming(testCase, cameraArea, viewArea, saveTemp)
                    throw e
                } finally {
                    // Runs however the loop ends, so the streaming flag cannot stay true after the
                    // coroutine finishes.
                    streaming.value = false
                    getLogger().info(SVM.Status, "Ervs.getImage 처리 완료")
                }
            }
        }
    }

    suspend fun stopCameraStreaming(testCase: Boolean, cameraArea: ImageView, viewArea: AnchorPane, saveTemp: Boolean) {
        getLogger().info(SVM.Status, "visionController - stopCameraStreaming")
        // Clearing the reference allows startCameraStreaming to launch a new loop; calling this
        // with no active stream only resets the flag.
        streamingJob?.cancel()
        streamingJob = null
        streaming.value = false

        // Outside test cases, and only when saveTemp is set, the last camera image is pushed to
        // the current job, read back as the temporary base image and shown in place of the live
        // stream.
        if (!testCase && saveTemp) {
            Ervs.setImageToJob(207, currentJobId.value)
            val tempImage = Ervs.getImageBaseTemp().right().get() as WritableImage
            currentBaseTempImage = tempImage
            cameraArea.image = tempImage
            cameraArea.fitWidth = viewArea.prefWidthProperty().get()
            cameraArea.fitHeight = viewArea.prefHeightProperty().get()
        }
    }
}
