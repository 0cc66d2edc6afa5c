package dra.engine.communicator

import dra.furcation.Model
import org.json.JSONArray

/**
 * One entry of the version-compatibility table (resource /version/compatibility.json, or an update package's
 * version file in the same form): for the program version [smartController], the controller packages it works
 * with on the robot [models], oldest first.
 */
data class VersionCompatibility(
    val smartController: String,
    val models: List<Model>,
    val versions: List<ClientManager.VersionInfo>,
) {
    /** The packages listed for [model]; none when the entry is not for that model. */
    fun getVersionInfoList(model: Model): List<ClientManager.VersionInfo> = if (model in models) versions else emptyList()

    /** The package whose integration version is [standard]; null when none is listed. */
    fun getVersionInfo(standard: String?): ClientManager.VersionInfo? = versions.lastOrNull { it.integration == standard }

    /** The models of this entry when it lists the controller version [versionName]; else none. */
    fun getModel(versionName: String): List<Model> = if (versions.any { it.main == versionName }) models else emptyList()

    /** The controller versions listed for [model]. */
    fun getVersionNameList(model: Model): List<String> = getVersionInfoList(model).map { it.main }

    /** The controller versions listed before [currentVersion] (older than it); none when it is not listed. */
    fun getOldVersionNameList(currentVersion: String?): List<String> =
        versions.map { it.main }.let { names -> names.indexOf(currentVersion).let { if (it < 0) emptyList() else names.take(it) } }

    companion object {
        /** Reads the table from its JSON text: an array of {smartController, models, versions: [{integration, inverter, safety, main, svm}]}. */
        fun parse(json: String): List<VersionCompatibility> = JSONArray(json).let { entries ->
            List(entries.length()) { i ->
                val entry = entries.getJSONObject(i)
                val models = entry.getJSONArray("models")
                val versions = entry.getJSONArray("versions")
                VersionCompatibility(
                    entry.getString("smartController"),
                    List(models.length()) { Model.valueOf(models.getString(it)) },
                    List(versions.length()) {
                        versions.getJSONObject(it).run {
                            ClientManager.VersionInfo(getString("integration"), getString("inverter"), getString("safety"),
                                getString("main"), getString("svm"))
                        }
                    })
            }
        }

        /** The table this program ships. */
        fun shipped(): String = VersionCompatibility::class.java.getResource("/version/compatibility.json")!!.readText()
    }
}
