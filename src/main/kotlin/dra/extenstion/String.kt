/*
 * String helpers that classify and parse coordinate labels. "BASE", "TOOL" and "WORLD" are fixed
 * names. Labels containing "(id_" are user coordinates, whose id is the text after the last
 * underscore. Every other label counts as a conveyor.
 */
package dra.extenstion

import dra.drcf.client.packet.CoordinateType
import java.io.File
import java.util.regex.Matcher

fun String.pathByOS(): String {
    val regex = "[\\\\/]".toRegex()
    // quoteReplacement stops a backslash separator from being read as a regex escape in the
    // replacement.
    val replacement = Matcher.quoteReplacement(File.separator)
    return this.replace(regex, replacement)
}

/**
 * Example: "Frame(id_12)" splits to the last part "12)", which becomes "12"; a label without "id_"
 * gives "-1".
 */
fun String.getUserCoordinateId(): String {
    return if(this.contains("id_")) {
        this.split("_").last()
            .replace(")", "")
    } else "-1"
}

/**
 * A non-numeric id throws NumberFormatException; a label without "id_" yields -1.
 */
fun String.getPacketCode(): Int {
    return if(this == "BASE") {
        0
    }  else if(this == "TOOL") {
        1
    }  else if(this == "WORLD") {
        2
    } else this.getUserCoordinateId().toInt()
}

/**
 * Unrecognised labels fall back to BASE; an id outside Short range throws.
 */
fun String.toCoordinateType(): CoordinateType {
    return if(this == "BASE") {
        CoordinateType.BASE
    } else if(this == "TOOL") {
        CoordinateType.TOOL
    } else if(this == "WORLD") {
        CoordinateType.WORLD
    } else if(this.isUerCoordinate()) {
        CoordinateType.User(this.getUserCoordinateId().toShort())
    } else {
        CoordinateType.BASE
    }
}

fun String.isUerCoordinate(): Boolean {
    return this != "BASE" && this != "TOOL" && this != "WORLD" && this.contains("(id_")
}

fun String.isConveyorCoordinate(): Boolean {
    return this != "BASE" && this != "TOOL" && this != "WORLD" && !this.contains("(id_")
}

fun String.getCoordinateName(): String {
    return if(this == "BASE" || this == "TOOL" || this == "WORLD") {
        this
    } else if(this.isUerCoordinate()) {
        "USER"
    } else {
        "CONVEYOR"
    }
}

fun List<String>.joinForMessaging(): String {
    return this.joinToString(separator = "<next>")
}

// Removes numeric copy suffixes such as "(2)"
fun String.removeCopyChar(): String {
    var result = this

    "(\\(\\d+\\))".toRegex()
        .findAll(this)
        .forEach {
            // Every occurrence of each matched suffix is removed, e.g. "Job (2)" becomes "Job ".
            result = result.replace(it.value, "")
        }

    return result
}

fun String.removeCopyCharAndBlank(): String {
    var result = this

    "(\\(\\d+\\))".toRegex()
        .findAll(this)
        .forEach {
            result = result.replace(it.value, "")
        }

    // Trimming drops the space a removed suffix leaves, so "Job (2)" becomes "Job".
    return result.trim()
}
