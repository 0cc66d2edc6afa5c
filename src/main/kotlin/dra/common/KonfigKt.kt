@file:JvmName("KonfigKt")

package dra.common

import com.natpryce.konfig.Configuration
import com.natpryce.konfig.Location
import com.natpryce.konfig.PropertyGroup
import dra.logger.Tag
import dra.logger.logger

// Logs every non-intrinsic property of the group with its resolved value, grouped by source.
fun Configuration.showConfiguration(propertyGroup: PropertyGroup) {
    // Each line shows the effective value for the key, not necessarily the value held in that
    // source.
    propertyGroup.flatMap { this.searchPath(it) }.asSequence()
            .filter { it.source.description != Location.INTRINSIC.description }
            .groupBy { it.source }
            .forEach { (location, propertyLocations) ->
                propertyLocations.forEach { logger.info(Tag.BOOT.Status, "\t" + it.nameInLocation + '=' + this[it.key]) }
            }
}
