@file:JvmName("FeatureKt")

package dra.furcation

import com.natpryce.konfig.Configuration
import com.natpryce.konfig.ConfigurationMap
import com.natpryce.konfig.ConfigurationProperties
import com.natpryce.konfig.EnvironmentVariables
import com.natpryce.konfig.overriding

import java.io.File

/**
 * feature.properties
 */
val fileFeature = File("feature.properties").let {
    // The path is relative to the working directory. A missing file gives null, and the chain
    // below then falls through to the defaults.
    if (it.exists()) ConfigurationProperties.fromFile(it)
    else null
}

/**
 * default feature.properties
 */
private val defaultFeature = ConfigurationMap(
    Feature.wizard to "false",
    Feature.medical to "false",
    Feature.cobosol to "false",
    Feature.overWriteUserCoordinate to "true"
)

/**
 * wizard          -파일이 없는경우 wizard 기능을 추가하지 않음
 * medical         -파일이 없는경우 medical 기능을 추가하지 않음
 */
val feature: Configuration = EnvironmentVariables() overriding fileFeature overriding defaultFeature
