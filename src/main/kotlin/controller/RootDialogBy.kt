package controller

import javafx.scene.Node
import tornadofx.toggleClass

/** Gives this node the "dialog" style class while [predicate] holds, and takes it off otherwise. */
fun Node.dialogBy(predicate: () -> Boolean) = toggleClass("dialog", predicate())
