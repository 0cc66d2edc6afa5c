package dra.engine.communicator

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ResSystemVersionInfo
import dra.engine.IoController
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.find

/** What is known of the connected controller: its firmware and package versions and serial. */
object ClientManager {
    /** A controller package's module versions, as the update views list them. */
    data class VersionInfo(val integration: String, val inverter: String, val safety: String, val main: String, val svm: String)

    val fwVersionRes = SimpleObjectProperty<FwVersionRes>()
    val fwExVersionRes = SimpleObjectProperty<ResSystemVersionInfo>()
    val robotSerial = SimpleStringProperty()
    val integrationVersion = SimpleStringProperty("")
    val integrationVersionBuildNumber = SimpleStringProperty("")
    val integrationBuildNumber = SimpleStringProperty("")
    val integrationDate = SimpleStringProperty("")
    val safetyResetProperty = SimpleBooleanProperty(false)

    /** Set by the test views to try the safety packets. */
    var safetyTest = false

    /** The CRC of the safety data the controller holds, recorded with each confirmed safety item. */
    var safetyDataCRC: Long = 0

    @JvmName("safetyDataCRCNow")
    fun getSafetyDataCRC(): Long = safetyDataCRC

    val io: IoController get() = find()
    val robotInfo: RobotInfoController get() = find()
}
