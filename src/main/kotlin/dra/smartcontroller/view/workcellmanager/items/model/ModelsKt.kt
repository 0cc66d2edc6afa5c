/*
 * Supplies a top-level default OutputSignalModel; the annotation compiles this file's declarations
 * into a JVM class named ModelsKt.
 */
@file:JvmName("ModelsKt")

package dra.smartcontroller.view.workcellmanager.items.model

import javafx.beans.property.SimpleStringProperty

/**
 * One shared instance: the first and last properties start empty, and the nine between them start
 * at "0".
 */
val defaultOutputSignalModel = OutputSignalModel(
        SimpleStringProperty(""),
        SimpleStringProperty("0"),
        SimpleStringProperty("0"),
        SimpleStringProperty("0"),
        SimpleStringProperty("0"),
        SimpleStringProperty("0"),
        SimpleStringProperty("0"),
        SimpleStringProperty("0"),
        SimpleStringProperty("0"),
        SimpleStringProperty("0"),
        SimpleStringProperty(""))
