// Stands in for com.dra.vision.component.ERVS_JNI, the native binding (libERVS) of the vision
// sensor. No sensor is attached: this keeps a small state of its own (connected or not, the jobs
// and their tools, options, one image size) so that the program's code runs against it.
// Id 0 is "no job" to the client: ERVS_SetObject(0) selects no job, and ERVS_GetIdInfos answers id 0
// (nothing selected, as after connecting to a sensor with no job) with an empty job. The options
// start on edge intensity 0 (options 104, 106, 107), which the position tool page reads.
// Only the members the program calls are here. Results follow the callers: 0 or a count/id is
// success, -1000 (no connection) and -2000 (no base image) are the codes Ervs.response knows.
// Out-parameters are single-element arrays (or buffers) that are filled in place.
// GetIPstatic answers as the module does: its address (set by ERVS_Connect), mask and gateway (set with the address by
// ERVS_SetIPstatic), each a 15-character field padded with "/".
// A new tool is not applied (state 0) until its page's Apply sets it. The name ERVS_SetToolName gives a job id is its own
// (position) tool's, which ERVS_GetIdInfos answers for the job. ERVS_DetectWithGrab finds one object per applied tool, at
// the region stored for it (ERVS_SetSelectBaseObject or ERVS_SetObjectCircle while it is selected; a tool without its own
// reads its job's), with a full score. A camera setting (exposure, gain, LED brightness, focus) reads back, under the code the
// client reads it by, the value last set by the code it sets it by.
@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package com.dra.vision.component

object ERVS_JNI {
    private const val NOT_CONNECTED = -1000
    private const val NO_BASE = -2000
    private const val IMAGE_SIZE = 640 * 480 * 3

    private class Tool(val id: Int, var name: String, val type: Int) {
        var state = 0 // applied (1) once its page's Apply sets it
        val values = HashMap<String, Any>()
    }

    private class Job(val id: Int, var name: String) {
        var toolName = "" // the name of the job's own (position) tool
        val tools = LinkedHashMap<Int, Tool>()
        var hasBase = false
        var state = 1
        var retry = 0
        var pose: DoubleArray? = null
    }

    private var address: String? = null
    private var mask = "255.255.255.0"
    private var gateway = "0.0.0.0"
    private val jobs = LinkedHashMap<Int, Job>()
    private var selected = 0
    // the sensor starts on edge intensity 0 (blur 9, edge thresholds 50 and 150), one the client's list names
    private val options = hashMapOf(104 to 9f, 106 to 50f, 107 to 150f)
    private val camera = HashMap<Int, Int>()
    private var calibrationPoints = 0
    private var matrix: FloatArray? = null

    private inline fun call(block: () -> Int): Int = if (address == null) NOT_CONNECTED else block()
    private fun text(bytes: ByteArray) = String(bytes.takeWhile { it != 0.toByte() }.toByteArray())
    private fun job(id: Int) = jobs[id - id % 1000]
    private fun tool(id: Int) = job(id)?.tools?.get(id)
    private fun toolValue(id: Int, key: String, value: Any) = tool(id)?.let { it.values[key] = value; 0 } ?: -1
    // a tool's ranges read as defaults until set: tolerances 0 to 0, histogram 0 to 255, pixel count the whole image
    private fun readRange(id: Int, key: String, min: FloatArray, max: FloatArray) = tool(id)?.let {
        val range = it.values[key] as? Pair<*, *> ?: (0f to 0f)
        min[0] = range.first as Float; max[0] = range.second as Float; 0
    } ?: -1
    private fun image(buffer: ByteArray, size: IntArray): Int {
        if (buffer.size < IMAGE_SIZE) return -1003
        buffer.fill(0, 0, IMAGE_SIZE)
        size[0] = IMAGE_SIZE
        return 0
    }

    // connection
    fun ERVS_Connect(ip: ByteArray, port: Int): Int = if (address != null) -1004 else { address = text(ip); 0 }
    fun ERVS_Disconnect(): Int = call { address = null; 0 }
    fun GetIPstatic(): String? = address?.let { listOf(it, mask, gateway).joinToString("") { f -> f.padEnd(15, '/') } }
    fun ERVS_SetIPstatic(ip: ByteArray, mask: ByteArray, gateway: ByteArray): Int =
        call { address = text(ip); this.mask = text(mask); this.gateway = text(gateway); 0 }
    // no firmware behind the stand-in: it reports version 0.0.0
    fun ERVS_GetCustomVersion(): String = if (address == null) "$NOT_CONNECTED" else "0.0.0"

    // jobs
    fun ERVS_AddJob(name: String): Int = call {
        val id = ((jobs.keys.maxOrNull() ?: 0) / 1000 + 1) * 1000
        jobs[id] = Job(id, name); selected = id; id
    }
    // the objects in the sensor's database, jobs and tools: the client sizes both its job and its tool id lists by it
    fun ERVS_GetJobCount(): Int = ERVS_DB_Get_Count()
    fun ERVS_DB_Get_Count(): Int = call { jobs.size + jobs.values.sumOf { it.tools.size } }
    fun ERVS_GetAllJobs(ids: IntArray): Int = call {
        jobs.keys.take(ids.size).forEachIndexed { i, id -> ids[i] = id }; minOf(jobs.size, ids.size)
    }
    fun ERVS_GetJobName(id: Int): String? = if (address == null) null else job(id)?.name
    fun ERVS_SetJobName(id: Int, name: String): Int = call { job(id)?.let { it.name = name; 0 } ?: -1 }
    fun ERVS_SetObject(id: Int): Int = call { if (id != 0 && job(id) == null) -1 else { selected = id; id } } // 0 selects no job
    fun ERVS_DB_Get_Select_ID(): Int = call { selected }
    fun ERVS_DeleteToolsOfJob(id: Int): Int = call { job(id)?.let { it.tools.clear(); 0 } ?: -1 }
    fun ERVS_FileDeleteObjectDBList(db: String, id: Int): Int = call { 0 }
    fun ERVS_FileSaveObjectDBList(db: String, id: Int, all: Boolean): Int = call { if (job(id) == null && !(id == 0 && all)) -1 else 0 } // 0 with all: every job
    fun ERVS_DB_Del_ID(id: Int): Int = call {
        if (id % 1000 == 0) { if (jobs.remove(id) == null) -1 else 0 } else { if (job(id)?.tools?.remove(id) == null) -1 else 0 }
    }
    fun ERVS_DeleteAllDB(db: String): Int = call { jobs.clear(); selected = 0; 0 }
    fun ERVS_GetIdInfos(id: Int, mode: Array<String>, jobName: Array<String>, toolName: Array<String>, toolType: Array<String>, toolState: Array<String>): Int = call {
        // id 0 (no job selected) reads as an empty job: the client takes job 0 for "no job"
        val job = job(id) ?: if (id == 0) Job(0, "") else return@call -1
        val tool = if (id % 1000 == 0) null else job.tools[id] ?: return@call -1
        mode[0] = "${if (tool == null) "J" else "T"}-$id-${if (job.hasBase) "B" else "N"}-${tool?.state ?: job.state}"
        jobName[0] = job.name
        toolName[0] = tool?.name ?: job.toolName
        toolType[0] = "${tool?.type ?: -1}"
        toolState[0] = "${tool?.state ?: job.state}"
        0
    }
    fun ERVS_GetMainJobDetectRetry(id: Int): Int = call { job(id)?.retry ?: -1 }
    fun ERVS_SetMainJobDetectRetry(id: Int, count: Int): Int = call { job(id)?.let { it.retry = count; 0 } ?: -1 }
    fun ERVS_SetRobotPose(id: Int, pose: DoubleArray, size: Int): Int = call { job(id)?.let { it.pose = pose.copyOf(size); 0 } ?: -1 }
    fun ERVS_GetRobotPose(id: Int, result: IntArray): DoubleArray? =
        job(id)?.pose?.copyOf().also { result[0] = if (it == null) -1 else 0 }

    // tools
    fun ERVS_AddTool(jobId: Int, name: String, type: Int): Int = call {
        val job = jobs[jobId] ?: return@call -1
        if (!job.hasBase) return@call NO_BASE
        val id = (job.tools.keys.maxOrNull() ?: jobId) + 1
        job.tools[id] = Tool(id, name, type); id
    }
    fun ERVS_GetToolsIdOfJob(jobId: Int, ids: IntArray): Int = call {
        val tools = jobs[jobId]?.tools?.keys ?: return@call -1
        tools.take(ids.size).forEachIndexed { i, id -> ids[i] = id }; minOf(tools.size, ids.size)
    }
    fun ERVS_SetToolName(id: Int, name: String): Int = call {
        tool(id)?.let { it.name = name; 0 } ?: jobs[id]?.let { it.toolName = name; 0 } ?: -1
    }
    // a job id sets or reads the job's own state
    fun ERVS_SetToolState(id: Int, state: Int): Int = call {
        tool(id)?.let { it.state = state; 0 } ?: jobs[id]?.let { it.state = state; 0 } ?: -1
    }
    fun ERVS_GetToolState(id: Int): Int = call { tool(id)?.state ?: jobs[id]?.state ?: -1 }

    // images, base and mask
    fun ERVS_GetImage(type: Int, option: Int, buffer: ByteArray, size: IntArray): Int = call { image(buffer, size) }
    fun ERVS_GetFindObjectResultImage(option: Int, option2: Int, buffer: ByteArray, size: IntArray): Int = call { image(buffer, size) }
    fun ERVS_Calibration_GetImage(index: Int, buffer: ByteArray, size: IntArray): Int = call { image(buffer, size) }
    fun ERVS_SetBase(jobId: Int): Int = call { jobs[jobId]?.let { it.hasBase = true; 0 } ?: -1 }
    fun ERVS_SetBaseTemp(): Int = call { 0 }
    // the base object (pattern or inspected area) of the selected job or tool; a tool without its own reads its job's
    fun ERVS_SetSelectBaseObject(x: Float, y: Float, w: Float, h: Float): Int = call {
        job(selected)?.let { if (it.hasBase) toolArea(selected, x, y, w, h) else NO_BASE } ?: -1
    }
    private val areas = HashMap<Int, FloatArray>()
    private fun toolArea(id: Int, vararg values: Float): Int { areas[id] = floatArrayOf(*values); return 0 }
    fun ERVS_GetSelectBaseObject(ax: FloatArray, ay: FloatArray, w: FloatArray, h: FloatArray, bx: FloatArray, by: FloatArray, cx: FloatArray, cy: FloatArray, dx: FloatArray, dy: FloatArray): Int = call {
        if (job(selected)?.hasBase != true) return@call NO_BASE
        // a job with its base image and no area stored yet answers an empty area
        val a = areas[selected] ?: areas[selected - selected % 1000] ?: FloatArray(4)
        ax[0] = a[0]; ay[0] = a[1]; w[0] = a[2]; h[0] = a[3]
        bx[0] = a[0] + a[2]; by[0] = a[1]; cx[0] = a[0] + a[2]; cy[0] = a[1] + a[3]; dx[0] = a[0]; dy[0] = a[1] + a[3]
        0
    }
    private val masks = HashMap<Int, FloatArray>()
    fun ERVS_SetMaskArea(x: Float, y: Float, w: Float, h: Float, inverse: Boolean): Int = call {
        masks[selected] = floatArrayOf(x, y, w, h, if (inverse) 1f else 0f); 0
    }
    fun ERVS_SetMaskObject(x: Float, y: Float, w: Float, h: Float): Int = ERVS_SetMaskArea(x, y, w, h, false)
    fun ERVS_DelMaskArea(): Int = call { masks.remove(selected); 0 }
    fun ERVS_GetMaskArea(count: IntArray, x: FloatArray, y: FloatArray, w: FloatArray, h: FloatArray, inverse: BooleanArray): Int = call {
        val m = masks[selected]
        count[0] = if (m == null) 0 else 1
        if (m != null) { x[0] = m[0]; y[0] = m[1]; w[0] = m[2]; h[0] = m[3]; inverse[0] = m[4] == 1f }
        0
    }

    // inspection tools: the geometry is kept per selected tool, the measured values need the sensor
    // the two line regions of a distance or angle tool, in the order they were set
    private val lines = HashMap<Int, MutableList<FloatArray>>()
    fun ERVS_SetObjectLine(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, x4: Float, y4: Float): Int =
        call { lines.getOrPut(selected) { mutableListOf() }.add(floatArrayOf(x1, y1, x2, y2, x3, y3, x4, y4)); 0 }
    fun ERVS_ClrObjectLine(): Int = call { lines.remove(selected); 0 }
    fun ERVS_GetObjectLine(count: IntArray, x1: FloatArray, y1: FloatArray, x2: FloatArray, y2: FloatArray, x3: FloatArray, y3: FloatArray, x4: FloatArray, y4: FloatArray, lx1: FloatArray, ly1: FloatArray, lx2: FloatArray, ly2: FloatArray): Int = call {
        val set = lines[selected].orEmpty().take(count.size)
        set.forEachIndexed { i, line ->
            count[i] = 1
            listOf(x1, y1, x2, y2, x3, y3, x4, y4).forEachIndexed { k, out -> out[i] = line[k] }
        }
        set.size
    }
    fun ERVS_SetObjectCircle(x: Float, y: Float, w: Float, h: Float): Int = call { toolArea(selected, x, y, w, h) }
    fun ERVS_GetObjectCircle(ox: FloatArray, oy: FloatArray, or1: FloatArray, or2: FloatArray, omir1: FloatArray, omir2: FloatArray, omar1: FloatArray, omar2: FloatArray, oux: FloatArray, ouy: FloatArray, our1: FloatArray, our2: FloatArray): Int = call {
        val a = areas[selected] ?: return@call -1
        ox[0] = a[0] + a[2] / 2; oy[0] = a[1] + a[3] / 2; or1[0] = a[2] / 2; or2[0] = a[3] / 2; 0
    }
    fun ERVS_SetObjectTwoLineDistanceType(id: Int, type: Int): Int = call { toolValue(id, "distanceType", type) }
    fun ERVS_SetObjectTwoLineBaseDistance(id: Int, value: Float): Int = call { toolValue(id, "baseDistance", value) }
    fun ERVS_SetObjectTwoLineBaseAngle(id: Int, value: Float): Int = call { toolValue(id, "baseAngle", value) }
    fun ERVS_SetObjectCircleBaseDiameter(id: Int, value: Float): Int = call { toolValue(id, "baseDiameter", value) }
    fun ERVS_GetObjectTwoLineCalcDistance(id: Int): Float = tool(id)?.let { it.values["baseDistance"] as? Float ?: 0f } ?: -1f
    fun ERVS_GetObjectTwoLineCalcAngle(id: Int): Float = tool(id)?.let { it.values["baseAngle"] as? Float ?: 0f } ?: -1f
    fun ERVS_GetObjectCircleCalcDiameter(id: Int): Float = tool(id)?.let { it.values["baseDiameter"] as? Float ?: 0f } ?: -1f
    fun ERVS_SetObjectTwoLineDistanceTolerance(id: Int, min: Float, max: Float): Int = call { toolValue(id, "distanceRange", min to max) }
    fun ERVS_SetObjectTwoLineAngleTolerance(id: Int, min: Float, max: Float): Int = call { toolValue(id, "angleRange", min to max) }
    fun ERVS_SetObjectCircleDiameterTolerance(id: Int, min: Float, max: Float): Int = call { toolValue(id, "diameterRange", min to max) }
    fun ERVS_GetObjectTwoLineDistanceTolerance(id: Int, min: FloatArray, max: FloatArray): Int = call { readRange(id, "distanceRange", min, max) }
    fun ERVS_GetObjectTwoLineAngleTolerance(id: Int, min: FloatArray, max: FloatArray): Int = call { readRange(id, "angleRange", min, max) }
    fun ERVS_GetObjectCircleDiameterTolerance(id: Int, min: FloatArray, max: FloatArray): Int = call { readRange(id, "diameterRange", min, max) }
    fun ERVS_SetObjectTwoLineDistanceInspection(id: Int, calc: Boolean): Int = call { toolValue(id, "inspection", calc) }
    fun ERVS_SetObjectTwoLineAngleInspection(id: Int, calc: Boolean): Int = call { toolValue(id, "inspection", calc) }
    fun ERVS_SetObjectCircleDiameterInspection(id: Int, calc: Boolean): Int = call { toolValue(id, "inspection", calc) }
    private fun inspection(id: Int) = tool(id)?.let { if (it.values["inspection"] == true) 1 else 0 } ?: -1
    fun ERVS_GetObjectTwoLineDistanceInspection(id: Int): Int = call { inspection(id) }
    fun ERVS_GetObjectTwoLineAngleInspection(id: Int): Int = call { inspection(id) }
    fun ERVS_GetObjectCircleDiameterInspection(id: Int): Int = call { inspection(id) }

    // histogram (presence) tool
    fun ERVS_Histogram_Set_Use_Element(id: Int, element: Int): Int = call { toolValue(id, "element", element) }
    fun ERVS_Histogram_Set_Range(id: Int, type: Int, min: Int, max: Int): Int = call { toolValue(id, "range$type", min to max) }
    fun ERVS_Histogram_Get_Range(id: Int, type: Int, min: IntArray, max: IntArray): Int = call {
        val tool = tool(id) ?: return@call -1
        val range = tool.values["range$type"] as? Pair<*, *> ?: (0 to 255)
        min[0] = range.first as Int; max[0] = range.second as Int; 0
    }
    fun ERVS_Histogram_Set_Inspection_Pixel_Count_Tolerance(id: Int, min: Int, max: Int): Int = call { toolValue(id, "pixelRange", min to max) }
    fun ERVS_Histogram_Get_Inspection_Pixel_Count_Tolerance(id: Int, min: IntArray, max: IntArray): Int = call {
        val tool = tool(id) ?: return@call -1
        val range = tool.values["pixelRange"] as? Pair<*, *> ?: (0 to IMAGE_SIZE / 3)
        min[0] = range.first as Int; max[0] = range.second as Int; 0
    }
    fun ERVS_Histogram_Set_Inspection(id: Int, calc: Boolean): Int = call { if (toolValue(id, "inspection", calc) == 0) id else -1 }
    fun ERVS_Histogram_Get_Inspection(id: Int): Int = call { inspection(id) }
    // a black frame: every pixel in the lowest bin
    fun ERVS_Histogram_Get_Pixel_Count(id: Int, count: IntArray): Int = call { if (tool(id) == null) -1 else { count[0] = 0; 0 } }
    fun ERVS_Histogram_Get_Graph(id: Int, ref: FloatArray, b: FloatArray, g: FloatArray, r: FloatArray, size: FloatArray): Int = call {
        if (tool(id) == null) return@call -1
        listOf(ref, b, g, r).forEach { it.fill(0f); it[0] = 1f }
        0
    }

    // detection: one object per applied tool (state 1), the job's own position tool first, found where its region was
    // stored (its centre, angle 0, full score 1); a measure reads as its base value, a presence as the black frame's 0
    // pixels, each passing when inside the tool's tolerance (or none set). Arrays in the client's order: a1-a5 centre x,
    // y, robot x, y, z; a6-a13 box and mass point; a14-a17 circle x, y, diameter, pass; a18-a21 line distance, pass,
    // angle, pass; a22, a23 pixels, pass; a24 angle, a25 type, a26 score. A distance or angle tool is found on each of its
    // two lines (the client reads the first of each pair); a presence's centre is written y first, as the client reads it.
    fun ERVS_DetectWithGrab(jobId: Int, grab: Int, id: FloatArray, a1: FloatArray, a2: FloatArray, a3: FloatArray, a4: FloatArray, a5: FloatArray, a6: FloatArray, a7: FloatArray, a8: FloatArray, a9: FloatArray, a10: FloatArray, a11: FloatArray, a12: FloatArray, a13: FloatArray, a14: FloatArray, a15: FloatArray, a16: FloatArray, a17: FloatArray, a18: FloatArray, a19: FloatArray, a20: FloatArray, a21: FloatArray, a22: FloatArray, a23: FloatArray, a24: FloatArray, a25: FloatArray, a26: FloatArray, toolType: FloatArray): Int = call {
        val job = jobs[jobId]?.takeIf { it.hasBase } ?: return@call NO_BASE
        val found = (listOf(Tool(job.id, job.toolName, 100).also { it.state = job.state }) + job.tools.values).filter { it.state == 1 }
            .flatMap { t -> List(if (t.type == 300 || t.type == 400) 2 else 1) { t } }.take(id.size)
        fun pass(t: Tool, key: String, v: Number) = (t.values[key] as? Pair<*, *>)
            .let { if (it == null || v.toFloat() in (it.first as Number).toFloat()..(it.second as Number).toFloat()) 1f else 0f }
        found.forEachIndexed { i, t ->
            val area = areas[t.id] ?: areas[job.id] ?: FloatArray(4)
            val (x, y) = (area[0] + area[2] / 2) to (area[1] + area[3] / 2)
            id[i] = t.id.toFloat(); toolType[i] = t.type.toFloat()
            if (t.type == 200) { a1[i] = y; a2[i] = x } else { a1[i] = x; a2[i] = y }
            a24[i] = 0f; a26[i] = 1f
            listOf(a16 to "baseDiameter", a18 to "baseDistance", a20 to "baseAngle").forEach { (out, key) -> out[i] = t.values[key] as? Float ?: 0f }
            a17[i] = pass(t, "diameterRange", a16[i]); a19[i] = pass(t, "distanceRange", a18[i]); a21[i] = pass(t, "angleRange", a20[i])
            a22[i] = 0f; a23[i] = pass(t, "pixelRange", 0)
        }
        found.size
    }

    // options and camera settings
    fun ERVS_SetVisionConfigOption(option: Int, value: Float): Int = call { options[option] = value; 0 }
    fun ERVS_GetVisionConfigOption(option: Int): Float = if (address == null) NOT_CONNECTED.toFloat() else options[option] ?: 0f
    fun ERVS_SetCameraConfig(type: Int, value1: Int, value2: Int): Int = call { camera[type] = value1; 0 }
    // a setting is read under another code than it is set by (the client's pairs): exposure 805/705, gain 806/706, LED brightness 811/708, focus 813/711
    private val cameraReadOf = mapOf(805 to 705, 806 to 706, 811 to 708, 813 to 711)
    fun ERVS_GetCameraConfig(type: Int): Int = call { camera[cameraReadOf[type] ?: type] ?: 0 }
    private val cameraByJob = HashMap<Int, Map<Int, Int>>()
    fun ERVS_SetCameraConfig_Save_With_ID(jobId: Int): Int = call { cameraByJob[jobId] = HashMap(camera); 0 }
    fun ERVS_SetCameraConfig_Load_With_ID(jobId: Int): Int = call { cameraByJob[jobId]?.let { camera.putAll(it); 0 } ?: -1 }

    // calibration
    fun ERVS_Calibration_Add(x: Float, y: Float): Int = call { ++calibrationPoints }
    fun ERVS_Calibration_GetCount(): Int = call { calibrationPoints }
    fun ERVS_Calibration_Clear(): Int = call { calibrationPoints = 0; 0 }
    fun ERVS_Calibration_Save(): Int = call { calibrationPoints }
    fun ERVS_Calibration_Load(): Int = call { if (matrix == null) -1 else 0 }
    fun ERVS_Calibration_Copy(jobId: Int): Int = call { if (jobs[jobId] == null) -1 else 0 }
    fun ERVS_Calibration_GetID(): Int = call { if (matrix == null) -1 else 0 }
    fun ERVS_Calibration_isOK(): Int = call { if (matrix == null) 0 else 1 }
    fun ERVS_Calibration_Custom_Center_Point(custom: Int): Int = call { 0 }
    fun ERVS_Calibration_StandAlone_Run(): Int = call { 0 }
    fun ERVS_Calibration_StandAlone_Get_Feature_Pos(index: Int, a: FloatArray, b: FloatArray, c: FloatArray, d: FloatArray): Int = call { -1 }
    fun ERVS_Calibration_StandAlone_Calc_Calib_Matrix(ca: FloatArray, cb: FloatArray, cc: FloatArray, cd: FloatArray, ra: FloatArray, rb: FloatArray, rc: FloatArray, rd: FloatArray, result: FloatArray): Int = call { -1 }
    fun ERVS_Calibration_StandAlone_Set_Matrix(value: FloatArray): Int = call { matrix = value.copyOf(); 0 }
}
